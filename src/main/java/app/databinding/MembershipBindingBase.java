/*
 * Holds the membership card's join button and text, fixed at construction, plus a nullable profile
 * fragment. Implementing setFragment is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

/**
 * The profile's membership card (onboarding_profile_card): the join button and the membership
 * text, bound for the profile screen.
 */
public abstract class MembershipBindingBase extends ViewDataBinding {
    public final MaterialButton joinButton;
    public final AppCompatTextView membershipText;
    @Nullable
    public ProfileFragment fragment;

    public MembershipBindingBase(Object bindingComponent, View root, MaterialButton joinButton, AppCompatTextView membershipText) {
        super(root, 0, bindingComponent);
        this.joinButton = joinButton;
        this.membershipText = membershipText;
    }

    /**
     * This is abstract, so each concrete binding supplies its own handling; until a value is
     * given, the fragment field is null.
     */
    public abstract void setFragment(@Nullable ProfileFragment fragment);
}
