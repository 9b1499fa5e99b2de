/*
 * Abstract data-binding base for a coupon dialog that keeps final references to a submit button
 * and a coupon text input, plus a nullable dialog field; the constructor forwards the root view
 * and binding component to ViewDataBinding and stores the two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.shop.cart.ShopCouponDialog;

@SuppressWarnings("unchecked")
public abstract class ShopCouponDialogBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText couponInput;

    @Nullable
    public ShopCouponDialog couponDialog;

    public ShopCouponDialogBinding(@Nullable Object bindingComponent, @NonNull View root, com.google.android.material.button.MaterialButton submitButton, androidx.appcompat.widget.AppCompatEditText couponInput) {
        super(root, 4, bindingComponent);
        this.submitButton = submitButton;
        this.couponInput = couponInput;
    }
}
