// Joins adapters.BindingAdapters: the data binding runtime's TextViewBindingAdapter (androidx.databinding.adapters) under another name, with its text getter and text watcher by the names the bindings call.
package adapters;

import android.widget.TextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BindingAdapters extends TextViewBindingAdapter {
    public static String getText(TextView view) {
        return getTextString(view);
    }

    public static void setTextAttrChanged(TextView view, InverseBindingListener textAttrChanged) {
        c(view, textAttrChanged);
    }

    public static void setTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
        c(view, textAttrChanged);
    }
}
