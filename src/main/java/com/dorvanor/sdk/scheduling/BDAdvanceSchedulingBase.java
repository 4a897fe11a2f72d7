/*
 * Schedules ad loading for one ad slot. loadAD first tries a cached loaded ad. Otherwise it
 * fetches the slot's configuration on a pool thread and posts the outcome to the handler, which
 * starts serial or parallel selection. Serial mode takes entries from serialList one at a time,
 * and each failure moves on to the next entry; parallel mode loads each round's entries together
 * under a RoundTimer, and checkScheduling decides when a round is over. onAdFetched and
 * handleAdFailure record each entry's result, and the shared fields (parallel, currentRound,
 * roundFinished, timer, currentAd) lead to either onAdReady or finishScheduling.
 */
package com.dorvanor.sdk.scheduling;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import cipher.CipherUtils;

import app.config.ChannelRegistry;
import app.config.ConfigParser;
import app.config.PositionConfig;
import app.config.RoundConfig;
import app.config.ValueHolder;

import app.report.DeviceInfo;
import app.report.WeakHandler;

import app.ui.DebugLog;

import app.log.AdLogger;
import ads.net.AdInfo;
import app.event.ReportEvent;

import timer.RoundTimer;

import com.dorvanor.sdk.BDAdvanceBaseAppNative;
import com.dorvanor.sdk.BDAppChannelListener;
import com.dorvanor.sdk.manager.BDAdvanceConfig;
import com.dorvanor.sdk.manager.BDManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Subclasses start the real loads in loadSdkAds and receive the outcome through onAdReady
 * (currentAd is set) or finishScheduling (nothing could be delivered).
 */
public abstract class BDAdvanceSchedulingBase extends BDAdvanceBaseAppNative {
    /**
     * Message 0 starts selection in the mode chosen from the fetched config, and message 1 ends
     * scheduling; the handler always returns true, so the message counts as consumed.
     */
    public final WeakHandler handler;
    /**
     * Held weakly so the activity can be collected; getActivity then returns null, and reports are
     * sent with a null activity.
     */
    public WeakReference<Activity> activityRef;
    public String adSlotId;
    /**
     * True only when loadAD delivered a cached ad; it is copied into the report utils' optOut
     * flag.
     */
    public boolean fromCache = false;
    /**
     * 当前绑定的配置表
     */
    public ArrayList<AdInfo> serialList;

    /**
     * 是否并行请求
     */
    public boolean parallel;

    /**
     * 轮次
     */
    public ArrayList rounds;
    /**
     * Round now loading in parallel mode; set by selectParallelSdk and read by checkScheduling to
     * test completion and pick the best supplier.
     */
    public RoundConfig currentRound;

    /**
     * 当前轮次绑定的三方列表
     */
    public ArrayList roundList;
    /**
     * One timer per parallel round. Any earlier timer is cancelled before a new one starts, and it
     * is cancelled and cleared whenever the round ends.
     */
    public RoundTimer timer;
    /**
     * 用于返回该三方获取到的实例内容
     */
    public AdInfo currentAd;

    /**
     * Wrapped in a ValueHolder as the loaded result when the app channel reports success.
     */
    public String resultKey = "APP_CHANLE_RESULT";
    public BDAppChannelListener appChannelListener;
    /**
     * Entry handed to the app channel listener in serial mode; the onApp* callbacks report against
     * it and resolve it.
     */
    public AdInfo appAd;
    public int positionScene;
    /**
     * Copied from the round's maxWaitTime when a round starts, so 500 applies only before any
     * round.
     */
    public int roundWaitTime = 500;
    /**
     * Set per round: true only if maxWaitTime is above 0 and the round has more than one entry.
     * While true, a parallel success is cached and not delivered right away.
     */
    public boolean needUserWait = false;
    /**
     * Stops a round from delivering twice. Successes that arrive after it is set go to the
     * registry cache for later takeCachedAd calls.
     */
    public boolean roundFinished = false;
    /**
     * Only cleared in this class. When true, checkScheduling ends the round on its next call
     * without waiting for the other entries, and onAdFetched leaves the timer running.
     */
    public boolean forceScheduling = false;
    public String pendingMessage;

