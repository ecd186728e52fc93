/*
 * Draws three filled rectangles across the view's full height, left to right. Each rectangle is as
 * wide as its ratio times the view's width. Both setters store their values and call invalidate,
 * so the bar redraws with the new data.
 */
package cool.monkey.appupdate.systemupdate.incorporation.applications;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three coloured bars side by side, left to right, each as wide as its ratio of the view's width.
 */
public class LinearColorBar extends View {
    final Paint paint = new Paint();
    final int[] colors = new int[3];
    /**
     * All ratios start at 0, so nothing is drawn until setRatios is called.
     */
    final float[] ratios = new float[3];

    public LinearColorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int first, int second, int third) {
        colors[0] = first;
        colors[1] = second;
        colors[2] = third;
        invalidate();
    }

    public void setRatios(float first, float second, float third) {
        ratios[0] = first;
        ratios[1] = second;
        ratios[2] = third;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = 0;
        for (int i = 0; i < 3; i++) {
            // With width 200 and ratios .36, .24 and .40, the bars span 0–72, 72–120 and 120–200.
            // Ratios that sum to less than 1 leave the right end undrawn.
            float right = left + getWidth() * ratios[i];
            paint.setColor(colors[i]);
            canvas.drawRect(left, 0, right, getHeight(), paint);
            left = right;
        }
    }
}
