package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The shop login sheet's binding as its implementation extends it (fragment_shop_login); it is
 * the binding that ShopLoginDialogFragment knows as databinding.ShopLoginBinding.
 */
public abstract class ShopLoginBindingBase extends databinding.ShopLoginBinding {

    public ShopLoginBindingBase(Object bindingComponent, View root, MaterialButton dismissAndOpenProfileButton,
            MaterialButton forgotPasswordButton, MaterialButton loginButton, MaterialButton messageComposerButton,
            LinearLayout buttonsLayout, TextInputEditText emailInput, TextInputEditText passwordInput) {
        super(bindingComponent, root, dismissAndOpenProfileButton, forgotPasswordButton, loginButton,
                messageComposerButton, buttonsLayout, emailInput, passwordInput);
    }
}
