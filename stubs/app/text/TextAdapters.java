// Join: app.text.TextAdapters is the data binding TextViewBindingAdapter (androidx.databinding.adapters) under another name.
package app.text;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextAdapters extends TextViewBindingAdapter {
}
