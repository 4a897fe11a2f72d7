/* Stand-in for the Pangle (com.bytedance openadsdk) full-screen video ad that ad/bxm/CydaRexHelper.createVideoAd builds: it keeps what it is built with. */
package video;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.f.m_2;

public class VideoAd {
    public final Context context;
    public final m_2 material;
    public final String codeId;

    public VideoAd(Context context, m_2 material, String codeId) {
        this.context = context;
        this.material = material;
        this.codeId = codeId;
    }
}
