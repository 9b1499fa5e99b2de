// Joins adapters.TextBindingAdapter: the data binding runtime's TextViewBindingAdapter (androidx.databinding.adapters) under another name.
package adapters;

public class TextBindingAdapter extends androidx.databinding.adapters.TextViewBindingAdapter {
}
