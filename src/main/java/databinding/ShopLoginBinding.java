/*
 * Holds the views of the shop login sheet for data binding. The constructor receives each view
 * already found in the layout and keeps it in a final field, so callers reach the inputs and
 * buttons without looking them up. The fragment field is the one member the constructor leaves
 * unset.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import se.velrivik.pitch.ui.fragment.shop.ShopLoginDialogFragment;

/**
 * The shop login sheet (fragment_shop_login): email and password inputs and the sheet's buttons.
 */
public abstract class ShopLoginBinding extends ViewDataBinding {

    public final MaterialButton dismissAndOpenProfileButton;
    public final MaterialButton forgotPasswordButton;
    public final MaterialButton loginButton;
    public final MaterialButton messageComposerButton;
    public final LinearLayout buttonsLayout;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;

    /**
     * The sheet's fragment; it stays null until something assigns it, because the constructor
     * never sets it.
     */
    public ShopLoginDialogFragment fragment;

    /**
     * Stores each given view as it is, without checking it for null.
     */
    public ShopLoginBinding(Object bindingComponent, View root, MaterialButton dismissAndOpenProfileButton,
            MaterialButton forgotPasswordButton, MaterialButton loginButton, MaterialButton messageComposerButton,
            LinearLayout buttonsLayout, TextInputEditText emailInput, TextInputEditText passwordInput) {
        super(root, 4, bindingComponent);
        this.dismissAndOpenProfileButton = dismissAndOpenProfileButton;
        this.forgotPasswordButton = forgotPasswordButton;
        this.loginButton = loginButton;
        this.messageComposerButton = messageComposerButton;
        this.buttonsLayout = buttonsLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
    }
}
