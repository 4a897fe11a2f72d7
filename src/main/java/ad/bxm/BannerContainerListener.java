/*
 * Pairs the banner holder with the container the ad was delivered into; BxmBannerLoadListener sets
 * it as the banner view's listener.
 */
package ad.bxm;

import android.view.ViewGroup;

import ad.banner2.BannerContract;

/***
 * banner容器回调
 */
public final class BannerContainerListener implements BannerContract.BannerState {

    public final BannerAdHolder holder;
    public final ViewGroup container;

    public BannerContainerListener(BannerAdHolder holder, ViewGroup container) {
        this.holder = holder;
        this.container = container;
    }
}
