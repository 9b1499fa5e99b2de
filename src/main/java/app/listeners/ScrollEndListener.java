package app.listeners;

/**
 * Tells a binding that one of its views was scrolled (to its end, or at all), with the source id
 * the binding gave this listener.
 */
public final class ScrollEndListener {

    final ScrollEndListenerHandler mListener;
    final int mSourceId;

    public ScrollEndListener(ScrollEndListenerHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public void onScrolled() {
        mListener.onClick(mSourceId);
    }

    /**
     * The binding's side. The bindings name their callback method in two ways; the first hands on
     * to the second, so the event reaches whichever one a binding overrides.
     */
    public interface ScrollEndListenerHandler {
        default void onClick(int sourceId) {
            handleScrollEvent(sourceId);
        }

        default void handleScrollEvent(int sourceId) {
        }
    }

    /** The same callback under the name the shop binding implements it by. */
    public interface Listener extends ScrollEndListenerHandler {
    }
}
