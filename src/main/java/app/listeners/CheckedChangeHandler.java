package app.listeners;

/**
 * The checked-change listener a binding keeps for its check box: each change goes back to the
 * binding's callback with the new state.
 */
public class CheckedChangeHandler {

    final CheckedChangeCallback mListener;
    final int mSourceId;

    public CheckedChangeHandler(CheckedChangeCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public void onCheckedChanged(boolean checked) {
        mListener.onCheckedChanged(checked);
    }

    public interface CheckedChangeCallback {
        void onCheckedChanged(boolean checked);
    }

    /** The name the address selector's binding implements. */
    public interface CheckedTarget extends CheckedChangeCallback {
    }
}
