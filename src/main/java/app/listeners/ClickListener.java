package app.listeners;

import android.view.View;

/**
 * The click listener a binding sets on its views: each click goes back to the binding with the
 * source id the listener was made with, so one callback method serves all of the binding's views.
 */
public class ClickListener implements View.OnClickListener, listeners.ClickAction2 {

    final ClickHandler mListener;
    final int mSourceId;
    final listeners.ClickAction2 mAction;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
        mAction = null;
    }

    /** A listener that runs an action of its own (a screen's button action) instead of a binding's callback. */
    public ClickListener(listeners.ClickAction2 action) {
        mListener = null;
        mSourceId = 0;
        mAction = action;
    }

    @Override
    public void onClick(View callbackArg_0) {
        if (mAction != null) {
            mAction.onClick();
        } else {
            mListener.onClick(mSourceId, callbackArg_0);
        }
    }

    @Override
    public void onClick() {
        if (mAction != null) {
            mAction.onClick();
        }
    }

    /**
     * The binding's side. The bindings name their callback method in several ways; each name hands
     * on to the next, so the click reaches whichever one a binding overrides.
     */
    public interface ClickHandler {
        default void onClick(int sourceId, View callbackArg_0) {
            handleClick(sourceId, callbackArg_0);
        }

        default void handleClick(int sourceId, View callbackArg_0) {
            _internalCallbackOnClick(sourceId, callbackArg_0);
        }

        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
            onClickInternal(sourceId, callbackArg_0);
        }

        default void onClickInternal(int sourceId, View callbackArg_0) {
            onCallbackClick(sourceId, callbackArg_0);
        }

        default void onCallbackClick(int sourceId, View callbackArg_0) {
            onClickCallback(sourceId, callbackArg_0);
        }

        default void onClickCallback(int sourceId, View callbackArg_0) {
            _handleClick(sourceId, callbackArg_0);
        }

        default void _handleClick(int sourceId, View callbackArg_0) {
            setClickListener(sourceId, callbackArg_0);
        }

        default void setClickListener(int sourceId, View callbackArg_0) {
            handleViewClick(sourceId, callbackArg_0);
        }

        default void handleViewClick(int sourceId, View callbackArg_0) {
            onCloseClicked(sourceId, callbackArg_0);
        }

        default void onCloseClicked(int sourceId, View callbackArg_0) {
            onBackClicked(sourceId, callbackArg_0);
        }

        default void onBackClicked(int sourceId, View callbackArg_0) {
            onBackClick(sourceId, callbackArg_0);
        }

        default void onBackClick(int sourceId, View callbackArg_0) {
            onClickBack(sourceId, callbackArg_0);
        }

        default void onClickBack(int sourceId, View callbackArg_0) {
            onClickEvent(sourceId, callbackArg_0);
        }

        default void onClickEvent(int sourceId, View callbackArg_0) {
        }
    }

    /** The same callback under the name some bindings give it. */
    public interface Listener extends ClickHandler {
    }
}
