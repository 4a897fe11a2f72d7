/*
 * Sends the crash log that CrashHandler left to the error endpoint, then deletes the file. It
 * depends on CrashHandler.init having set the shared context first, which init ensures by queuing
 * this task after setting it.
 */
package app.report;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class CrashLogUploader implements Runnable {
    public final CrashHandler crashHandler = CrashHandler.instance;

    public final void run() {
        File file = new File(
                crashHandler.context.getCacheDir().getAbsolutePath(),
                "bxm_sdk_crash_log.cache"
        );
        // Nothing is sent when no crash was recorded.
        if (file.exists()) {
            StringBuilder crashContent = new StringBuilder("");
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "utf-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined with CRLF, and the separator is added only once some text
                    // is collected, so there is no trailing one.
                    if (!crashContent.toString().equals("")) {
                        crashContent.append("\r\n");
                    }
                    crashContent.append(line);
                }
                reader.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException excepton) {
                        excepton.printStackTrace();
                    }
                }
            }
            String errorLog = crashContent.toString();
            // An empty file is kept. Otherwise the file is deleted once post returns, even if no
            // attempt got HTTP 200, because post reports no result.
            if (!TextUtils.isEmpty(errorLog)) {
                HttpReporter.post(errorLog, "https://report.example/sdk/dot/error");
                file.delete();
            }
        }
    }
}
