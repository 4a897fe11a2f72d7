/*
 * Clock widget that shows hour:minute and a year-month-day date with a three-letter English
 * weekday. It reads colours and sizes from ClockView attributes, inflates its layout and fills the
 * text once. A task on a shared executor then sends message 77 to a Handler every second, and the
 * Handler rewrites the text. Detaching cancels the schedule.
 */
package com.jalmezo.oe.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmezo.oe.R;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import scheduler.ExecutorHolder;

public class OverseaDateView extends LinearLayout {
    public static final int INITIAL_VALUE = 0;
    public int timeColor;         // 时间文字颜色
    public float timeSize;         // 时间文字尺寸
    public int dataColor;         // 日期文字颜色
    public float dataSize;         // 日期文字尺寸

    public TextView timeView;
    public TextView dateView;
    public TimeHandler timeHandler;      //更新时间的Handler
    public Runnable tickTask;
    public ScheduledFuture<?> tickFuture;

    public OverseaDateView(Context context) {
        this(context, null);
    }

    public OverseaDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverseaDateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float scale = context.getResources().getDisplayMetrics().density;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClockView);
        timeColor = ta.getColor(R.styleable.ClockView_timeColor, Color.parseColor("#FFFFFF"));
        // setTextSize(float) reads its argument as sp, so the pixel dimension is divided by
        // density. For example, 48 px at density 3.0 becomes 16.
        timeSize = ta.getDimension(R.styleable.ClockView_timeSize, context.getResources().getDimension(R.dimen.out_clock_view_time_size)) / scale;
        dataColor = ta.getColor(R.styleable.ClockView_dataColor, Color.parseColor("#FFFFFF"));
        dataSize = ta.getDimension(R.styleable.ClockView_dataSize, context.getResources().getDimension(R.dimen.out_clock_view_data_size)) / scale;
        ta.recycle();

        View view = LayoutInflater.from(context).inflate(R.layout.out_view_ex_clock2, null);
        timeView = view.findViewById(R.id.tv_time);
        dateView = view.findViewById(R.id.tv_date);
        timeView.setTextSize(timeSize);
        timeView.setTextColor(timeColor);
        dateView.setTextSize(dataSize);
        dateView.setTextColor(dataColor);
        this.addView(view);

        updateTime();

        // The no-argument Handler constructor binds to the Looper of the constructing thread, so
        // updateTime runs there rather than on the executor thread.
        timeHandler = new TimeHandler(context);
        tickTask = () -> timeHandler.sendEmptyMessage(77);
        // The first tick comes 1 s after construction, then 1 s after each previous tick ends. The
        // call to updateTime above fills the text until then.
        tickFuture = ExecutorHolder.executor.scheduleWithFixedDelay(tickTask, 1, 1, TimeUnit.SECONDS);
    }

    public final void updateTime() {
        // The pattern splits on '-' into year, month abbreviation, day, hour, minute, second and
        // weekday at indexes 0 to 6. Locale.ENGLISH keeps the month and weekday names in English.
        // Seconds are parsed but not shown.
        String date = new SimpleDateFormat("yyyy-MMM-dd-HH-mm-ss-EEEE", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        String[] split = date.split("-");
        timeView.setText(split[3] + ":" + split[4]);
        dateView.setText(split[0] + ("-") + split[1] + ("-") + split[2] + " " + split[6].substring(0, 3));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Takes the tick task off the handler queue and cancels its schedule on the shared executor.
        // Any exception is dropped, so detaching never fails.
        try {
            if (tickTask != null) {
                if (timeHandler != null) {
                    timeHandler.removeCallbacks(tickTask);
                }
                if (tickFuture != null) {
                    // cancel(false) does not interrupt a tick that is already running.
                    tickFuture.cancel(false);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * An inner class, so it holds the enclosing view and can call its updateTime.
     */
    public final class TimeHandler extends Handler {
        public WeakReference<Context> contextRef;

        public TimeHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages are dropped once the weakly held context has been collected.
            if (contextRef == null || contextRef.get() == null) return;
            // 77 is the code tickTask sends, so only those messages refresh the clock.
            if (msg.what == 77) {
                updateTime();
            }
        }
    }
}
