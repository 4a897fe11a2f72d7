package com.dorvanor.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The text chain's icon: an ImageView drawn with rounded corners. With border 1 the corners are
 * rounded by borderRadius (px); borderStyleArray names the rounded corners (2 bottom-right,
 * 3 top-right, 4 bottom-left, 5 top-left), and an empty list rounds all four.
 */
public class RoundImageView extends ImageView {
    public final List<Integer> borderStyleArray = new ArrayList<>();
    public int border;
    private int borderRadius;
    private final Path clip = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public void setBorderRadius(int borderRadius) {
        this.borderRadius = borderRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (border != 1 || borderRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        boolean all = borderStyleArray.isEmpty();
        float lt = all || borderStyleArray.contains(5) ? borderRadius : 0;
        float rt = all || borderStyleArray.contains(3) ? borderRadius : 0;
        float rb = all || borderStyleArray.contains(2) ? borderRadius : 0;
        float lb = all || borderStyleArray.contains(4) ? borderRadius : 0;
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()),
                new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
