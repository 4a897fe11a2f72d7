/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here at a version whose dependencies resolve): only the members this project calls. */
package com.applovin.sdk;

/** What initializeSdk hands to its listener. */
public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
