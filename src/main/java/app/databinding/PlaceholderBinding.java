/*
 * Binding base for a layout with no named views and no variables; it holds only the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {

    public PlaceholderBinding(Object bindingComponent, View root) {
        super(root, 0,  bindingComponent);
    }
}
