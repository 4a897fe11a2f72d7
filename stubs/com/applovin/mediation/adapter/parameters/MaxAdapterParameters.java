/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here at a version whose dependencies resolve): only the members this project calls. */
package com.applovin.mediation.adapter.parameters;

import android.os.Bundle;

/** The settings the MAX dashboard holds for a custom network (e.g. its app_id). */
public interface MaxAdapterParameters {
    Bundle getServerParameters();
}
