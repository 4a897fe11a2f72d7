/*
 * Records uncaught exceptions to a cache file and then passes them on to the handler that was
 * installed before. init must run first. It stores the context, installs the shared instance as
 * the default handler, and queues CrashLogUploader to send any log an earlier crash left. On a
 * crash, uncaughtException builds a JSON record of stack traces, device, app and SDK identifiers.
 * It overwrites the single cache file with that record and hands the crash on, so the log is
 * uploaded on the next init.
 */
package app.report;

import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.dorvanor.sdk.manager.BDManager;

import app.ui.DebugLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * CrashLogUploader reads this instance's context, which init sets before it queues the
     * uploader.
     */
    public static CrashHandler instance = new CrashHandler();
    /**
     * The handler found before init replaced it; crashes are passed on to it after the log is
     * saved.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    public Context context;

    /**
     * Installs this handler in front of the thread default one (which still gets every crash after
     * the log is written) and uploads the log that a previous crash left.
     */
    public final void init(Context context) {
        // Prefers the application context so the long-lived static instance does not keep a
        // shorter-lived context; it falls back to the given context when there is none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Skips reinstalling when init is called again; otherwise the stored previous handler
        // would become this instance and each crash would loop back into itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (this.defaultHandler == null) {
                // No platform handler (a plain JVM host): print the crash as the JVM would.
                this.defaultHandler = (t, e) -> {
                    System.err.print("Exception in thread \"" + t.getName() + "\" ");
                    e.printStackTrace();
                };
            }
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
        // Runs on every init call, even when the handler was already installed.
        HttpReporter.executor.execute(new CrashLogUploader());
    }

    public final void uncaughtException(Thread thread, Throwable th) {
        try {
            if (th != null) {
                Writer stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                th.printStackTrace(printWriter);
                // Appends each cause's trace after the top-level one, following getCause until it
                // returns null.
                for (Throwable cause = th.getCause(); cause != null; cause = cause.getCause()) {
                    cause.printStackTrace(printWriter);
                }
                printWriter.close();
                String message = th.getMessage();
                String name = th.getClass().getName();
                String crashLog = stringWriter.toString();
                // hasSdkErr is true when any printed frame or message contains either SDK package
                // prefix.
                boolean hasSdkError = crashLog.contains("com.dorvanor.sdk") || crashLog.contains("com.wgs.sdk");
                // This is the same cache path CrashLogUploader reads. It is written with append
                // off, so only the latest crash survives until it is uploaded.
                File file = new File(this.context.getCacheDir().getAbsolutePath(), "bxm_sdk_crash_log.cache");
                HashMap<String, Object> map = new HashMap<>();
                map.put("version", "4.2.3c");
                map.put("devm", Build.MODEL);
                map.put("os", 1);
                map.put("osv", Build.VERSION.RELEASE);
                map.put("errorMsg", "");
                map.put("crashLog", crashLog);
                String crashTime;
                try {
                    // Uses the device's default locale and time zone; a formatting failure yields
                    // an empty crashTime instead of abandoning the record.
                    crashTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                } catch (Exception e) {
                    crashTime = "";
                }
                map.put("crashTime", crashTime);
                map.put("crashAppName", DeviceInfo.getAppName(this.context));
                Context appContext = this.context;
                try {
                    // A missing package or a failed lookup records an empty crashAppVer, so the
                    // rest of the record is still written.
                    map.put("crashAppVer", appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName);
                } catch (Exception e) {
                    DebugLog.logException(e);
                    map.put("crashAppVer", "");
                }
                map.put("memory", DeviceInfo.getMemoryInfo(this.context));
                map.put("storage", DeviceInfo.getStorageSize());
                map.put("cpu", Build.CPU_ABI);
                map.put("appId", BDManager.getStance().getAppid());
                map.put("pkgName", DeviceInfo.getPackageName(this.context));
                map.put("crashType", name);
                map.put("crashReason", message);
                map.put("hasSdkErr", hasSdkError);
                map.put("visController", "");
                map.put("anid", DeviceInfo.getAndroidId(this.context));
                map.put("gaid", DeviceInfo.getGaid());
                String json = new JSONObject(map).toString();
                // Creates the cache directory and file when absent. A failed createNewFile is
                // ignored, because FileWriter below creates the file itself or throws.
                if (!file.exists()) {
                    if (!file.exists()) {
                        File parentFile = file.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        try {
                            file.createNewFile();
                        } catch (IOException e3) {
                        }
                    }
                }
                Writer writer = null;
                try {
                    // An IOException here is printed and the crash still goes on to the previous
                    // handler; any other throwable closes the writer and is rethrown to the outer
                    // catch.
                    writer = new FileWriter(file, false);
                    writer.write(json);
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e4) {
                        }
                    }
                } catch (IOException e5) {
                    e5.printStackTrace();
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e6) {
                        }
                    }
                } catch (Throwable th2) {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e7) {
                        }
                    }
                    throw th2;
                }
            }
            // init always stores a non-null handler, so after a normal init every crash ends here
            // in the previous handler.
            if (this.defaultHandler != null) {
                this.defaultHandler.uncaughtException(thread, th);
                return;
            }
            // Reached only when no previous handler is stored. It waits three seconds, then kills
            // the process and exits with status 1.
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                DebugLog.logException(e);
            }
            Process.killProcess(Process.myPid());
            System.exit(1);
        } catch (Throwable th3) {
            // If building or writing the log fails, the crash still reaches the previous handler.
            // With none stored, the logging failure is rethrown rather than the original crash.
            if (this.defaultHandler != null) {
                this.defaultHandler.uncaughtException(thread, th);
                return;
            }
            throw th3;
        }
    }
}
