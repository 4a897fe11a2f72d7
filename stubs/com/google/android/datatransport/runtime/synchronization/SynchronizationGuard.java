package com.google.android.datatransport.runtime.synchronization;

/** Stand-in for transport-runtime's SynchronizationGuard (not served here): the critical section type. */
public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
