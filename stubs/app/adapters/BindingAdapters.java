// Joins app.adapters.BindingAdapters: the data binding runtime's TextViewBindingAdapter (androidx.databinding.adapters) under another name.
package app.adapters;

public class BindingAdapters extends androidx.databinding.adapters.TextViewBindingAdapter {
}
