package app.listeners;

import android.view.View;

/**
 * The action listener a binding hands to an included layout or a view: each action goes back to
 * the binding with the source id the listener was made with, as with {@link ClickListener}, but
 * without the clicked view.
 */
public class ActionListener implements View.OnClickListener, listeners.ClickAction2 {

    final ActionListenerHandler mListener;
    final int mSourceId;

    public ActionListener(ActionListenerHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.handleAction(mSourceId);
    }

    @Override
    public void onClick() {
        mListener.handleAction(mSourceId);
    }

    /**
     * The binding's side. The bindings name their callback method in two ways; the first hands on
     * to the second, so the action reaches whichever one a binding overrides.
     */
    public interface ActionListenerHandler {
        default void handleAction(int sourceId) {
            handleClickEvent(sourceId);
        }

        default void handleClickEvent(int sourceId) {
            onEditClicked(sourceId);
        }

        /** The same callback under the name the product details binding gives it. */
        default void onEditClicked(int sourceId) {
        }
    }

    /** The same callback under the name some bindings give it. */
    public interface Listener extends ActionListenerHandler {
    }
}
