// Joins app.adapters.ViewBindings: the data binding runtime's ViewBindingAdapter (androidx.databinding.adapters) under another name.
package app.adapters;

import androidx.databinding.adapters.ViewBindingAdapter;

public class ViewBindings extends ViewBindingAdapter {
}
