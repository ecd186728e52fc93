/*
 * Wraps the support RecyclerView with an optional empty view whose visibility is swapped with the
 * list's own. Each constructor builds one observer that setAdapter moves from the old adapter to
 * the new one. Adapter notifications, adapter swaps and setEmptyView all end in updateEmptyState.
 */
package cool.monkey.appupdate.systemupdate.incorporation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows emptyView in place of this list whenever the attached adapter's getItemCount() returns 0.
 */
public class RecyclerView extends android.support.v7.widget.RecyclerView {
	private View emptyView;
	private final AdapterDataObserver dataObserver;

	public RecyclerView(Context context) {
		super(context);
		dataObserver = new EmptyViewObserver(this);
	}

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		dataObserver = new EmptyViewObserver(this);
	}

	public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		dataObserver = new EmptyViewObserver(this);
	}

	final void updateEmptyState() {
		// Nothing happens until both an empty view and an adapter exist, so setEmptyView and
		// setAdapter may be called in either order; e.g. 0 items hides the list and shows
		// emptyView, while 3 items does the reverse.
		if ((emptyView != null) && (getAdapter() != null)) {
			final boolean isEmptyViewVisible = getAdapter().getItemCount() == 0;
			emptyView.setVisibility(isEmptyViewVisible ? VISIBLE : GONE);
			setVisibility(isEmptyViewVisible ? GONE : VISIBLE);
		}
	}

	@Override
	public void setAdapter(Adapter adapter) {
		final Adapter currentAdapter = getAdapter();
		if (currentAdapter != null) {
			// Unregistering first stops a replaced adapter from still toggling this list's
			// visibility.
			currentAdapter.unregisterAdapterDataObserver(dataObserver);
		}
		super.setAdapter(adapter);
		if (adapter != null) {
			adapter.registerAdapterDataObserver(dataObserver);
		}
		// With a null adapter this call does nothing, so both views keep whatever visibility they
		// last had.
		updateEmptyState();
	}

	public void setEmptyView(View emptyView) {
		this.emptyView = emptyView;
		updateEmptyState();
	}
}
