package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshTarget callback;

    /**
     * The int argument is not kept; every refresh gesture reaches the same target.
     */
    public SwipeRefreshListener(RefreshTarget refreshtarget, int i) {
        callback = refreshtarget;
    }

    @Override
    public final void onRefresh() {
        callback.refreshData();
    }

    /**
     * The binding's side. The bindings name their refresh method in several ways; refreshData hands on
     * to onCallbackRefresh and that to _internalCallbackOnRefresh, so the refresh reaches whichever one a binding overrides.
     */
    public interface RefreshTarget {
        default void refreshData() {
            onCallbackRefresh();
        }

        default void onCallbackRefresh() {
            _internalCallbackOnRefresh();
        }

        /** The same callback under the name the article details binding gives it. */
        default void _internalCallbackOnRefresh() {
        }
    }

    /** A target that names its refresh onRefresh, as the forum's binding does. */
    public interface Listener extends RefreshTarget {
        default void onRefresh() {
            onProductRefresh();
        }

        /** The same callback under the name the product details binding gives it. */
        default void onProductRefresh() {
            _handleRefresh();
        }

        /** The same callback under the name the shop web and feed detail bindings give it. */
        default void _handleRefresh() {
            onRefreshEvent();
        }

        /** The same callback under the name the shop binding gives it. */
        default void onRefreshEvent() {
        }

        @Override
        default void refreshData() {
            onRefresh();
        }
    }

    /** A binding that reloads its content when its layout is pulled to refresh. */
    public interface OnRefreshListener extends RefreshTarget {
    }
}
