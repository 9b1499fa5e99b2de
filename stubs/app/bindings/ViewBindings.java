// Joins app.bindings.ViewBindings: the data binding runtime's ViewBindingAdapter (androidx.databinding.adapters) under another name, with the int padding the bindings hand it.
package app.bindings;

import android.view.View;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ViewBindings extends ViewBindingAdapter {
    public static void setPaddingTop(View view, int padding) {
        setPaddingTop(view, (float) padding);
    }
}
