/*
 * Declares an abstract binding for a bar with an icon view and a title view. Both views are fixed
 * at construction. The click handler, active flag and product loading state are public variables
 * that concrete subclasses assign through the three abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.shop.AddedProduct;

public abstract class ActionBarBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public View.OnClickListener clickHandler;
    public Boolean active;
    public androidx.lifecycle.MutableLiveData<AddedProduct> loadingState;
    /** Whether the card shows (the added-product layout's active flag). */
    public Boolean enabledFlag;
    /** Receives the card's clicks. */
    public View.OnClickListener clickListener;

    public ActionBarBinding(
           Object _bindingComponent, View _root, AppCompatImageView iconView, AppCompatTextView titleView) {
        super(_root, 1, _bindingComponent);

        this.iconView = iconView;
        this.titleView = titleView;
    }

    /**
     * Subclasses implement these setters and decide how each new value reaches the icon and title
     * views.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);
    public abstract void setActive(Boolean active);
    public abstract void setLoadingState(androidx.lifecycle.MutableLiveData<AddedProduct> loadingState);
}
