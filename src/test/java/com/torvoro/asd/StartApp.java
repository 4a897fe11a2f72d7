package com.torvoro.asd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): runs the app under Robolectric from its launcher (the Application
 * class comes from the manifest), or from -Dstart.activity with -Dstart.extras=KEY=VALUE,..., after
 * AppsFlyer's conversion -Dstart.conversion (Non-organic: the 4-tab user) if given; lets
 * the main looper and clock run -Dstart.seconds (default 5), following every activity the app
 * starts; then prints the screen it shows and saves a PNG under target/screens/. It drives nothing,
 * except that it answers each runtime permission request as a user tapping Allow would.
 * Not named *Test, so the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        System.out.println("application: " + context.getClass().getName());
        // the ad SDK's servers answer from the stand-in on 127.0.0.1 (stubs/adserver)
        com.dorvanor.sdk.manager.BDAdvanceConfig.getInstance().serverBase = new adserver.AdServerStandIn(0).start().baseUrl();
        // the Task tab's offers come from the offer server's stand-in on 127.0.0.1 (stubs/offerserver)
        com.torvoro.asd.itemfragment.EarnMoneyFragment.setOfferServer(new offerserver.OfferServerStandIn(0).start().baseUrl());
        // the host's media player plays the app's sounds (res/raw) as short clips
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(200, 0));
        // -Dstart.conversion=Non-organic: AppsFlyer's conversion, as its SDK hands it to the listener App gave it
        String conversion = System.getProperty("start.conversion", "");
        if (!conversion.isEmpty()) {
            java.lang.reflect.Field listener = com.appsflyer.AppsFlyerLib.class.getDeclaredField("conversionListener");
            listener.setAccessible(true);
            ((com.appsflyer.AppsFlyerConversionListener) listener.get(com.appsflyer.AppsFlyerLib.getInstance()))
                    .onConversionDataSuccess(new java.util.HashMap<>(java.util.Map.of("af_status", conversion)));
        }
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) throw new IllegalStateException("the manifest names no launcher activity");
        } else {
            intent = new Intent().setClassName(context, name);
        }
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) putExtra(intent, pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
        Activity activity = launch(intent);
        long millis = (long) (Double.parseDouble(System.getProperty("start.seconds", "5")) * 1000);
        for (long t = 0; t < millis; t += 100) {
            allowPermissions(activity);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("t=" + t + " ms: " + activity.getClass().getSimpleName() + " starts " + next.getComponent().getClassName());
                activity = launch(next);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen after " + millis + " ms: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        View decor = activity.getWindow().getDecorView();
        print(decor, 0);
        save(decor, activity.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog on top: " + dialog.getClass().getName());
            View view = dialog.getWindow().getDecorView();
            print(view, 0);
            save(view, activity.getClass().getSimpleName() + "-dialog");
        }
    }

    private static Activity launch(Intent intent) {
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(name + " is not in the build yet (sources.exclude)", e);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static ShadowActivity.PermissionsRequest answered;

    /** Answers the activity's newest permission request with Allow: grants all it asks and reports them granted. */
    private static void allowPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) return;
        answered = request;
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length]; // all PackageManager.PERMISSION_GRANTED (0)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private static void putExtra(Intent intent, String key, String value) {
        if (value.matches("-?\\d{1,9}")) intent.putExtra(key, Integer.parseInt(value));
        else if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
        else intent.putExtra(key, value);
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) line.append(" \"").append(((TextView) view).getText()).append('"');
        if (view instanceof Checkable) line.append(((Checkable) view).isChecked() ? " checked" : " unchecked");
        if (!view.isEnabled()) line.append(" disabled");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }

    private static void save(View view, String name) throws Exception {
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getPath() + " (" + width + "x" + height + ")");
    }
}
