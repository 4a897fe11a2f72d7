package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import adserver.AdServerStandIn;

import com.dorvanor.sdk.manager.BDAdvanceConfig;
import com.dorvanor.sdk.manager.BDManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashCaptureTest {

    /**
     * Polls every 20 ms for up to 15 s and fails with "timed out" past the deadline. It runs
     * pending main-looper work between polls so that callbacks posted there can finish.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aCrashIsLoggedAndTheNextSdkInitUploadsTheLog() throws Exception {
        // Saved here and restored in finally, since the crash capture takes over the process-wide
        // default handler and later tests would otherwise keep it.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        AdServerStandIn server = new AdServerStandIn(0).start();
        try {
            BDAdvanceConfig.getInstance().serverBase = server.baseUrl();
            Context context = ApplicationProvider.getApplicationContext();
            // The count of completed report tasks is taken before init, so the wait below sees a
            // task that init started.
            ThreadPoolExecutor reports = (ThreadPoolExecutor) HttpReporter.executor;
            long ran = reports.getCompletedTaskCount();
            BDManager.getStance().init(context, "app42");
            // The start's upload of an earlier log (there is none) is done before the crash.
            await(() -> reports.getCompletedTaskCount() > ran);
            Thread crashing = new Thread(() -> {
                throw new IllegalStateException("boom");
            });
            crashing.start();
            // join returns only after the thread has died and its uncaught-exception handling has
            // run, so the log is written before the checks below.
            crashing.join();

            File log = new File(context.getCacheDir(), "bxm_sdk_crash_log.cache");
            assertTrue(log.exists());
            JSONObject written = new JSONObject(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
            assertEquals("java.lang.IllegalStateException", written.getString("crashType"));

            BDManager.getStance().init(context, "app42");
            // Waits both for the upload and for the file's removal, so the second init has to
            // finish both.
            await(() -> !server.received("/sdk/dot/error").isEmpty() && !log.exists());
            List<AdServerStandIn.Received> uploaded = server.received("/sdk/dot/error");
            assertEquals("boom", new JSONObject(uploaded.get(0).body).getString("crashReason"));
        } finally {
            server.stop();
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
