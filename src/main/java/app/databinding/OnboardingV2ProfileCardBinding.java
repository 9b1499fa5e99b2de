package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The register chat's profile card (onboarding_v2_profile_card, included by fragment_register):
 * the onboarding step card whose two inputs are the first and the last name.
 */
public abstract class OnboardingV2ProfileCardBinding extends OnboardingStepBinding {

    public final AppCompatEditText firstNameText;
    public final AppCompatEditText lastNameText;
    /** The member label ("Premium member" / "Free member"): the step card's action label. */
    public final AppCompatTextView premiumIndicator;

    public OnboardingV2ProfileCardBinding(Object _bindingComponent, View _root,
            MaterialCardView cardView, TextInputLayout firstLayout, AppCompatEditText firstInput,
            AppCompatTextView firstLabel, AppCompatTextView secondLabel, TextInputLayout secondLayout,
            AppCompatEditText secondInput, AppCompatImageView iconView, ConstraintLayout container,
            AppCompatTextView actionLabel) {
        super(_bindingComponent, _root, cardView, firstLayout, firstInput, firstLabel, secondLabel, secondLayout,
                secondInput, iconView, container, actionLabel);
        this.firstNameText = firstInput;
        this.lastNameText = secondInput;
        this.premiumIndicator = actionLabel;
    }

    /** The card's form, as the register chat's binding hands it: the card's view model. */
    public void setProfile(onboarding.OnboardingProfile profile) {
        setViewModel(profile);
    }

    /**
     * The register chat's binding sets the card expanded: the card's one boolean variable, which
     * its binding keeps as mLoading (the card gets its shadow's padding).
     */
    public void setExpanded(boolean expanded) {
        setLoading(expanded);
    }
}