    public BDAdvanceSchedulingBase(Activity activity, String adSlotId) {
        handler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Any exception thrown during selection becomes finishScheduling, so the caller
                // still gets an end result.
                try {
                    switch (msg.what) {
                        case 0:
                            // parallel was set on the worker thread before message 0 was sent.
                            if (parallel) {
                                selectParallelSdk();
                            } else {
                                selectSerialSdk();
                            }
                            break;
                        case 1:
                            AdLogger.d("Please confirm whether the ad slot ID is correct");
                            finishScheduling();
                            break;
                    }
                } catch (Exception e) {
                    finishScheduling();
                }
                return true;
            }
        });
        activityRef = new WeakReference(activity);
        this.adSlotId = adSlotId;
    }

    /**
     * Picks the loaded entry with the highest avgCpm from the registry list for this slot.
     * Example: A(loaded, cpm 2), B(loaded, loadedAd null), C(loaded, cpm 5), D(not loaded) returns
     * C and leaves A and D. Equal cpm keeps the earlier entry because the comparison is strict.
     */
    public static AdInfo takeCachedAd(String adSlotId) {
        AdInfo cachedAd = null;
        ChannelRegistry registry = ChannelRegistry.instance;
        if (registry.configMap != null && registry.configMap.containsKey(adSlotId)) {
            List configs = (List) registry.configMap.get(adSlotId);
            if (configs != null && configs.size() > 0) {
                ArrayList toRemove = new ArrayList();
                for (Object item : configs) {
                    AdInfo config = (AdInfo) item;
                    // Entries not yet loaded stay in the list; only failed ones are pruned.
                    if (config.loaded) {
                        if (config.loadedAd == null) {
                            toRemove.add(config);
                        } else {
                            if (cachedAd == null || cachedAd.avgCpm < config.avgCpm) {
                                cachedAd = config;
                            }
                        }
                    }
                }
                if (cachedAd != null) {
                    toRemove.add(cachedAd);
                }
                // Removing the winner means each cached ad is handed out at most once.
                configs.removeAll(toRemove);
            } else {
                // An empty or null list drops the key, so later calls skip it.
                registry.configMap.remove(adSlotId);
            }
        }
        return cachedAd;
    }

    /**
     * In parallel mode an app-channel entry fails at once. In serial mode it becomes appAd, a
     * report is sent, and the listener is asked to load.
     */
    public final void loadChannelAd(AdInfo config) {
        if (parallel) {
            handleAdFailure(config);
            return;
        }
        appAd = config;
        ReportEvent event = new ReportEvent(3, 4, adSlotId, 1100);
        event.setAdInfo(config);
        getReportUtils().applyTo(event);
        event.send(getSafeActivity());
        if (appChannelListener != null) {
            appChannelListener.loadAppChannelAd();
        } else {
            AdLogger.logMissingChannelListener();
            event = new ReportEvent(4, 4, adSlotId, 1107);
            event.setAdInfo(appAd);
            getReportUtils().applyTo(event);
            event.send(getSafeActivity());
            // With no listener, the entry is reported and failed, which in serial mode moves on to
            // the next entry.
            handleAdFailure(config);
        }
    }

    /**
     * Stores the result on the entry first, so takeCachedAd can return it from the registry later.
     * Serial mode delivers at once. Parallel mode delivers only the first success of a running
     * round when needUserWait is false; every other success is cached under its positionId.
     */
    public final void onAdFetched(AdInfo config, ValueHolder adConfig) {
        config.loaded = true;
        config.loadedAd = adConfig;
        if (parallel) {
            if (!roundFinished) {
                DebugLog.logDebug("---onGetAdSuccess---" + "有广告返回" + "---isNeedUserWait:" + needUserWait);
                if (!needUserWait) {
                    roundFinished = true;
                    DebugLog.logDebug("---onGetAdSuccess---" + "有广告返回" + "---轮次进行中，回调成功:" + config.channel);
                    if (!forceScheduling && timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    currentAd = config;
                    onAdReady();
                } else {
                    DebugLog.logDebug("---onGetAdSuccess---" + "有广告返回" + "---需要等待，缓存:" + config.channel);
                    // The round keeps running; this entry can come back later through
                    // takeCachedAd, for example when selectParallelSdk starts the next round.
                    ChannelRegistry.instance.addConfig(config.positionId, config);
                }
            } else {
                DebugLog.logDebug("---onGetAdSuccess---" + "有广告返回" + "---" + "轮次结束，缓存:" + config.channel);
                ChannelRegistry.instance.addConfig(config.positionId, config);
            }
        } else {
            currentAd = config;
            onAdReady();
        }
    }

    /**
     * A loaded flag with a null loadedAd marks a failure. checkScheduling counts it as reported,
     * and takeCachedAd prunes it.
     */
    public final void handleAdFailure(AdInfo config) {
        config.loaded = true;
        config.loadedAd = null;
        if (parallel) {
            checkScheduling();
        } else {
            selectSerialSdk();
        }
    }

    public abstract void onAdReady();

    /**
     * 用于检查调取是否为最终状态
     */
    public final void checkScheduling() {
        // Does nothing once the round has finished.
        DebugLog.logDebug("---checkScheduling:" + forceScheduling);
        if (!roundFinished) {
            // Forced path: ends the round now with whatever getBestSupplier returns.
            if (forceScheduling) {
                roundFinished = true;
                DebugLog.logDebug("---checkScheduling end---");
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                currentAd = currentRound.getBestSupplier();
                if (currentAd != null) {
                    DebugLog.logDebug("---checkScheduling end---" + "有广告，回调成功");
                    onAdReady();
                } else {
                    selectParallelSdk();
                }
            } else {
                if (this.currentRound == null) {
                    return;
                }
                // A round is complete only when every entry has loaded set, whether it succeeded
                // or failed. Example: with 3 entries and 2 reported this returns; the third report
                // ends the round.
                boolean roundComplete = true;
                Iterator iter = this.currentRound.sdkConfigs.iterator();
                while (iter.hasNext()) {
                    if (!((AdInfo) iter.next()).loaded) {
                        roundComplete = false;
                        break;
                    }
                }
                if (!roundComplete) {
                    return;
                }
                roundFinished = true;
                DebugLog.logDebug("---checkScheduling end---");
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                currentAd = currentRound.getBestSupplier();
                if (currentAd != null) {
                    DebugLog.logDebug("---checkScheduling end---" + "有广告，回调成功");
                    onAdReady();
                } else {
                    // No usable supplier, so the next round starts; selectParallelSdk checks the
                    // cache first.
                    selectParallelSdk();
                }
            }
        }
    }

    @Keep
    public String getChannel() {
        // Empty string until an ad has been delivered.
        return currentAd != null ? currentAd.channel : "";
    }

    public abstract void finishScheduling();

    @Keep
    public double getECPM() {
        // 0 until an ad has been delivered.
        return currentAd != null ? currentAd.avgCpm : 0;
    }

    public final Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    public final Activity getSafeActivity() {
        // Gives the same result as getActivity: null once the activity has been collected.
        return getActivity() != null ? getActivity() : null;
    }

    /**
     * Consumes the head of serialList on each call, so repeated failures shrink the list until it
     * is empty and scheduling finishes. Example: [null, A] skips the null entry, then loads A
     * alone.
     */
    public final void selectSerialSdk() {
        DebugLog.logDebug("---selectSdkConfigList 串行---");
        if (this.serialList == null || this.serialList.size() == 0) {
            DebugLog.logDebug("---selectSdkConfigList---" + "串行 列表为 空,  结束");
            finishScheduling();
            return;
        }
        AdInfo config = this.serialList.get(0);
        this.serialList.remove(0);
        if (config != null) {
            AdLogger.d("select sdk:" + config.channel);
            ArrayList configList = new ArrayList();
            configList.add(config);
            // A one-element list lets serial mode use the same loadSdkAds entry point as parallel
            // rounds.
            this.loadSdkAds(configList);
        } else {
            selectSerialSdk();
        }
    }

    /**
     * Tries three sources in order: a cached ad for the slot, the next round, and finally
     * finishScheduling when no rounds remain.
     */
    public final void selectParallelSdk() {
        DebugLog.logDebug("---selectSdkRounds 并行---");
        AdInfo cachedAd = takeCachedAd(adSlotId);
        if (cachedAd != null) {
            DebugLog.logDebug("---selectSdkRounds() 有缓存：" + adSlotId);
            this.currentAd = cachedAd;
            onAdReady();
        } else if (rounds != null && rounds.size() > 0) {
            DebugLog.logDebug("---selectSdkRounds---" + "开启新的轮次");
            // Cleared before the loads start, so results from this round are not treated as late
            // ones to cache.
            roundFinished = false;
            this.currentRound = (RoundConfig) rounds.get(0);
            rounds.remove(0);
            roundList = this.currentRound.sdkConfigs;
            if (roundList != null && roundList.size() > 0) {
                int roundWaitTime = currentRound.maxWaitTime;
                int listSize = roundList.size();
                this.roundWaitTime = roundWaitTime;
                this.needUserWait = false;
                // Example: maxWaitTime 300 with 3 entries gives needUserWait true; the same wait
                // with 1 entry gives false.
                if (roundWaitTime > 0 && listSize > 1) {
                    this.needUserWait = true;
                }
                // Loads start before the timer is created. Any earlier timer is cancelled, so only
                // one runs.
                loadSdkAds(this.roundList);
                int timeOut = currentRound.timeout;
                forceScheduling = false;
                if (this.timer != null) {
                    this.timer.cancel();
                    this.timer = null;
                }
                this.timer = new RoundTimer(this, timeOut);
                timer.start();
            } else {
                // A round with no entries is skipped. rounds shrinks on each call, so the
                // recursion ends.
                selectParallelSdk();
            }
        } else {
            DebugLog.logDebug("---selectSdkRounds---" + "所有轮次结束");
            finishScheduling();
        }
    }

    public abstract void loadSdkAds(List<AdInfo> sdkConfigList);

    @Keep
    public void loadAD() {
        if (!BDManager.getStance().issInit()) {
            throw new RuntimeException("CydaRexSdk is not init, please check.");
        } else if (TextUtils.isEmpty(adSlotId)) {
            AdLogger.d("Ad slot ID cannot be empty");
        } else {
            fromCache = false;
            currentAd = takeCachedAd(adSlotId);
            if (currentAd != null) {
                DebugLog.logDebug("---loadAD() 有缓存：" + adSlotId + ":" + currentAd.channel);
                fromCache = true;
                getReportUtils().optOut = fromCache;
                getReportUtils().trackingEnabled = true;
                onAdReady();
            } else {
                // A fresh uuid for each network fetch; the cached path keeps the current one.
                getReportUtils().refreshUuid();
                getReportUtils().optOut = fromCache;
                BDManager.getStance().getThreadPoolExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        getReportUtils().newCodeEvent(1, 0, 1000, adSlotId).send(getSafeActivity());
                        Activity activity = getSafeActivity();
                        String slotId = adSlotId;
                        int scene = positionScene;
                        String requestBody;
                        // The request body is built while holding this object's monitor.
                        synchronized (BDAdvanceSchedulingBase.this) {
                            JSONObject object = new JSONObject();
                            try {
                                object.put("positionId", slotId);
                                object.put("positionScene", scene);
                                object.put("isDebug", false);
                                object.put("gaid", DeviceInfo.getGaid());
                                object.put("os", 1);
                                object.put("anid", DeviceInfo.getAndroidId(activity));
                                object.put("sdkv", "4.2.3c");
                                object.put("appid", BDManager.getStance().getAppid());
                                object.put("packageName", DeviceInfo.getPackageName(activity));
                                requestBody = object.toString();
                            } catch (Exception e) {
                                DebugLog.logException(e);
                                requestBody = "";
                            }
                        }
                        DebugLog.logDebug("---SupplierList request info---" + requestBody);

                        HttpURLConnection connection = null;
                        PositionConfig config = null;
                        try {
                            // The endpoint comes from BDAdvanceConfig.server, given a default.
                            connection = (HttpURLConnection) new URL(BDAdvanceConfig.server("https://adx.adconfig.example/sdkConfig"))
                                    .openConnection();
                            connection.setDoOutput(true);
                            connection.setDoInput(true);
                            connection.setUseCaches(false);
                            connection.setRequestMethod("POST");
                            // Connect and read each time out after 5000 ms. A timeout lands in the
                            // catch, config stays null, and message 1 is sent.
                            connection.setConnectTimeout(5000);
                            connection.setReadTimeout(5000);
                            connection.setRequestProperty("Charset", "UTF-8");
                            String sign = AdLogger.generateSign();
                            connection.setRequestProperty("sign", sign);
                            // the reversed sign is the key for both the request and the response
                            String key = new StringBuilder(sign).reverse().toString();
                            // The encrypted body travels inside a JSON wrapper with cipher and
                            // message fields; Content-Length is the byte count of that wrapper.
                            String encrypted = CipherUtils.encrypt(requestBody, key);
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("cipher", 2);
                            map.put("message", encrypted);
                            byte[] bytes = new JSONObject(map).toString().getBytes();
                            connection.setRequestProperty("User-Agent", BDManager.getStance().getUserAgent());
                            connection.setRequestProperty("Content-Length", String.valueOf(bytes.length));
                            connection.setRequestProperty("Content-Type", "application/json");
                            connection.connect();
                            OutputStream outputStream = connection.getOutputStream();
                            outputStream.write(bytes);
                            outputStream.flush();
                            outputStream.close();
                            // Any status other than 200 is only logged, so config stays null.
                            if (connection.getResponseCode() != 200) {
                                if (connection.getResponseCode() == 403) {
                                    AdLogger.d("SupplierList Slot ID is wrong");
                                } else {
                                    AdLogger.d("SupplierList connection error " + connection.getResponseCode());
                                }
                            } else {
                                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                                String response = "";
                                String line;
                                // Lines are joined without separators before decryption.
                                while ((line = reader.readLine()) != null) {
                                    response = response + line;
                                }
                                String result = CipherUtils.decrypt(response, key);
                                AdLogger.d("---SupplierList result---" + result);
                                config = ConfigParser.parse(result);
                            }
                        } catch (Exception e) {
                            if (e instanceof UnknownHostException) {
                                AdLogger.d("requestSupplierList---UnknownHostException---");
                            } else if (e instanceof SocketTimeoutException) {
                                AdLogger.d("requestSupplierList---SocketTimeoutException---");
                            } else if (e instanceof ConnectException) {
                                AdLogger.d("requestSupplierList---ConnectException---");
                            } else {
                                AdLogger.d("requestSupplierList---network connection failed---"
                                        + Log.getStackTraceString(e));
                            }
                        } finally {
                            // The connection is closed whether the request succeeded or failed.
                            if (connection != null) {
                                try {
                                    connection.disconnect();
                                } catch (Exception ignored) {
                                }
                            }
                        }

                        Message message = new Message();
                        // The config counts as usable only if the list for its mode is non-empty.
                        // Example: enableParallel 1 with empty rounds fails even when sdkConfigs
                        // has entries.
                        if (config != null && ((config.enableParallel == 1 && config.rounds != null && config.rounds.size() > 0)
                                || (config.enableParallel != 1 && config.sdkConfigs != null && config.sdkConfigs.size() > 0))) {
                            // These fields are written before the message is posted, and the
                            // handler reads them when it starts selection.
                            parallel = config.enableParallel == 1;
                            getReportUtils().trackingEnabled = parallel;
                            if (parallel) {
                                rounds = config.rounds;
                            } else {
                                serialList = config.sdkConfigs;
                            }
                            message.what = 0;
                            getReportUtils().newCodeEvent(2, 0, 1002, adSlotId).send(getSafeActivity());
                        } else {
                            message.what = 1;
                            message.obj = "advance sdk request error";
                            getReportUtils().newCodeEvent(2, 0, 1001, adSlotId).send(getSafeActivity());
                        }
                        // Selection runs on the handler's looper rather than on the pool thread.
                        handler.sendMessage(message);
                    }
                });
            }
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    public final void showChannelAd() {
        if (appChannelListener != null) {
            appChannelListener.showAppChannelAd();
        }
    }

    /**
     * Only reports the click; with no listener it just logs.
     */
    @Keep
    public void onAppAdClicked() {
        if (appChannelListener != null) {
            ReportEvent event = new ReportEvent(6, 4, adSlotId, 1104);
            event.setAdInfo(appAd);
            getReportUtils().applyTo(event);
            event.send(getSafeActivity());
        } else {
            AdLogger.logMissingChannelListener();
        }

    }

    @Keep
    public void onAppAdClose() {
    }

    /**
     * Marks appAd as failed first, which advances the schedule, then reports the error code.
     */
    @Keep
    public void onAppAdFailed(int errorCode, String errorMsg) {
        if (appAd != null) {
            handleAdFailure(appAd);
        }
        if (appChannelListener != null) {
            ReportEvent event = new ReportEvent(adSlotId, 4, errorCode);
            event.setAdInfo(appAd);
            getReportUtils().applyTo(event);
            event.send(getSafeActivity());
        } else {
            AdLogger.logMissingChannelListener();
        }
    }

    @Keep
    public void onAppAdShow() {
        if (appChannelListener != null) {
            ReportEvent event = new ReportEvent(5, 4, adSlotId, 1103);
            event.setAdInfo(appAd);
            getReportUtils().applyTo(event);
            event.send(getSafeActivity());
        } else {
            AdLogger.logMissingChannelListener();
        }
    }

    /**
     * Records appAd as fetched before the event is sent, so onAdReady can run first.
     */
    @Keep
    public void onAppAdSuccess() {
        if (appAd != null) {
            onAdFetched(appAd, new ValueHolder(resultKey));
        }
        if (appChannelListener != null) {
            ReportEvent event = new ReportEvent(4, 4, adSlotId, 1101);
            event.setAdInfo(appAd);
            getReportUtils().applyTo(event);
            event.send(getSafeActivity());
        } else {
            AdLogger.logMissingChannelListener();
        }
    }

    @Keep
    public void setAppChannelListener(BDAppChannelListener listener) {
        // A null listener is allowed; serial app-channel entries then fail and move on to the next
        // entry.
        appChannelListener = listener;
    }
}
