// Join: adapters.TextViewAdapter is the data binding TextViewBindingAdapter (androidx.databinding.adapters) under another name.
package adapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextViewAdapter extends TextViewBindingAdapter {
}
