package cool.monkey.appupdate.systemupdate.incorporation.widget;

import android.support.v7.widget.eb;

/**
 * Same as EmptyViewObserver and used by the three-argument constructor; each callback just
 * re-checks the owner's empty state.
 */
class EmptyViewObserver3 extends eb {
	final RecyclerView recyclerView;

	EmptyViewObserver3(RecyclerView recyclerView) {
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
