/*
 * Attaches a touch listener to a view and returns a TouchInfo that the listener fills in as
 * touches arrive. A press records the down point, and a release records the up point and the
 * view's current size, then logs all six values. The caller keeps the same TouchInfo object and
 * reads it after a touch has happened.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸追踪工具
 * 追踪视图的触摸位置和大小信息
 */
public final class TouchTracker
{
    /**
     * 为视图添加触摸监听器
     * 追踪 ACTION_DOWN 和 ACTION_UP 位置
     *
     * @param view 目标视图
     * @return 触摸信息对象
     */
    public static TouchInfo attachTouchListener(View view)
    {
        // Returned at once with all fields 0; if view is null, no listener is attached and the
        // fields stay 0.
        final TouchInfo touchInfo = new TouchInfo();
        if (view != null)
        {
            // setOnTouchListener replaces any touch listener already set on this view.
            view.setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    // getX and getY are relative to the view, not the screen; each new press
                    // overwrites the previous gesture's values.
                    if (event.getAction() == MotionEvent.ACTION_DOWN)
                    {
                        touchInfo.downX = event.getX();
                        touchInfo.downY = event.getY();
                    }
                    else if (event.getAction() == MotionEvent.ACTION_UP)
                    {
                        // Move and cancel events are ignored, so after a cancelled gesture upX and
                        // upY still hold the previous release.
                        touchInfo.upX = event.getX();
                        touchInfo.upY = event.getY();
                        event.getRawX();
                        event.getRawY();
                        // 获取视图尺寸
                        touchInfo.width = view.getWidth();
                        touchInfo.height = view.getHeight();
                        // Example log text:
                        // ---setOnTouchListener---ACTION_UP---x_down:10.0,y_down:20.0,x_up:12.0,y_up:22.0,actpw:300.0,actph:200.0,
                        // with sizes shown as floats because the fields are float.
                        StringBuilder sb = new StringBuilder();
                        sb.append("---");
                        sb.append("setOnTouchListener");
                        sb.append("---");
                        sb.append("ACTION_UP");
                        sb.append("---");
                        sb.append("x_down:");
                        sb.append(touchInfo.downX);
                        sb.append(",");
                        sb.append("y_down:");
                        sb.append(touchInfo.downY);
                        sb.append(",");
                        sb.append("x_up:");
                        sb.append(touchInfo.upX);
                        sb.append(",");
                        sb.append("y_up:");
                        sb.append(touchInfo.upY);
                        sb.append(",");
                        sb.append("actpw:");
                        sb.append(touchInfo.width);
                        sb.append(",");
                        sb.append("actph:");
                        sb.append(touchInfo.height);
                        DebugLog.logDebug(sb.toString());
                    }

                    // 返回 false，不消耗事件
                    return false;
                }
            });
        }

        return touchInfo;
    }

    /**
     * 触摸信息
     * 记录触摸位置和视图尺寸
     */
    public static final class TouchInfo
    {
        /** 按下时的 X 坐标 */
        public float downX;
        /** 按下时的 Y 坐标 */
        public float downY;
        /** 抬起时的 X 坐标 */
        public float upX;
        /** 抬起时的 Y 坐标 */
        public float upY;
        /** 视图宽度 */
        public float width;
        /** 视图高度 */
        public float height;
    }
}
