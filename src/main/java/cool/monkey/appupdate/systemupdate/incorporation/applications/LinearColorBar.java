package cool.monkey.appupdate.systemupdate.incorporation.applications;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LinearColorBar extends View {
    public LinearColorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int first, int second, int third) {
    }

    public void setRatios(float first, float second, float third) {
    }
}
