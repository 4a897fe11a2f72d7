package app.log;

import android.util.Log;

import com.dorvanor.sdk.manager.BDAdvanceConfig;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.ui.DebugLog;
import download.DownloadListener2;

/**
 * The SDK's one logger, under which the AdLogger, SdkLog, SdkLogger, LogHelper, LogUtils, TraceLog
 * and ErrorLogger names of the tree are joined. Like CydaRexHelper's log methods, LogCat output
 * appears only when BDAdvanceConfig's debug flag is set, while the "CydaRexSdk---" line always goes
 * to DebugLog's file. It also makes the ids the requests are signed with, and, given as a download
 * listener, logs a download's state.
 */
public final class AdLogger implements DownloadListener2 {
    public static final String TAG = "CydaRexSdk";

    public static void d(String msg) {
        if (BDAdvanceConfig.getInstance().debug) {
            Log.d(TAG, String.valueOf(msg));
        }
        DebugLog.writeToFile(TAG + "---" + msg);
    }

    public static void e(String msg) {
        if (BDAdvanceConfig.getInstance().debug) {
            Log.e(TAG, String.valueOf(msg));
        }
        DebugLog.writeToFile(TAG + "---" + msg);
    }

    /** Interstitials watched today from the earning tab's Watch Video task (reset by the splash each day). */
    public static int watchVideoCount() {
        return com.tencent.mmkv.MMKV.defaultMMKV().decodeInt("watch_video_size", 0);
    }

    /**
     * A timed coin of the step tab was collected (its ad closed, its cooldown starts next): counts it
     * under "GET_TIME", which makes the earning tab's Timing Coin task claimable (reset by the splash
     * each day), as the step tab's Get Coins counts "FINISH_ONCE" for Finish Once.
     */
    public static void stopTimer() {
        com.tencent.mmkv.MMKV.defaultMMKV().encode("GET_TIME", com.tencent.mmkv.MMKV.defaultMMKV().decodeInt("GET_TIME", 0) + 1);
    }

    public static void log(String msg) {
        d(msg);
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void logInfo(String msg) {
        if (BDAdvanceConfig.getInstance().debug) {
            Log.i(TAG, String.valueOf(msg));
        }
        DebugLog.writeToFile(TAG + "---" + msg);
    }

    public static void logError(String msg) {
        e(msg);
    }

    public static void error(Throwable t) {
        logException(t);
    }

    public static void logException(Throwable t) {
        e(Log.getStackTraceString(t));
    }

    public static void logMissingChannelListener() {
        d("appChannelListener is null, please setAppChannelListener.");
    }

    /** A new random id (a UUID string with its dashes). */
    public static String createId() {
        return UUID.randomUUID().toString();
    }

    /** Same as createId(): the per-request id that reports and requests carry. */
    public static String getId() {
        return createId();
    }

    /**
     * The "sign" header of a request: 16 random hex characters. Its reverse is the AES key of the
     * request body and of the reply (see cipher.CipherUtils).
     */
    public static String generateSign() {
        return createId().replace("-", "").substring(0, 16);
    }

    public static long toNanos(long millis) {
        return TimeUnit.MILLISECONDS.toNanos(millis);
    }

    @Override
    public void onDownloadStart() {
        logInfo("[bxm]  onDownloadStart");
    }

    @Override
    public void onDownloadFailure() {
        logInfo("[bxm]  onDownloadFailure");
    }
}
