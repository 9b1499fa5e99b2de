// Join: app.text.TextViewAdapter is the data binding TextViewBindingAdapter (androidx.databinding.adapters) under another name.
package app.text;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextViewAdapter extends TextViewBindingAdapter {
}
