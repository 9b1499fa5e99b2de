package callback;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard action listener a binding sets on a text field: the action (done, send) goes back
 * to the binding with the field's text and the id the callback was made with.
 */
public final class GeneratedTextCallback implements TextView.OnEditorActionListener {
    final TextHandler mListener;
    final int mSourceId;

    public GeneratedTextCallback(TextHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        mListener.onTextChanged(mSourceId, view.getText());
        return true;
    }

    /** The binding's side. */
    public interface TextHandler {
        void onTextChanged(int sourceId, CharSequence text);
    }
}
