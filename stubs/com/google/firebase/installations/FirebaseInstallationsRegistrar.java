package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

/**
 * Plain stand-in for Firebase's installations registrar (firebase-installations, not served here).
 * a(container) is its component factory under the shrunk name component/registry/RegistrarFactory
 * calls; Firebase installations are not run here, so it builds no component (null).
 */
public class FirebaseInstallationsRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
