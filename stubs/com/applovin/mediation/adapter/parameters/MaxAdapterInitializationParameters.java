/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here at a version whose dependencies resolve): only the members this project calls. */
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterInitializationParameters extends MaxAdapterParameters {
}
