// Join: adapters.TextAdapters is the data binding TextViewBindingAdapter (androidx.databinding.adapters) under another name; bindText is its setText.
package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextAdapters extends TextViewBindingAdapter {

    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }
}
