package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.settings.MailVerificationFragment;

/**
 * The settings' e-mail verification screen (fragment_mail_verification): the toolbar, the step's
 * title and text, the address and its change link, the new address input and the error row,
 * bound to its fragment. Its binding observes six values of the fragment's view model.
 */
public abstract class MailVerificationBindingBase extends ViewDataBinding {

    public final AppCompatTextView ciInput;
    public final AppCompatEditText etEmailInput;
    public final FrameLayout flError;
    public final LinearLayout llStepLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView tvChangeEmail;
    public final AppCompatTextView tvError;
    public final AppCompatTextView tvStepDescription;

    public MailVerificationFragment fragment;

    public MailVerificationBindingBase(Object bindingComponent, View root, AppCompatTextView ciInput,
            AppCompatEditText etEmailInput, FrameLayout flError, LinearLayout llStepLayout, Toolbar toolbar,
            AppCompatTextView tvChangeEmail, AppCompatTextView tvError, AppCompatTextView tvStepDescription) {
        super(root, 6, bindingComponent);
        this.ciInput = ciInput;
        this.etEmailInput = etEmailInput;
        this.flError = flError;
        this.llStepLayout = llStepLayout;
        this.toolbar = toolbar;
        this.tvChangeEmail = tvChangeEmail;
        this.tvError = tvError;
        this.tvStepDescription = tvStepDescription;
    }
}
