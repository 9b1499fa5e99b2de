package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.onboarding2.NameInputFragment;

/**
 * Holds the NameInputFragment as itemModel, assigned after inflation.
 */
public abstract class NameInputBinding extends ViewDataBinding {
    public NameInputFragment itemModel;
    /** The fragment as ActionButtonBinding's setVariable stores and its click and bindings read it. */
    public NameInputFragment mItemModel;

    public NameInputBinding(View view, Object obj) {
        super(view, 1, obj);
    }

}
