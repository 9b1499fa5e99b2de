// Joins text.TextBindingAdapter: the data binding runtime's TextViewBindingAdapter (androidx.databinding.adapters) under another name.
package text;

public class TextBindingAdapter extends androidx.databinding.adapters.TextViewBindingAdapter {
}
