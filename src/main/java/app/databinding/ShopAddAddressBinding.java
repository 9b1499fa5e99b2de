/*
 * Holds the views of an add-address form so code with the binding can reach the name, address,
 * city, postcode and phone input layouts, the save and cancel buttons and the divider views
 * directly. The constructor only stores the references it is given and passes the root and binding
 * component up to ViewDataBinding. No binding logic lives here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import se.velrivik.pitch.ui.fragment.shop.cart.ShopAddAddressFragment;

public abstract class ShopAddAddressBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned exactly once in the constructor, from the parameter of
     * the same name.
     */
    public final TextInputLayout firstNameLayout;

    public final TextInputLayout lastNameLayout;

    public final MaterialButton saveButton;

    public final MaterialButton cancelButton;

    public final TextInputLayout addressLine1Layout;

    public final TextInputLayout addressLine2Layout;

    public final TextInputLayout cityLayout;

    public final TextInputLayout postcodeLayout;

    public final View firstDivider;

    public final View secondDivider;

    public final View thirdDivider;

    public final TextInputLayout phoneLayout;

    public final View bottomDivider;

    /**
     * Not assigned by this class, so it stays null until other code sets it.
     */
    public ShopAddAddressFragment fragment;

    public ShopAddAddressBinding(Object _bindingComponent, View _root,
        TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, MaterialButton saveButton,
        MaterialButton cancelButton, TextInputLayout addressLine1Layout,
        TextInputLayout addressLine2Layout, TextInputLayout cityLayout,
        TextInputLayout postcodeLayout, View firstDivider, View secondDivider, View thirdDivider,
        TextInputLayout phoneLayout, View bottomDivider) {
        super(_root, 26, _bindingComponent);
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.addressLine1Layout = addressLine1Layout;
        this.addressLine2Layout = addressLine2Layout;
        this.cityLayout = cityLayout;
        this.postcodeLayout = postcodeLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.phoneLayout = phoneLayout;
        this.bottomDivider = bottomDivider;
    }
}
