package com.ironsource.sdk.service;

/** Stand-in for the ironSource SDK's (shrunk) callback that receives the advertising id. */
public interface d_2 {
    void a(String advertisingId);
}
