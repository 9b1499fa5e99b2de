package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a clickable text chip's binding: [data] holds its click listener, [tertiaryView] the
 * observed selection and [quaternaryView] the item it shows.
 */
public abstract class ClickableTextBase extends ViewDataBinding {
    public Object data;
    public Object tertiaryView;
    public Object quaternaryView;

    public ClickableTextBase(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
