/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here at a version whose dependencies resolve): only the members this project calls. */
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();

    String getLabel();
}
