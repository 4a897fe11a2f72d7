package video;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.f.m_2;

/**
 * Stand-in for a Pangle SDK internal video ad (shrunk name) that ad.bxm.CydaRexHelper.createVideoAd
 * builds: the player used while it is down. It keeps what it is given; nothing plays here.
 */
public class FallbackVideoAd extends VideoAd {
    public FallbackVideoAd(Context context, m_2 material, String source) {
        super(context, material, source);
    }
}
