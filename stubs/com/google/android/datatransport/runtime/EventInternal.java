package com.google.android.datatransport.runtime;

/** Stand-in for transport-runtime's EventInternal (not served here): one event to send. */
public class EventInternal {
}
