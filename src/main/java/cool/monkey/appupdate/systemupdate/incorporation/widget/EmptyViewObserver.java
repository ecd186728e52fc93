/*
 * Forwards the adapter's change, insert and remove notifications to the owning list so it can
 * recompute whether its empty view should show.
 */
package cool.monkey.appupdate.systemupdate.incorporation.widget;

import android.support.v7.widget.RecyclerView.AdapterDataObserver;

/**
 * Moves and item-range changes are not overridden because they leave the item count unchanged.
 */
class EmptyViewObserver extends AdapterDataObserver {
	final RecyclerView recyclerView;

	EmptyViewObserver(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	@Override
	public void onChanged() {
		recyclerView.updateEmptyState();
	}

	@Override
	public void onItemRangeInserted(int positionStart, int itemCount) {
		recyclerView.updateEmptyState();
	}

	@Override
	public void onItemRangeRemoved(int positionStart, int itemCount) {
		recyclerView.updateEmptyState();
	}
}
