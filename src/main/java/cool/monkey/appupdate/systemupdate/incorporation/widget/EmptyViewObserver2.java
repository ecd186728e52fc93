package cool.monkey.appupdate.systemupdate.incorporation.widget;

import android.support.v7.widget.RecyclerView.AdapterDataObserver;

/**
 * Same as EmptyViewObserver and used by the two-argument RecyclerView constructor; range arguments
 * are ignored.
 */
class EmptyViewObserver2 extends AdapterDataObserver {
	final RecyclerView recyclerView;

	EmptyViewObserver2(RecyclerView recyclerView) {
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
