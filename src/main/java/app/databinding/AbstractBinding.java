/*
 * Forwards a root view and binding component to the ViewDataBinding constructor, with 0 as the
 * middle argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBinding extends ViewDataBinding {

    public AbstractBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }
}
