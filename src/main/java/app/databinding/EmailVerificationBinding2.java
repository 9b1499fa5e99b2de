/*
 * Binds an email verification screen's views to an EmailVerificationFragment and to its view
 * model's isSent LiveData, and sends four kinds of tap back to the fragment. State moves through
 * the dirtyFlags bits, each written under synchronized(this): E() records a new fragment as 0x2,
 * x() records an isSent change as 0x1, and u() replaces everything with 0x4. n() copies and clears
 * the bits, then rewrites only the views whose mask matches. So a pass with only 0x1 set updates
 * the change-email enabled state and leaves the subtitle and resend text alone. Taps arrive in
 * onClick() keyed by the id each ClickListener was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomSpace;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.adapters.TextBindingAdapter;
import app.listeners.ClickListener;
import emailverification.EmailVerificationViewModel;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.custom.forzaotptextview.ForzaOtpTextView;
import se.velrivik.pitch.ui.fragment.onboarding.v2.EmailVerificationFragment;
import se.velrivik.pitch.utils.AppUtilsKt;
import se.velrivik.pitch.utils.BindingAdapters;

public final class EmailVerificationBinding2 extends EmailVerificationBinding implements ClickListener.ClickHandler {

    /**
     * Maps each layout id to its slot in the bindings array, 6 to 10; of these slots only 9, the
     * OTP input, is cast and handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_verification_layout, 6);
        sViewsWithIds.put(R.id.email_verification_club_logo, 7);
        sViewsWithIds.put(R.id.email_verification_enter_code, 8);
        sViewsWithIds.put(R.id.email_verification_otp, 9);
        sViewsWithIds.put(R.id.email_verification_send_again_hint, 10);
    }

    public final ClickListener closeClickListener;
    public final ClickListener resendClickListener;
    public final ClickListener helpClickListener;
    public final ClickListener changeEmailClickListener;

    public EmailVerificationBinding2(View root, androidx.databinding.d_2 bindingComponent) {
        // 11 is one more than the highest slot, 10, used by sViewsWithIds and by the casts below.
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private EmailVerificationBinding2(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's view type, and slot 0 is the root CoordinatorLayout; if the
        // layout moves a view to another slot, these indices must move with it.
        super(bindingComponent, root, (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (ForzaOtpTextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]);
        this.closeButton.setTag(null);
        this.resendText.setTag(null);
        this.changeEmailText.setTag(null);
        this.subtitleText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.helpText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // root can get it back with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        // Each listener's id is the case in onClick() that handles its tap: help 1, close 2,
        // resend 3, change email 4; the ids are not in field order, so keep both places in step.
        this.closeClickListener = new ClickListener(this, 0x2);
        this.resendClickListener = new ClickListener(this, 0x3);
        this.helpClickListener = new ClickListener(this, 0x1);
        this.changeEmailClickListener = new ClickListener(this, 0x4);
        // Sets dirtyFlags to 0x4, so the next n() pass fills every view and attaches the four
        // click listeners.
        this.u();
    }

    // dirty flags: 0x1 isSent LiveData, 0x2 fragment, 0x4 invalidate all
    public long dirtyFlags = -1L;

    /**
     * Reads the flags under the same lock as every write, so a bit set on another thread is seen
     * here.
     */
    @Override
    public final boolean t() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs, so any pending 0x1 or 0x2 is dropped; nothing is lost, because 0x4
     * lies inside both masks n() tests, 0x7 and 0x6.
     */
    @Override
    public final void u() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        z();
    }

    /**
     * Only local field 0 is handled, the isSent LiveData that n() passes to F() under that id; any
     * other local field id returns false and leaves dirtyFlags unchanged.
     */
    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsSent((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Marks 0x1 only for fieldId 0: for example, flags 0x0 become 0x1 and the method returns true,
     * while any other fieldId returns false and changes nothing.
     */
    private boolean onChangeViewModelIsSent(androidx.lifecycle.MutableLiveData ViewModelIsSent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 62. A value of another type fails the cast with ClassCastException
     * before the field or the flags change, and any other id returns false.
     */
    @Override
    public final boolean E(int variableId, Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            this.fragment = (EmailVerificationFragment) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            m(62);
            z();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Every case reads fragment at tap time and does nothing while it is null, so a tap that
        // comes before E() has set it is ignored.
        switch (sourceId) {
            // Help: hides the keyboard from the OTP input, reached through the fragment's own
            // binding field (checked for null), before it presents the Intercom Home space.
            case 1: {
                EmailVerificationFragment handler = fragment;
                boolean handlerJavaLangObjectNullJavaLangObjectNullBoolean = (handler) != (null);
                if (handlerJavaLangObjectNullJavaLangObjectNullBoolean) {
                    EmailVerificationBinding b = (EmailVerificationBinding) handler.binding;

                    // Otp View hide the keyboard
                    if (b != null) {
                        ForzaOtpTextView bOtpInput = b.otpInput;
                        if (bOtpInput != null) {
                            AppUtilsKt.hideKeyboard(bOtpInput, true);
                        }
                    }
                    Intercom.Companion.client().present(IntercomSpace.Home);
                }
                break;
            }
            // Close: dismisses the fragment.
            case 2: {
                EmailVerificationFragment handler = fragment;
                boolean handlerJavaLangObjectNullJavaLangObjectNullBoolean = (handler) != (null);
                if (handlerJavaLangObjectNullJavaLangObjectNullBoolean) {
                    handler.dismiss();
                }
                break;
            }
            // Resend: onResend is optional, and a null one makes the tap a no-op; n() hides the
            // resend text in that same case.
            case 3: {
                EmailVerificationFragment handler = fragment;
                boolean handlerJavaLangObjectNullJavaLangObjectNullBoolean = (handler) != (null);
                if (handlerJavaLangObjectNullJavaLangObjectNullBoolean) {
                    Function0<Unit> onResendInvoke = handler.onResend;
                    boolean handlerOnResendJavaLangObjectNullJavaLangObjectNullBoolean = (onResendInvoke) != (null);
                    if (handlerOnResendJavaLangObjectNullJavaLangObjectNullBoolean) {
                        onResendInvoke.invoke();
                    }
                }
                break;
            }
            // Change email: sends verification again for the fragment's current email and userId,
            // with true as the third argument.
            case 4: {
                EmailVerificationFragment handler = fragment;
                boolean handlerJavaLangObjectNullJavaLangObjectNullBoolean = (handler) != (null);
                if (handlerJavaLangObjectNullJavaLangObjectNullBoolean) {
                    handler.getViewModel().sendVerification(handler.getEmail(), handler.userId, true);
                }
                break;
            }
        }
    }

    /**
     * Copies and zeroes dirtyFlags inside one synchronized block. A bit set by another thread
     * during the rest of this pass stays set for the next pass instead of being cleared without
     * being applied.
     */
    @Override
    public final void n() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmailVerificationFragment fragment = this.fragment;

        boolean fragmentOnResendMissing = false;
        java.lang.String subtitleString = null;
        boolean changeEmailEnabled;

        // 0x7 matches any bit. Example: flags 0x1 (isSent changed alone) skip the 0x6 branch, so
        // only changeEmailEnabled is recomputed and applied.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                Function0<Unit> fragmentOnResend;
                java.lang.String fragmentEmail;
                if (fragment != null) {
                    fragmentOnResend = fragment.onResend;
                    fragmentEmail = fragment.getEmail();
                } else {
                    fragmentOnResend = null;
                    fragmentEmail = null;
                }
                // The resend text is shown only when fragment.onResend is non-null; a null
                // fragment counts as missing.
                fragmentOnResendMissing = fragmentOnResend == null;
                // With no fragment the email format argument is null, and the formatted hint is
                // still set on the subtitle.
                subtitleString = this.subtitleText.getResources()
                        .getString(R.string.hint_enter_email_code_sent_to, fragmentEmail);
            } else {
                fragmentOnResendMissing = false;
                subtitleString = null;
            }
            EmailVerificationViewModel fragmentViewModel;
            if (fragment != null) {
                fragmentViewModel = fragment.getViewModel();
            } else {
                fragmentViewModel = null;
            }
            LiveData viewModelIsSent;
            if (fragmentViewModel != null) {
                viewModelIsSent = fragmentViewModel.isSent;
            } else {
                viewModelIsSent = null;
            }
            // Passes the isSent LiveData, or null when there is no fragment or view model, under
            // local field 0, the id that x() maps to onChangeViewModelIsSent.
            F(0, viewModelIsSent);
            // The isSent value (null when there is no LiveData) is passed through C(), negated,
            // then passed through C() again.
            changeEmailEnabled = ViewDataBinding.C(!ViewDataBinding.C(
                    viewModelIsSent != null ? (Boolean) viewModelIsSent.getValue() : null));
        } else {
            changeEmailEnabled = false;
        }

        // Listeners are attached only on a 0x4 pass; onClick() reads fragment when the tap
        // happens, so a later E() needs no new attachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(this.closeClickListener);
            this.resendText.setOnClickListener(this.resendClickListener);
            this.changeEmailText.setOnClickListener(this.changeEmailClickListener);
            this.helpText.setOnClickListener(this.helpClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisible(this.resendText, !fragmentOnResendMissing);
            TextBindingAdapter.setText(this.subtitleText, subtitleString);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setEnabled(this.changeEmailText, changeEmailEnabled);
        }
    }
}
