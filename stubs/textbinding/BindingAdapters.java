// Joins textbinding.BindingAdapters: the data binding runtime's TextViewBindingAdapter (androidx.databinding.adapters) under another name; getText is its getTextString, setTextWatcher its text watcher.
package textbinding;

import android.widget.TextView;
import androidx.databinding.InverseBindingListener;

public class BindingAdapters extends androidx.databinding.adapters.TextViewBindingAdapter {
    public static String getText(TextView view) {
        return getTextString(view);
    }

    public static void setTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
        c(view, textAttrChanged);
    }
}
