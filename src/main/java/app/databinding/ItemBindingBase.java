/*
 * Abstract ViewDataBinding base that holds untyped variable slots for item layouts, so subclasses
 * cast them to the types they bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {

    // variables
    public Object secondaryData;
    public Object primaryData;
    public Object data;
    public Object clickListener;
    public Object mPrimaryData;
    public Object mSecondaryData;
    /** The profile cards list's fragment (ProfileListBinding). */
    public Object mFragment;

    public ItemBindingBase(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }

    /**
     * Works like the other constructor but also presets primaryData; mPrimaryData is a separate
     * field and stays null.
     */
    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Object primaryData) {
        super(_root, _localFieldCount, _bindingComponent);
                this.primaryData = primaryData;
    }
}
