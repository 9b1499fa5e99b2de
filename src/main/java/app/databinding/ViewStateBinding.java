package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.state.ContentState;

/**
 * The binding of the view_state layout (ViewStateBindingImpl): a screen's loading, empty or error
 * state, shown from its one ContentState variable.
 */
public abstract class ViewStateBinding extends ViewDataBinding {

    protected ContentState state;

    protected ViewStateBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }

    public abstract void setState(ContentState state);
}
