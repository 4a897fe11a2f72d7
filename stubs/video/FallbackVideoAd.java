/* Stand-in for the Pangle (com.bytedance openadsdk) video ad used where the SDK check fails (ad/bxm/CydaRexHelper.createVideoAd). */
package video;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.f.m_2;

public class FallbackVideoAd extends VideoAd {
    public FallbackVideoAd(Context context, m_2 material, String codeId) {
        super(context, material, codeId);
    }
}
