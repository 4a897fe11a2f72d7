package com.pribelio.business;

/**
 * SlotMachineActivity grants its extra spin in onAdClose, not in onAdReward.
 * An abstract class, so Kotlin callers extend it with `object : BaseAdListener()`; written in Java,
 * so overrides may take the ids and messages as nullable or not.
 */
public abstract class BaseAdListener {
    public abstract void onAdLoaded();

    public abstract void onAdLoadError(String placementId, String error);

    public abstract void onAdDisplayed();

    public abstract void onAdClose();

    public abstract void onAdClicked();

    public abstract void onAdReward();
}
