package com.google.firebase.components;

/** Stand-in for Firebase's component factory (firebase-components, not served here). */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
