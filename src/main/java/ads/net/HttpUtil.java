/*
 * Shared plumbing for the request tasks: a Handler that runs callbacks on the main thread, a fixed
 * pool of five worker threads for network work, and a reader that drains a stream into a string.
 * With the pool fixed, at most five requests run at once, and more wait in its queue.
 */
package ads.net;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.log.AdLogger;

public final class HttpUtil {

    public interface ErrorListener {
        void onError(int errCode, Exception error);
    }

    public interface SuccessListener extends ErrorListener {
        void onSuccess(String result);
    }

    /**
     * Looper.getMainLooper() works from any thread, so this handler is valid even when the class
     * is first loaded off the main thread.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * The pool's threads are non-daemon, and nothing here shuts the pool down.
     */
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(5);

    /**
     * Always posts, even when already on the main thread, so onError runs on a later loop turn and
     * never inline.
     */
    public static void postError(SuccessListener callback, int errCode, Exception error) {
        MAIN_HANDLER.post(new ErrorTask(callback, errCode, error));
    }

    /**
     * Reads 1024-byte chunks until end of stream and decodes them with the default charset. The
     * input is closed in finally. An IOException is logged and yields null instead of being
     * thrown.
     */
    public static String readStream(InputStream inStream) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int len;
        try {
            while ((len = inStream.read(buf)) != -1) {
                outStream.write(buf, 0, len);
            }
            return outStream.toString();
        } catch (IOException e) {
            AdLogger.logException(e);
        } finally {
            try {
                if (inStream != null) {
                    inStream.close();
                }
            } catch (IOException e) {
                AdLogger.logException(e);
            }
            try {
                outStream.close();
            } catch (IOException e) {
                AdLogger.logException(e);
            }
        }
        return null;
    }
}
