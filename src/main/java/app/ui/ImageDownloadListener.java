/*
 * Receives the result of an image download and passes the saved file to the animation owner
 * reached through GifCache.callback. On success it logs the path, stores it as the start or end
 * animation path depending on style, then asks that owner to show the animation. Start and failure
 * do nothing.
 */
package app.ui;

import java.io.File;

import app.nativead.NativeViewCallback;
import download.DownloadListener;

/**
 * 图片下载监听器
 * 下载成功后把文件路径和图片样式交给 GifCache 的回调
 */
public final class ImageDownloadListener implements DownloadListener
{
    /** GifCache 所有者 */
    public final GifCache owner;

    /** 图片样式：7、8 记为开始动画图片，其余记为结束动画图片 */
    public final int style;

    /**
     * 下载开始回调
     */
    @Override
    public void onStart()
    {
        // 空实现
    }

    /**
     * 下载成功回调
     * 通知广告渲染器，并按样式记录图片路径
     *
     * @param file 下载的文件
     * @return 始终返回 false
     */
    @Override
    public boolean onSuccess(File file)
    {
        // 调用原始回调通知广告渲染器
        if (owner.callback != null)
        {
            String path = file.getPath();
            int style = this.style;
            // The cast requires owner.callback to be a NativeViewCallback.
            NativeViewCallback callback = (NativeViewCallback) owner.callback;
            StringBuilder sb = new StringBuilder();
            sb.append("Animation image down success ... ");
            sb.append(path);
            sb.append(" / style = ");
            sb.append(style);
            DebugLog.logDebug(sb.toString());
            // 根据样式记录图片路径：7/8 记为 startGifPath，其余记为 endGifPath（仅在尚未设置时）
            if (style != 7 && style != 8) {
                // Only the first path of each kind is kept; a later download of the same kind is
                // logged but not stored, though showAnimation still runs.
                if (callback.owner.endGifPath == null) {
                    callback.owner.endGifPath = path;
                }
            } else {
                if (callback.owner.startGifPath == null) {
                    callback.owner.startGifPath = path;
                }
            }
            callback.owner.showAnimation();
        }

        return false;
    }

    /**
     * 下载失败回调（空实现）
     */
    @Override
    public void onFailure()
    {
        // 空实现
    }

    /**
     * 构造函数
     *
     * @param owner GifCache 所有者
     * @param style 图片样式
     */
    public ImageDownloadListener(GifCache owner, int style)
    {
        this.owner = owner;
        this.style = style;
    }
}
