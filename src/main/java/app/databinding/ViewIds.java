package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The onboarding restart dialog's binding (dialog_onboarding_restart): its two buttons, restart
 * on the left and close on the right.
 */
public abstract class ViewIds extends ViewDataBinding {

    public final MaterialButton leftButton;
    public final MaterialButton rightButton;

    public ViewIds(Object bindingComponent, View root, MaterialButton leftButton, MaterialButton rightButton) {
        super(root, 0, bindingComponent);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
