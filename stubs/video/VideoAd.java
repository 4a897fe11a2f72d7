package video;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.f.m_2;

/**
 * Stand-in for a Pangle SDK internal video ad (shrunk name) that ad.bxm.CydaRexHelper.createVideoAd
 * builds: the player used while the network is up. It keeps what it is given; nothing plays here.
 */
public class VideoAd {
    public final Context context;
    public final m_2 material;
    public final String source;

    public VideoAd(Context context, m_2 material, String source) {
        this.context = context;
        this.material = material;
        this.source = source;
    }
}
