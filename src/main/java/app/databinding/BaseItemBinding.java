package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a row binding that holds one untyped item (MatchResultBadgeBinding: a match result).
 */
public abstract class BaseItemBinding extends ViewDataBinding {

    public Object item;

    public BaseItemBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
