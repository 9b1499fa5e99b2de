package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The sponsor row the web shop screens include (item_sponsor_shop). Its includers set no variable
 * on it and read none of its views.
 */
public abstract class ItemSponsorShopBinding extends ViewDataBinding {

    public ItemSponsorShopBinding(Object bindingComponent, View root, int localFieldCount) {
        super(root, localFieldCount, bindingComponent);
    }
}
