/*
 * Writes debug messages to LogCat and, when a flag file exists on external storage, appends them
 * with a timestamp to a text file there. Each log method adds a prefix, hands the text to
 * writeToFile first, and only then checks enabled before calling Log.e. Because writeToFile resets
 * enabled from the flag file, a missing flag file turns off LogCat output in that same call and in
 * later calls, until enabled is set true again.
 */
package app.ui;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 调试日志工具
 * 支持输出到 LogCat 和写入文件
 */
public final class DebugLog
{
    /** 日志开关 */
    public static boolean enabled = true;

    /** 日期格式化 */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * 输出异常日志
     *
     * @param e 异常信息
     */
    public static void logException(Exception e)
    {
        String msg = "bxm_sdk_outdebug---" + Log.getStackTraceString(e);

        writeToFile(msg);

        if (true == enabled)
        {
            Log.e("bxm_sdk_outdebug", Log.getStackTraceString(e));
        }
    }

    /**
     * 输出调试日志
     *
     * @param msg 日志信息
     */
    public static void logDebug(String msg)
    {
        String str = "bxm_sdk_outdebug---" + msg;

        writeToFile(str);

        if (true == enabled)
        {
            Log.e("bxm_sdk_outdebug", msg);
        }
    }

    /**
     * 输出信息日志
     *
     * @param msg 日志信息
     */
    public static void logInfo(String msg)
    {
        String str = "bxm_sdk_outdebug---" + msg;

        writeToFile(str);

        if (true == enabled)
        {
            Log.e("bxm_sdk_outdebug", msg);
        }
    }

    /**
     * 写入日志文件
     * 仅在开关打开且外部存储中存在标记文件时写入，标记文件不存在时关闭开关
     *
     * @param msg 日志内容
     */
    public static void writeToFile(String msg)
    {
        // Once enabled is false, this returns before looking at storage, so the flag file is not
        // checked again.
        if (false == enabled)
        {
            return;
        }

        // Null or empty text is skipped; messages from the log methods always carry the prefix, so
        // they pass this check.
        if (TextUtils.isEmpty(msg))
        {
            return;
        }

        try
        {
            // If storage is not mounted, nothing is written and enabled keeps its value.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            {
                File sdcardDir = Environment.getExternalStorageDirectory();

                String enabletag = sdcardDir.getAbsolutePath() + File.separator + "bxmoutdebuginfoflag";

                File enableflag = new File(enabletag);

                // enabled is rewritten on every write from whether the flag file exists, which is
                // the only place this class turns it off.
                enabled = enableflag.exists();

                if (true == enabled)
                {
                    String filename = sdcardDir.getAbsolutePath() + File.separator + "bxmoutdebuginfo.txt";

                    File logfile = new File(filename);

                    if (!logfile.exists())
                    {
                        logfile.createNewFile();
                    }

                    String msg2 = dateFormat.format(new Date()) + "---" + msg + "\r\n";
                    // Opens the file in append mode, so each call adds one CRLF-terminated line;
                    // close flushes the buffered text to the file.
                    BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logfile, true)));

                    bw.write(msg2);
                    bw.close();
                }
            }
        }
        catch (Exception e)
        {
        }
    }
}
