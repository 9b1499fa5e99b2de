/*
 * Holds the views of a form with email and password fields, an error text, next, skip and submit
 * buttons, a logo and a container as final fields that the constructor sets once, plus a mutable
 * reference to the fragment that shows the form.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import se.velrivik.pitch.ui.fragment.onboarding.v2.OnboardingFieldsFragment;

public abstract class OnboardingBinding extends ViewDataBinding {
    public OnboardingBinding(Object unused, View view, MaterialButton nextButton, MaterialButton skipButton, ImageView logoImage, EditText emailField, MaterialTextView errorText, EditText passwordField, FrameLayout formContainer, MaterialButton submitButton) {
        super(view, 4, unused);
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.logoImage = logoImage;
        this.emailField = emailField;
        this.errorText = errorText;
        this.passwordField = passwordField;
        this.formContainer = formContainer;
        this.submitButton = submitButton;
    }

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it after
     * the binding is built.
     */
    public OnboardingFieldsFragment fragment;

    public final MaterialButton nextButton;

    public final MaterialButton skipButton;

    public final ImageView logoImage;

    public final EditText emailField;

    public final MaterialTextView errorText;

    public final EditText passwordField;

    public final FrameLayout formContainer;

    public final MaterialButton submitButton;
}
