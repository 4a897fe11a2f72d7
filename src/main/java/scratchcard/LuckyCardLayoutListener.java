package scratchcard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewTreeObserver;

/**
 * Lays the scratch cover over the card once the card container has its size: a bitmap of the
 * container's size, painted with the helper's cover drawable and shown as the container's
 * foreground, which the touch listener then erases.
 */
public final class LuckyCardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ScratchCardHelper helper;

    public LuckyCardLayoutListener(ScratchCardHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onGlobalLayout() {
        int width = helper.container.getWidth();
        int height = helper.container.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap current = helper.scratchBitmap;
        if (current != null && current.getWidth() == width && current.getHeight() == height) {
            return;
        }
        helper.scratchBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        helper.scratchCanvas = new Canvas(helper.scratchBitmap);
        helper.drawable.setBounds(0, 0, width, height);
        if (helper.completed) {
            helper.scratchBitmap.eraseColor(0);
        } else {
            helper.drawable.draw(helper.scratchCanvas);
        }
        helper.container.setForeground(new BitmapDrawable(helper.container.getResources(), helper.scratchBitmap));
    }
}
