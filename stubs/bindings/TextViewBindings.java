// Joins bindings.TextViewBindings: the data binding runtime's TextViewBindingAdapter (androidx.databinding.adapters) under another name, with its text watcher by the name the bindings call.
package bindings;

import android.widget.TextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextViewBindings extends TextViewBindingAdapter {
    public static void setTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
        c(view, textAttrChanged);
    }
}
