/*
 * Hosts an ad inside a layout and relays activity-result and permission-result callbacks to
 * subclasses. initLoader starts a single download for the given ad info. When the view is attached
 * to an Activity, it shares one headless PermissionResultFragment under the tag "TestView" and
 * points that fragment's callback at itself, so results reach the most recently attached layout.
 */
package com.dorvanor.sdk.ad;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import download.AdDownloader;

import java.util.ArrayList;
import java.util.List;

import ads.net.AdInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ad.callback.PermissionResultFragment;
import app.ad.callback.ResultCallback;

/**
 * 广告View基类
 */

public abstract class BaseAdLayout extends FrameLayout implements ResultCallback {
    public static final int STATE_IDLE = 0;

    public AdDownloader loader;
    public AdDownloader backupLoader;
    public Activity activity;
    public AdInfo adListener;
    public PermissionResultFragment resultFragment;

    /**
     * Defaults to this layout, so results go to its own ResultCallback methods unless replaced.
     */
    public ResultCallback callback = this;

    public BaseAdLayout(@NonNull Activity activity) {
        super(activity);
    }

    public abstract void handleActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void handlePermissionResult(int requestCode, @NonNull int[] grantResults);

    /**
     * Reads a JSON array of strings by key. If the key is missing or not an array, getJSONArray
     * throws, the exception is swallowed and an empty array is returned.
     */
    public static String[] getStringArray(String name, JSONObject data) {
        List<String> tmpList = new ArrayList<>();
        try {
            JSONArray jArray = data.getJSONArray(name);
            //首先读取所有结果
            for (int i = 0; i < jArray.length(); i++) {
                String value = (String) jArray.get(i);
                tmpList.add(value);
            }
        } catch (JSONException ignored) {
        }
        return tmpList.toArray(new String[tmpList.size()]);
    }

    /**
     * Returns null when the view's context is not an Activity. onAttachedToWindow then skips
     * fragment setup.
     */
    private Activity getActivity() {
        Context context = getContext();
        return (context != null && context instanceof Activity) ? (Activity) context : null;
    }

    public final void initLoader(Activity activity, AdInfo listener) {
        this.activity = activity;
        this.adListener = listener;
        // Only the first call creates and starts a loader. Later calls update activity and
        // adListener but do not download again.
        if (loader == null) {
            loader = new AdDownloader();
            loader.callback = new EmptyCallback();
            loader.download(listener);
        }
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Activity activity = getActivity();
        if (activity != null) {

            FragmentManager fm = activity.getFragmentManager();
            // Reusing the tagged fragment keeps one result fragment per Activity, however many
            // layouts attach.
            PermissionResultFragment result = (PermissionResultFragment) fm.findFragmentByTag("TestView");

            if (result == null) {
                result = new PermissionResultFragment();
                // commitAllowingStateLoss lets the add go through even if the Activity has already
                // saved its state.
                fm.beginTransaction().add(result, "TestView").commitAllowingStateLoss();
            }

            resultFragment = result;
            // Overwrites any earlier owner, so the last attached layout receives the results.
            resultFragment.callback = this;

        }
    }

}
