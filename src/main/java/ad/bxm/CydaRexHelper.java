package ad.bxm;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.dorvanor.sdk.manager.BDAdvanceConfig;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import store.CoinStore;
import kotlinx.coroutines.CompletedExceptionally;
import app.ui.DebugLog;
import dismiss.DismissAnimationCallback;
import download.DownloadListener2;
import holder.IntWrapper;
import app.log.AdLogger;
import kotlinx.coroutines.internal.Symbol;
import video.FallbackVideoAd;
import video.VideoAd;

/**
 * Counters for coins and money stored in MMKV under the keys below, plus shared CydaRexSdk
 * logging, small helpers and a dismiss animation. The banner listener sets it as the callback for
 * rank 2 ads.
 */
public final class CydaRexHelper implements DownloadListener2, DismissAnimationCallback {

    // 当前金额
    private static final String MONEY_NUMBER = "MONEY_NUMBER";

    private static final String COINS_NUMBER = "COINS_NUMBER";

    private static final String WITH_AD_SIZE = "WITH_AD_SIZE";

    /**
     * Adds to the stored coin count, copies the result into CoinStore as OVER_COINS, then posts
     * IntWrapper(1) on the EventBus. Example: with 120 stored, addCoins(30) leaves 150 in both
     * places. A negative argument lowers the count, and int overflow wraps.
     */
    public static void addCoins(int coinsNumber) {
        int coins = getCoinsNumber();

        coins += coinsNumber;

        MMKV store = MMKV.defaultMMKV();
        store.encode(COINS_NUMBER, coins);

        // The total is read back after store.l instead of reusing coins.
        double total = getCoinsNumber();
        MMKV coinStore = CoinStore.mmkv;
        CoinStore.putDouble(total, "OVER_COINS");
        EventBus.getDefault().post(new IntWrapper(1));
    }

    /**
     * Adds to MONEY_NUMBER and posts IntWrapper(2). Unlike addCoins, nothing is copied to
     * CoinStore.
     */
    public static void addMoney(int moneyNumber) {
        int money = getMoneyNumber();
        money += moneyNumber;
        MMKV store = MMKV.defaultMMKV();
        store.encode(MONEY_NUMBER, money);
        EventBus.getDefault().post(new IntWrapper(2));
    }

    public static int getCoinsNumber() {
        MMKV store = MMKV.defaultMMKV();
        return store.decodeInt(COINS_NUMBER, 0);
    }

    public static int getMoneyNumber() {
        MMKV store = MMKV.defaultMMKV();
        return store.decodeInt(MONEY_NUMBER, 0);
    }

    public static int getCash() {
        return getMoneyNumber();
    }

    /** Taps on the feedback title; the first and every ninth open the sandbox password dialog. */
    public static int titleClickCount;

    public static int getWithAdSize() {
        MMKV store = MMKV.defaultMMKV();
        return store.decodeInt(WITH_AD_SIZE, 0);
    }

    /**
     * Throws while applicationContext is null; it does not fall back to sdkApplication.
     */
    public static final Application getApplication() {
        Application application = applicationContext;
        if (application == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }

        return application;
    }

    public static Application applicationContext;

    public static boolean initialized;

    public static Application sdkApplication;

    public static MMKV store;

    public static long timestamp;

    public static int value = 1;

    public static final CydaRexHelper INSTANCE = new CydaRexHelper();

    public static final Symbol EMPTY = new Symbol("EMPTY");
    public static final Symbol OFFER_SUCCESS = new Symbol("OFFER_SUCCESS");
    public static final Symbol OFFER_FAILED = new Symbol("OFFER_FAILED");
    public static final Symbol POLL_FAILED = new Symbol("POLL_FAILED");
    public static final Symbol ENQUEUE_FAILED = new Symbol("ENQUEUE_FAILED");
    public static final Symbol ON_CLOSE_HANDLER_INVOKED = new Symbol("ON_CLOSE_HANDLER_INVOKED");
    public static final Symbol NO_VALUE = new Symbol("NO_VALUE");
    public static final Symbol NULL = new Symbol("NULL");

    /**
     * Uses VideoAd when the SDK check on context passes and FallbackVideoAd otherwise, with the
     * same three arguments.
     */
    public static VideoAd createVideoAd(Context context, com.bytedance.sdk.openadsdk.core.f.m_2 m, String str) {
        return com.bytedance.sdk.openadsdk.l.s_2.l(context)
                ? new VideoAd(context, m, str)
                : new FallbackVideoAd(context, m, str);
    }

    /**
     * Logcat output appears only when BDAdvanceConfig's debug is true, but the DebugLog line with the
     * CydaRexSdk--- prefix is always written. The other log methods follow the same rule.
     */
    public static void logException(Exception e) {
        if (BDAdvanceConfig.getInstance().debug) {
            Log.e("CydaRexSdk", Log.getStackTraceString(e));
        }

        DebugLog.writeToFile("CydaRexSdk---" + Log.getStackTraceString(e));
    }

    public static void logError(String s) {
        if (BDAdvanceConfig.getInstance().debug) {
            Log.e("CydaRexSdk", s);
        }

        DebugLog.writeToFile("CydaRexSdk---" + s);
    }

    public static void logInfo(String s) {
        if (BDAdvanceConfig.getInstance().debug) {
            Log.i("CydaRexSdk", s);
        }

        DebugLog.writeToFile("CydaRexSdk---" + s);
    }

    public static void logMissingChannelListener() {
        if (BDAdvanceConfig.getInstance().debug) {
            Log.d("CydaRexSdk", "appChannelListener is null, please setAppChannelListener.");
        }

        DebugLog.writeToFile("CydaRexSdk---appChannelListener is null, please setAppChannelListener.");
    }

    /**
     * The range is half-open, so until is excluded. Example: from 5, until 5 gives "Random range
     * is empty: [5, 5)."
     */
    public static final String randomRangeEmptyMessage(Number from, Number until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    /**
     * Example: levels 0 or -3 throw IllegalArgumentException, while 1 and above pass.
     */
    public static final void checkParallelism(int level) {
        if (level < 1) {
            String message = "Expected positive parallelism level, but got " + level;
            throw new IllegalArgumentException(message);
        }
    }

    // 将完成状态转换为结果对象
    public static final Object toResult(Object state) {
        // A Failure is unwrapped to its cause before wrapping. Any other state, null included, is
        // wrapped as it is.
        // kotlin.Result boxes nothing on the JVM: its value is the state itself or the failure.
        return state instanceof CompletedExceptionally
                ? kotlin.ResultKt.createFailure(((CompletedExceptionally) state).cause)
                : state;
    }

    @Override
    public void onDownloadStart() {
        AdLogger.logInfo("[bxm]  onDownloadStart");
    }

    @Override
    public void onDownloadFailure() {
        AdLogger.logInfo("[bxm] + onDownloadFailure Parameter error");
    }

    /**
     * Moves translationX from 0 to the root view's width over 400 ms, decelerating with factor
     * 1.8. Example: with a root width of 1080, the view starts in its place and ends 1080 px to
     * the right.
     */
    @Override
    public Animator[] createDismissAnimators(View targetView) {
        ObjectAnimator slideRightOut = ObjectAnimator.ofFloat(
                targetView,
                "translationX",
                0f,
                targetView.getRootView().getWidth()
        );

        slideRightOut.setDuration(400);
        slideRightOut.setInterpolator(new DecelerateInterpolator(1.8f));
        return new Animator[]{ slideRightOut };
    }
}
