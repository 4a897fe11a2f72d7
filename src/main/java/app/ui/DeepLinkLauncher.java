package app.ui;

import android.content.Context;
import android.content.Intent;

import ads.net.AdInfo;
import ads.net.ReportManager;

/**
 * Deeplink 直接拉起工具
 * 封装了 Deeplink 直接拉起功能，支持 intent 拉起
 */
public final class DeepLinkLauncher
{
    /**
     * Deeplink 直接拉起
     * 支持 intent 拉起
     * 拉起前、拉起成功后、拉起失败后分别上报
     *
     * @param context  上下文
     * @param adInfo   广告信息
     * @param callback 拉起结果回调（1=成功，-1=失败参数错误，-2=打开失败）
     */
    public static void launchDeepLink(Context context, AdInfo adInfo, LaunchCallback callback)
    {
        if (context == null || adInfo == null)
        {
            callback.onResult(-1);
            return;
        }

        // This is sent before the launch attempt, so it goes out even when the launch fails.
        ReportManager.getInstance().reportUrls(context, adInfo.deeplinkStartUrls, adInfo.reportExtra);
        try
        {
            Intent intent = Intent.parseUri(adInfo.targetUrl, Intent.URI_INTENT_SCHEME);
            // Clearing component, selector and URI grant flags stops the parsed URI from naming a
            // target class or passing URI permissions. BROWSABLE limits matches to activities that
            // accept it.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            // NEW_TASK is required when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            ReportManager.getInstance().reportUrls(context, adInfo.deeplinkSuccessUrls, adInfo.reportExtra);

            callback.onResult(1);
        }
        catch (Exception e)
        {
            // Any failure here, from parsing or from a missing handler, reports deeplinkFailUrls and
            // gives -2.
            ReportManager.getInstance().reportUrls(context, adInfo.deeplinkFailUrls, adInfo.reportExtra);

            callback.onResult(-2);
        }
    }

    /**
     * Deeplink 拉起结果回调接口
     */
    public interface LaunchCallback
    {
        /**
         * 拉起结果回调
         *
         * @param code 结果码：1=成功，-1=失败参数错误，-2=打开失败
         */
        void onResult(int code);
    }
}
