// Joins app.adapters.TextAdapters, another name some bindings give the data binding runtime's TextViewBindingAdapter.
package app.adapters;

public class TextAdapters extends androidx.databinding.adapters.TextViewBindingAdapter {
}
