/*
 * Abstract data-binding base that hands the root view and binding component to ViewDataBinding
 * with zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    public BaseViewBinding(Object _dataBindingComponent, View _root) {
        super(_root, 0, _dataBindingComponent);
    }

}
