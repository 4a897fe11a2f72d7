/*
 * Fetches a URL into a file, throwing an IOException on a non-200 answer, a folder that cannot be
 * made, or a file that cannot be replaced. The body goes into a side file that is renamed into
 * place only after it is fully read, so the target path never holds a partial download.
 */
package download;

import com.dorvanor.sdk.manager.BDManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Saves what a URL answers into a file (first into file.tmp, renamed when complete). */
public final class HttpDownloader {

    public File download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // 10 s each to connect and to wait on a read; a longer stall throws.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("User-Agent", BDManager.getStance().getUserAgent());
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("download failed: " + code + " " + url);
            }
            File parent = file.getParentFile();
            // mkdirs returns false for an existing folder, so isDirectory keeps that case from
            // failing.
            if (parent != null && !parent.mkdirs() && !parent.isDirectory()) { // another download may make it meanwhile
                throw new IOException("cannot create " + parent);
            }
            File tmp = new File(file.getPath() + ".tmp");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            // && binds tighter than ||: this fails when an old file exists and cannot be deleted,
            // or when the rename fails.
            if (file.exists() && !file.delete() || !tmp.renameTo(file)) {
                throw new IOException("cannot save " + file);
            }
            return file;
        } finally {
            // Runs on every path, including each throw above.
            connection.disconnect();
        }
    }
}
