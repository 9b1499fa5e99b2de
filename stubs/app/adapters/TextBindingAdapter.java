// Joins app.adapters.TextBindingAdapter, another name some bindings give the data binding runtime's TextViewBindingAdapter.
package app.adapters;

public class TextBindingAdapter extends androidx.databinding.adapters.TextViewBindingAdapter {
}
