package cool.monkey.appupdate.systemupdate.incorporation.widget;

import android.support.v7.widget.eb;

/**
 * Each callback re-checks the owning list's empty state; positionStart and itemCount are ignored.
 */
class EmptyViewObserver extends eb {
	final RecyclerView recyclerView;

	EmptyViewObserver(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	@Override
	public void a() {
		recyclerView.updateEmptyState();
	}

	@Override
	public void b(int positionStart, int itemCount) {
		recyclerView.updateEmptyState();
	}

	@Override
	public void c(int positionStart, int itemCount) {
		recyclerView.updateEmptyState();
	}
}
