// Shortened name of the data binding adapters' TextViewBindingAdapter (data binding runtime stand-in): setText sets a text that differs.
package app.bindings;

import android.widget.TextView;

public final class TextBinder {
    private TextBinder() {
    }

    public static void setText(TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }
}
