package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

/**
 * Plain stand-in for Firebase's transport registrar (firebase-datatransport, not served here).
 * a(container) is its component factory under the shrunk name component/registry/RegistrarFactory
 * calls; Firebase's transport is not run here, so it builds no component (null).
 */
public class TransportRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
