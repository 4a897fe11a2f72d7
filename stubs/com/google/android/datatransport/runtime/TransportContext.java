package com.google.android.datatransport.runtime;

/** Stand-in for transport-runtime's TransportContext (not served here): the backend an event goes to. */
public class TransportContext {
}
