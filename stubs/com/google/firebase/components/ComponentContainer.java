package com.google.firebase.components;

/** Stand-in for Firebase's component container (firebase-components, not served here): gives the components a factory asks for. */
public interface ComponentContainer {
}
