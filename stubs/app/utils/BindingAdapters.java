// Joins app.utils.BindingAdapters: the data binding runtime's TextViewBindingAdapter (androidx.databinding.adapters) under another name.
package app.utils;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BindingAdapters extends TextViewBindingAdapter {
}
