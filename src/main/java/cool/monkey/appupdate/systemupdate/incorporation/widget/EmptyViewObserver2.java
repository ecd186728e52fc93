package cool.monkey.appupdate.systemupdate.incorporation.widget;

import android.support.v7.widget.eb;

/**
 * Same as EmptyViewObserver and used by the two-argument RecyclerView constructor; range arguments
 * are ignored.
 */
class EmptyViewObserver2 extends eb {
	final RecyclerView recyclerView;

	EmptyViewObserver2(RecyclerView recyclerView) {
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
