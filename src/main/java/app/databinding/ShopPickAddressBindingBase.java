package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.ui.fragment.shop.cart.ShopPickAddressFragment;

/**
 * The cart's address picker (fragment_shop_pick_address): the saved addresses in a scroll view,
 * the footer with its add and close buttons, and the divider under the toolbar. The addresses,
 * the bottom inset and the loading state are observed in slots 0 to 2.
 */
public abstract class ShopPickAddressBindingBase extends ViewDataBinding {

    public final NestedScrollView scrollView;
    public final RecyclerView addressList;
    public final MaterialButton closeButton;
    public final MaterialButton addButton;
    public final FrameLayout footerFrame;
    public final View toolbarDivider;

    @Nullable
    public ShopPickAddressFragment fragment;

    public ShopPickAddressBindingBase(Object bindingComponent, View root, NestedScrollView scrollView,
            RecyclerView addressList, MaterialButton closeButton, MaterialButton addButton,
            FrameLayout footerFrame, View toolbarDivider) {
        super(root, 3, bindingComponent);
        this.scrollView = scrollView;
        this.addressList = addressList;
        this.closeButton = closeButton;
        this.addButton = addButton;
        this.footerFrame = footerFrame;
        this.toolbarDivider = toolbarDivider;
    }
}
