/*
 * Holds the PIN login screen's views as final fields for the generated binding to use, plus one
 * fragment variable. The constructor only stores each view it is handed and tells ViewDataBinding
 * that the screen has no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.custom.pin.PinCodeTextView;
import se.velrivik.pitch.ui.fragment.auth.pin.AlternativeLoginFragment;

/**
 * The PIN login screen (fragment_alternative_login): back button, PIN field and the biometric
 * button, bound to its fragment.
 */
public abstract class AlternativeLoginBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final ConstraintLayout constraintLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final PinCodeTextView pin;
    public final ImageButton btnBiometric;

    /**
     * No constructor assigns this, so it stays null until something sets it.
     */
    public AlternativeLoginFragment mFrag;

    public AlternativeLoginBinding(Object bindingComponent, View root, ImageButton backButton,
            ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, PinCodeTextView pin,
            ImageButton btnBiometric) {
        // Zero local fields means this binding watches no observable data objects of its own.
        super(root, 0, bindingComponent);
        this.backButton = backButton;
        this.constraintLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.pin = pin;
        this.btnBiometric = btnBiometric;
    }
}
