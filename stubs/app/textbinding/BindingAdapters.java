// Joins app.textbinding.BindingAdapters: the data binding runtime's TextViewBindingAdapter (androidx.databinding.adapters) under another name.
package app.textbinding;

public class BindingAdapters extends androidx.databinding.adapters.TextViewBindingAdapter {
}
