// Joins app.adapters.TextViewAdapters, the name some bindings give the data binding runtime's TextViewBindingAdapter.
package app.adapters;

public class TextViewAdapters extends androidx.databinding.adapters.TextViewBindingAdapter {
}
