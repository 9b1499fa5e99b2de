// Join: bindingadapter.TextViewAdapter is the data binding TextViewBindingAdapter (androidx.databinding.adapters) under another name.
package bindingadapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextViewAdapter extends TextViewBindingAdapter {
}
