// Joins textbinding.BindingAdapters: the data binding runtime's TextViewBindingAdapter (androidx.databinding.adapters) under another name; getText is its getTextString.
package textbinding;

import android.widget.TextView;

public class BindingAdapters extends androidx.databinding.adapters.TextViewBindingAdapter {
    public static String getText(TextView view) {
        return getTextString(view);
    }
}
