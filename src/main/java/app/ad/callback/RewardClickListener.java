/*
 * Receives a click with its area code and the ids of the entry ad and the reward ad.
 */
package app.ad.callback;

public interface RewardClickListener {
    void onClick(int clickArea, String entryAdId, String rewardAdId);
}
