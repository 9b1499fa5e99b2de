/*
 * Abstract binding for one subscription pager page with no observed fields; subclasses implement
 * setItem, and mPagerItem is the item field they share.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.subscriptionBenefits.SubscriptionPagerItem;

public abstract class SubscriptionPagerBinding extends ViewDataBinding {
    public SubscriptionPagerItem mPagerItem;

    public SubscriptionPagerBinding(View root, Object dataBindingComponent) {
        super(root, 0, dataBindingComponent);
    }

    public abstract void setItem(SubscriptionPagerItem item);

}
