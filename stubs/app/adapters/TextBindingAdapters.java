// Joins app.adapters.TextBindingAdapters: the data binding runtime's TextViewBindingAdapter (androidx.databinding.adapters) under another name.
package app.adapters;

public class TextBindingAdapters extends androidx.databinding.adapters.TextViewBindingAdapter {
}
