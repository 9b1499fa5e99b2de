// Join: app.adapters.TextAdapter is the data binding TextViewBindingAdapter (androidx.databinding.adapters) under another name.
package app.adapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextAdapter extends TextViewBindingAdapter {
}
