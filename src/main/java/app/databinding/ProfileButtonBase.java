/*
 * Holds the profile fragment that a one-button section calls back, set through the subclass's
 * setFragment. No fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

/**
 * The profile's one-button section (layout_cashless_standard_empty): the screen it calls back.
 */
public abstract class ProfileButtonBase extends ViewDataBinding {
    /**
     * Null until setFragment is called.
     */
    @Nullable
    public ProfileFragment fragment;

    public ProfileButtonBase(View root, Object bindingComponent) {
        // Zero observed fields.
        super(root, 0, bindingComponent);
    }

    public abstract void setFragment(@Nullable ProfileFragment fragment);
}
