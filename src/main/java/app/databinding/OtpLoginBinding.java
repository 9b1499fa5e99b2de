/*
 * Holds the views of a two-step login sheet: a phone input step, a code input step, a continue
 * button, error and resend texts, and a progress area. The constructor assigns each view argument
 * to one final field, and the getters return the same objects under the names the sheet's code
 * uses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.ui.custom.forzaotptextview.ForzaOtpTextView;
import se.velrivik.pitch.ui.fragment.auth.v2.LoginBottomSheetFragment;

/**
 * Parameter order differs from field order, so check each argument's target before changing the
 * constructor's signature or its callers.
 */
public abstract class OtpLoginBinding extends ViewDataBinding {
    public final AppCompatImageButton mCloseButton;
    public final MaterialButton mContinueButton;
    public final AppCompatEditText mInputField;
    public final LinearLayout mInputLayout;
    public final TextView mTitle;
    public final FrameLayout mProgressContainer;
    public final LinearLayout mOtpContainer;
    public final ForzaOtpTextView mOtpView;
    public final TextView mErrorText;
    public final TextView mResendText;
    public final ConstraintLayout mRootLayout;

    /**
     * Not set by the constructor, so it is null until assigned elsewhere.
     */
    public LoginBottomSheetFragment mFragment;

    public OtpLoginBinding(Object component, View root, AppCompatImageButton closeButton, TextView title, ConstraintLayout rootView, MaterialButton continueButton, AppCompatEditText inputField, LinearLayout input, ForzaOtpTextView otpView, TextView resend, TextView errorText, LinearLayout otpContainer, FrameLayout frameLayout) {
        super(root, 8, component);
        this.mCloseButton = closeButton;
        this.mTitle = title;
        // rootView is the ConstraintLayout that getBottomSheet returns, a separate object from the
        // root passed to the base class.
        this.mRootLayout = rootView;
        this.mContinueButton = continueButton;
        this.mInputField = inputField;
        this.mInputLayout = input;
        this.mOtpView = otpView;
        this.mResendText = resend;
        this.mErrorText = errorText;
        this.mOtpContainer = otpContainer;
        this.mProgressContainer = frameLayout;
    }

    /** The sheet (the root layout), as the sheet's code names it. */
    public ConstraintLayout getBottomSheet() { return mRootLayout; }

    /** The phone number input. */
    public AppCompatEditText getEtPhone() { return mInputField; }

    /** The phone number step. */
    public LinearLayout getTilPhone() { return mInputLayout; }

    /** The code step. */
    public LinearLayout getOtp() { return mOtpContainer; }

    /** The code input. */
    public ForzaOtpTextView getOtpTextView() { return mOtpView; }
}
