/*
 * Minimal abstract binding with no views or variables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {
    public SimpleBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }
}
