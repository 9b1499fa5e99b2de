package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The club shop screen of FC Aarau (fragment_aarau_shop), whose openUrl opens the shop's pages.
 */
public abstract class ClubShopBinding extends ViewDataBinding {

    public ClubShopBinding(Object bindingComponent, View root, int localFieldCount) {
        super(root, localFieldCount, bindingComponent);
    }
}
