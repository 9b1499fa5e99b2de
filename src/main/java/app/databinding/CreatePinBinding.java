/*
 * Holds the create PIN layout's six views, fixed by the constructor, and the fragment that drives
 * the screen, which stays null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.custom.pin.PinCodeTextView;
import se.velrivik.pitch.ui.fragment.auth.pin.CreatePinFragment;

/**
 * The create PIN screen: back button, title and subtitle, and the PIN field.
 */
public abstract class CreatePinBinding extends ViewDataBinding {

    /**
     * Each view field is final and set only by the constructor, so swapping a view means building
     * a new binding.
     */
    public final ImageButton backButton;
    public final ConstraintLayout constraintLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final PinCodeTextView pin;
    public final TextView mboundView3;
    public final TextView mboundView2;

    /**
     * Not final, so the fragment can be set after the views are inflated; nothing here sets it.
     */
    public CreatePinFragment mFragment;

    public CreatePinBinding(Object bindingComponent, View root, ImageButton backButton,
            ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, PinCodeTextView pin,
            TextView mboundView3, TextView mboundView2) {
        // One local field slot, so the concrete binding can observe a single observable, under id
        // 0.
        super(root, 1, bindingComponent);
        this.backButton = backButton;
        this.constraintLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.pin = pin;
        this.mboundView3 = mboundView3;
        this.mboundView2 = mboundView2;
    }
}
