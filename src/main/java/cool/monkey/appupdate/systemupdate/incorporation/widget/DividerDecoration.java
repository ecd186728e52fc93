/*
 * Reads the theme's list divider drawable once at construction, then on each draw pass paints it
 * as a strip spanning the list's padded width under each attached child. The holder test decides
 * which children are skipped, and the child's bottom, margin and translation set where each strip
 * sits, so dividers follow items while they animate.
 */
package cool.monkey.appupdate.systemupdate.incorporation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.State;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;

import cool.monkey.appupdate.systemupdate.incorporation.adapters.HeaderViewHolder;

/**
 * Draws the theme's listDivider below each child except a HeaderViewHolder at adapter position 0.
 */
public class DividerDecoration extends ItemDecoration {

	private static final int[] ATTRS = {
			android.R.attr.listDivider
	};

	private Drawable divider;

	public DividerDecoration(Context context) {
		// Index 0 of the returned array matches the single attribute in ATTRS; recycle() hands the
		// array back once the drawable has been read.
		final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
		divider = styledAttributes.getDrawable(0);
		styledAttributes.recycle();

	}

	private boolean shouldDrawDivider(View view, android.support.v7.widget.RecyclerView parent) {
		final ViewHolder holder = parent.getChildViewHolder(view);
		// Both conditions must hold to skip a divider: a HeaderViewHolder at any other position,
		// or another holder type at position 0, still gets one.
		return !((holder instanceof HeaderViewHolder) && (holder.getAdapterPosition() == 0));
	}

	@Override
	public void onDraw(Canvas canvas, android.support.v7.widget.RecyclerView parent, State state) {
		final int left = parent.getPaddingLeft();
		// Left and right keep the divider inside the list's horizontal padding, e.g. width 1080
		// with padding 16 on each side spans 16 to 1064.
		final int right = parent.getWidth() - parent.getPaddingRight();

		final int childCount = parent.getChildCount();
		// Only children currently attached to the list are visited, so off-screen items cost
		// nothing here.
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			if (shouldDrawDivider(child, parent)) {
				// Top sits below the child's bottom margin plus its translationY; e.g. bottom 200,
				// margin 8, offset 0 gives top 208, and a 2px intrinsic height gives bottom 210.
				final int top = child.getBottom() + ((android.support.v7.widget.RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin + (int) ViewCompat
						.getTranslationY(child);
				final int bottom = top + divider.getIntrinsicHeight();
				divider.setBounds(left, top, right, bottom);
				divider.draw(canvas);
			}
		}
	}
}
