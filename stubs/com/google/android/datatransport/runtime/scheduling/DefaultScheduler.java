package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for transport-runtime's DefaultScheduler (not served here). b(scheduler, context,
 * event) is the body of its critical section under the shrunk name app/dialog/DismissThenClickCallback
 * calls: the event is stored for its context (nothing is uploaded here); it answers null.
 */
public class DefaultScheduler {
    final List<Object[]> persisted = new ArrayList<>();

    public static Object b(DefaultScheduler scheduler, TransportContext context, EventInternal event) {
        scheduler.persisted.add(new Object[] {context, event});
        return null;
    }
}
