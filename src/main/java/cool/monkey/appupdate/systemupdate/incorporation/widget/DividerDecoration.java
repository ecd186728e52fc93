package cool.monkey.appupdate.systemupdate.incorporation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.view.cv;
import android.support.v7.widget.ej;
import android.support.v7.widget.ex;
import android.support.v7.widget.fa;
import android.view.View;

import cool.monkey.appupdate.systemupdate.incorporation.adapters.HeaderViewHolder;

/**
 * Draws the theme's listDivider below each child except a HeaderViewHolder whose i() is 0.
 */
public class DividerDecoration extends ej {

	private static final int[] ATTRS = {
			android.R.attr.listDivider
	};

	private Drawable divider;

	public DividerDecoration(Context context) {
		final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
		divider = styledAttributes.getDrawable(0);
		styledAttributes.recycle();

	}

	private boolean shouldDrawDivider(View view, android.support.v7.widget.RecyclerView parent) {
		final fa holder = parent.a(view);
		return !((holder instanceof HeaderViewHolder) && (holder.i() == 0));
	}

	@Override
	public void b(Canvas canvas, android.support.v7.widget.RecyclerView parent, ex state) {
		// The divider spans the parent's width inside its left and right padding.
		final int left = parent.getPaddingLeft();
		final int right = parent.getWidth() - parent.getPaddingRight();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			if (shouldDrawDivider(child, parent)) {
				// Top sits below the child's bottom margin plus cv.v(child); e.g. bottom 200,
				// margin 8, offset 0 gives top 208, and a 2px intrinsic height gives bottom 210.
				final int top = child.getBottom() + ((android.support.v7.widget.RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin + (int) cv
						.v(child);
				final int bottom = top + divider.getIntrinsicHeight();
				divider.setBounds(left, top, right, bottom);
				divider.draw(canvas);
			}
		}
	}
}
