/*
 * Declares the abstract binding for an email login screen: it holds the fragment variable and
 * final references to the nine views the constructor receives. Two extra fields expose two of
 * those views under second names and add no new views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import se.velrivik.pitch.ui.fragment.onboarding.v2.EmailLoginFragment;

public abstract class EmailLoginBinding2 extends ViewDataBinding {

    /**
     * Holds the fragment for the layout; unlike the view fields, it is not final and the
     * constructor does not set it.
     */
    public EmailLoginFragment fragment;

    public final MaterialButton submitButton;

    public final ImageView logoView;

    public final EditText emailField;

    public final MaterialTextView titleView;

    public final TextView hintView;

    public final FrameLayout passwordLayout;

    public final AppCompatEditText passwordField;

    public final TextView errorView;

    public final MaterialButton loginButton;

    /** The password field, under the name EmailLoginFragment reads it by. */
    public final AppCompatEditText emailLoginPasswordText;

    /** The show/hide password button, under the name EmailLoginFragment reads it by. */
    public final MaterialButton enterPasswordIcon;

    public EmailLoginBinding2(Object _bindingComponent, View _root, MaterialButton submitButton, ImageView logoView, EditText emailField, MaterialTextView titleView, TextView hintView, FrameLayout passwordLayout, AppCompatEditText passwordField, TextView errorView, MaterialButton loginButton) {
        super(_root, 4, _bindingComponent);
        this.submitButton = submitButton;
        this.logoView = logoView;
        this.emailField = emailField;
        this.titleView = titleView;
        this.hintView = hintView;
        this.passwordLayout = passwordLayout;
        this.passwordField = passwordField;
        this.errorView = errorView;
        this.loginButton = loginButton;
        // emailLoginPasswordText is the same object as passwordField, so a change made through
        // either name affects one view.
        this.emailLoginPasswordText = passwordField;
        // enterPasswordIcon is the same MaterialButton as loginButton, not a separate view.
        this.enterPasswordIcon = loginButton;
    }
}
