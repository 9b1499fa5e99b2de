// Join: text.TextAdapter is the data binding TextViewBindingAdapter (androidx.databinding.adapters) under another name.
package text;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextAdapter extends TextViewBindingAdapter {
}
