/*
 * Turns touches on the cover view into scratch strokes drawn into the helper's shared scratchPath
 * and scratchCanvas with its paint. A down starts the path, each move extends it with a smoothed
 * curve and redraws it, and an up or cancel ends the stroke and starts a PixelProbeTask on the
 * cover bitmap. Every event stores its point in helper.lastX/lastY for the next move.
 */
package scratchcard;

import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;

/**
 * Scratches the cover: the finger's path is drawn into the cover bitmap with the helper's eraser
 * paint, and when the finger lifts a PixelProbeTask measures how much is cleared.
 */
public final class LuckyCardTouchListener implements View.OnTouchListener {
    private final ScratchCardHelper helper;

    public LuckyCardTouchListener(ScratchCardHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Still returns true so that the view keeps consuming the gesture.
        if (helper.completed || helper.scratchCanvas == null) {
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                helper.scratching = true;
                helper.scratchPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // The curve bends at the previous point and ends halfway to the new one: last
                // (10,10) and now (20,30) give control (10,10) and end (15,20).
                helper.scratchPath.quadTo(helper.lastX, helper.lastY, (x + helper.lastX) / 2f, (y + helper.lastY) / 2f);
                helper.scratchCanvas.drawPath(helper.scratchPath, helper.paint);
                v.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                helper.scratching = false;
                helper.scratchPath.lineTo(x, y);
                helper.scratchCanvas.drawPath(helper.scratchPath, helper.paint);
                v.invalidate();
                helper.new PixelProbeTask(helper.scratchBitmap).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            default:
                break;
        }
        helper.lastX = x;
        helper.lastY = y;
        return true;
    }
}
