package cool.monkey.appupdate.systemupdate.incorporation.widget;

import android.support.v7.widget.RecyclerView.AdapterDataObserver;

/**
 * Same as EmptyViewObserver and used by the three-argument constructor; each callback just
 * re-checks the owner's empty state.
 */
class EmptyViewObserver3 extends AdapterDataObserver {
	final RecyclerView recyclerView;

	EmptyViewObserver3(RecyclerView recyclerView) {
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
