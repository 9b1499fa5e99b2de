package app.listeners;

import se.velrivik.pitch.utils.BindingAdapters;

public final class IndexedTextListener implements BindingAdapters.TextActionListener {
    public final IndexedTextTarget callback;
    public final int index;

    public IndexedTextListener(IndexedTextTarget callback, int i) {
        this.callback = callback;
        this.index = i;
    }

    /**
     * onItemText receives the index fixed at construction, so one target can serve several text
     * fields.
     */
    public interface IndexedTextTarget {
        void onItemText(int i, CharSequence charSequence);
    }

    /**
     * The target under the name the story's livestream page implements it by: its comment field's
     * text action reaches onSearchTextChanged.
     */
    public interface SearchTextTarget extends IndexedTextTarget {
        void onSearchTextChanged(int i, CharSequence charSequence);

        @Override
        default void onItemText(int i, CharSequence charSequence) {
            onSearchTextChanged(i, charSequence);
        }
    }

    /** A target told of a field's text action (done, send), as the answer input binding names it. */
    public interface OnIndexedTextChangedListener extends IndexedTextTarget {
    }

    /**
     * The target under the name the onboarding bindings implement it by. Its bindings override one
     * of the two names for the field's text action: onItemText (sign-in and phone steps) or
     * onTextSubmitted (the profile card); each hands on to the other.
     */
    public interface Listener extends IndexedTextTarget {
        @Override
        default void onItemText(int i, CharSequence charSequence) {
            onTextSubmitted(i, charSequence);
        }

        default void onTextSubmitted(int i, CharSequence charSequence) {
            onItemText(i, charSequence);
        }
    }
}
