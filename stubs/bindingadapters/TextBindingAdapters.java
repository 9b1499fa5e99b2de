// Joins bindingadapters.TextBindingAdapters: the data binding runtime's TextViewBindingAdapter (androidx.databinding.adapters) under another name.
package bindingadapters;

public class TextBindingAdapters extends androidx.databinding.adapters.TextViewBindingAdapter {
}
