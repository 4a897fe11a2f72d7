/*
 * Process-wide store for the wheel game, reached through getInstance. It holds the WheelConfig,
 * the Application, a Gson instance and a WheelActionListener. init fills in the config and app,
 * and seeds three preference keys; the getters only return what was last set. So getApp returns
 * null until init has run, and getWheelConfig stays null until init receives a non-null config.
 */
package wheel;

import android.app.Application;
import android.text.TextUtils;

import com.torvoro.asd.wheel.model.GameCount;
import com.torvoro.asd.wheel.model.RewardTime;
import com.torvoro.asd.wheel.model.WheelConfig;
import com.google.gson.Gson;

import java.util.Date;

import app.prefs.PreferenceStore;
import app.wheel.WheelActionListener;

/**
 * 转盘配置仓库 — 单例，管理转盘的配置数据、回调监听和奖励时间限制。
 * 使用 Holder 模式延迟初始化，线程安全。
 */
public final class WheelConfigStore {

    // ==================== 单例 ====================
    public static final class InstanceHolder {
        public static final WheelConfigStore INSTANCE = new WheelConfigStore();
    }

    // ==================== 字段 ====================
    public WheelConfig wheelConfig;
    /**
     * Shared listener slot; setCallback replaces it, and nothing in this class clears it.
     */
    public WheelActionListener callback;
    public Gson gson = new Gson();
    public Application app;

    public static WheelConfigStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public WheelActionListener getCallback() {
        return callback;
    }

    public void setCallback(WheelActionListener callback) {
        this.callback = callback;
    }

    public Application getApp() {
        return app;
    }

    public Gson getGson() {
        return gson;
    }

    public WheelConfig getWheelConfig() {
        return wheelConfig;
    }

    // ==================== 初始化 ====================

    /**
     * 初始化配置仓库，保存配置和 Application 引用。
     * 首次初始化时写入默认的剩余次数和奖励时间限制。
     * 同时将规则文本替换为本地化字符串资源。
     */
    public final void init(Application application, WheelConfig config) {
        // app is stored even when config is null, so init(app, null) still makes getApp work while
        // leaving the stored config unchanged.
        this.app = application;
        if (config == null) {
            return;
        }

        // 使用本地化字符串替换规则文本
        if (config.getRules() != null) {
            for (int i = 0; i < config.getRules().size(); i++) {
                // Only indexes 0 to 4 are replaced. A list of 3 rules gets all three replaced,
                // while a list of 7 keeps its entries at indexes 5 and 6 as given.
                if (i == 0) config.getRules().set(0, application.getString(2131886431));
                if (i == 1) config.getRules().set(1, application.getString(2131886432));
                if (i == 2) config.getRules().set(2, application.getString(2131886433));
                if (i == 3) config.getRules().set(3, application.getString(2131886434));
                if (i == 4) config.getRules().set(4, application.getString(2131886435));
            }
        }
        // The config is stored after its rules are replaced, so getWheelConfig returns the
        // localized text.
        this.wheelConfig = config;

        // 初始化奖励时间限制（首次写入 key: wheel_game_rewardlimittime）
        String rewardLimitTime = PreferenceStore.getInstance(application).getString("wheel_game_rewardlimittime");
        // Values that are already present are left alone, so the limit time and date from the
        // first init survive later calls made with a different config.
        if (TextUtils.isEmpty(rewardLimitTime)) {
            RewardTime rewardTime = new RewardTime();
            rewardTime.setLimittime(config.getLimittime());
            rewardTime.setDate(new Date().getTime());
            PreferenceStore.getInstance(application).putString("wheel_game_rewardlimittime", rewardTime.toString());
        }

        // 初始化剩余次数（首次写入 key: wheel_game_count）
        String gameCount = PreferenceStore.getInstance(application).getString("wheel_game_count");
        if (TextUtils.isEmpty(gameCount)) {
            GameCount count = new GameCount();
            count.setDate(new Date().getTime());
            // The starting count comes from the config's getTime value and is written only on the
            // first init.
            count.setCount(this.wheelConfig.getTime());
            PreferenceStore.getInstance(application).putString("wheel_game_count", count.toString());
        }

        // 持久化完整配置到 PreferenceStore
        PreferenceStore store = PreferenceStore.getInstance(application);
        // The full config, with its rules already replaced, is saved on every init, unlike the two
        // keys above that are written only once.
        store.putString("wheel_config", store.getGson().toJson(config));
    }

}
