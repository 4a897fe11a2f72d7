package tabad;

import com.dorvanor.sdk.BDAppNativeOnClickListener;

import ads.net.ReportManager;

/**
 * A click inside a tab ad's page (RewardClickDispatcher hands it here through the page view):
 * the ad's click trackers are reported and the tab's callback is told.
 */
public final class TabAdClickListener implements BDAppNativeOnClickListener {
    public final TabAdBinding binding;

    public TabAdClickListener(TabAdBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(int clickArea, String entryAdId, String rewardAdId) {
        ReportManager.getInstance().reportClickUrls(binding.adView.getContext(), binding.adData.finishUrls, null,
                binding.adData.videoUrl);
        if (binding.callback != null) {
            binding.callback.onAdClicked();
        }
    }
}
