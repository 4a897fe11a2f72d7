/*
 * Stores the interstitial unit id in ConfigManager, selects MAX mediation, applies the
 * verbose-logging flag and starts AppLovin SDK initialization, reporting completion to the given
 * listener.
 */
package com.pribelio.business.ad

import android.app.Application
import com.applovin.sdk.AppLovinSdk
import com.pribelio.business.control.ConfigManager

fun initAppMax(
    application: Application,
    verboseLogging: Boolean,
    interstitialAdId: String,
    sdkInitStatusListener: AppLovinSdk.SdkInitializationListener
) {
    ConfigManager.setInterstitialPlacementId(interstitialAdId)
    AppLovinSdk.getInstance(application).setMediationProvider("max")
    AppLovinSdk.getInstance(application.applicationContext).settings.setVerboseLogging(verboseLogging)
    AppLovinSdk.initializeSdk(application.applicationContext, sdkInitStatusListener)
}
