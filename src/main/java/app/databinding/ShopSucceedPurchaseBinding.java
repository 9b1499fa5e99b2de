/*
 * Holds the two buttons of a purchase-success layout, plus a ShopSucceedPurchaseFragment field
 * that the constructor leaves null. The constructor passes root, 3 and the binding component to
 * ViewDataBinding before storing the buttons.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.ui.fragment.shop.cart.ShopSucceedPurchaseFragment;

public abstract class ShopSucceedPurchaseBinding extends ViewDataBinding {

    public ShopSucceedPurchaseBinding(Object bindingComponent, View root, MaterialButton primaryButton, MaterialButton secondaryButton) {
        super(root, 3, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public ShopSucceedPurchaseFragment fragment;

}
