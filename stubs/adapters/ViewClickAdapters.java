// Join: adapters.ViewClickAdapters is the data binding ViewBindingAdapter (androidx.databinding.adapters) under another name.
package adapters;

import androidx.databinding.adapters.ViewBindingAdapter;

public class ViewClickAdapters extends ViewBindingAdapter {
}
