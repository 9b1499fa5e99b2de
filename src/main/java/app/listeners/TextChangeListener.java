/*
 * Forwards each text change from a BindingAdapters handler to a TextChangeTarget, tagged with the
 * index fixed at construction so that one target can tell several fields apart.
 */
package app.listeners;

import se.velrivik.pitch.utils.BindingAdapters;

public final class TextChangeListener implements BindingAdapters.TextChangeHandler {
    public final TextChangeTarget callback;
    public final int index;

    public TextChangeListener(TextChangeTarget callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onTextChange(CharSequence charSequence) {
        // The index is the same on every call; the target receives the CharSequence as the handler
        // gave it.
        callback.onTextChanged(index, charSequence);
    }

    public interface TextChangeTarget {
        void onTextChanged(int i, CharSequence charSequence);
    }

    /** The target under the name the onboarding profile card's binding implements it by. */
    public interface Listener extends TextChangeTarget {
    }
}
