/*
 * Fills the eleven sheet views of OtpLoginBinding from the layout's ids and wires them to the
 * fragment given as variable 62. setVariable stores the fragment and raises bit 2. The next
 * executeBindings pass then links the phone field to the view model's phone input and sets the
 * continue and close handlers. invalidateAll raises only bit 1, which the pass clears without
 * binding anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.custom.forzaotptextview.ForzaOtpTextView;
import se.velrivik.pitch.ui.fragment.auth.v2.LoginBottomSheetFragment;

/**
 * The sign-in sheet's layout (onboarding_v2_login): its views are found by id; the sheet's fragment
 * is its one variable (62): the number typed goes to its view model's phone input, the continue button
 * sends the code, the close button closes the sheet.
 */
public class OnboardingV2LoginBinding extends OtpLoginBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** Set by invalidateAll; nothing is bound from the layout's variables, so a pass only clears it. */
    private long dirtyFlags;

    static {
        // Each id's number is its index in the mapped array, 1 to 11, matching the casts in the
        // constructor. Index 0 is not listed and is not passed to the parent.
        sViewsWithIds.put(R.id.login_sheet_close, 1);
        sViewsWithIds.put(R.id.login_sheet_title, 2);
        sViewsWithIds.put(R.id.login_sheet_root, 3);
        sViewsWithIds.put(R.id.login_sheet_continue, 4);
        sViewsWithIds.put(R.id.login_sheet_phone, 5);
        sViewsWithIds.put(R.id.login_sheet_input_layout, 6);
        sViewsWithIds.put(R.id.login_sheet_otp, 7);
        sViewsWithIds.put(R.id.login_sheet_resend, 8);
        sViewsWithIds.put(R.id.login_sheet_error, 9);
        sViewsWithIds.put(R.id.login_sheet_otp_container, 10);
        sViewsWithIds.put(R.id.login_sheet_progress, 11);
    }

    public OnboardingV2LoginBinding(View root, DataBindingComponent component) {
        // Twelve slots: one more than the highest index, 11.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, sViewsWithIds));
    }

    private OnboardingV2LoginBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatImageButton) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[3],
                (MaterialButton) bindings[4], (AppCompatEditText) bindings[5], (LinearLayout) bindings[6],
                (ForzaOtpTextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[10],
                (FrameLayout) bindings[11]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (62 == variableId) {
            this.mFragment = (LoginBottomSheetFragment) variable;
            synchronized (this) {
                // Bit 2 is kept apart from invalidateAll's bit 1, so only handing in a fragment
                // makes the pass wire the views.
                dirtyFlags |= 2;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        final LoginBottomSheetFragment fragment = mFragment;
        // With no fragment, nothing is attached even when bit 2 is set, as after setVariable(62,
        // null).
        if ((flags & 2) != 0 && fragment != null) {
            // The lambdas capture this pass's fragment, so a later fragment takes effect only
            // after its own setVariable and pass. The field's text is read through getTextString
            // each time the lambda runs.
            TextViewBindingAdapter.c(mInputField, () -> fragment.getAuthViewModel().getPhoneInput()
                    .setValue(TextViewBindingAdapter.getTextString(mInputField)));
            // Every tap of continue calls sendOtp with false.
            mContinueButton.setOnClickListener(v -> fragment.getAuthViewModel().sendOtp(false));
            // Close pops the back stack of the fragment's NavController.
            mCloseButton.setOnClickListener(v -> NavHostFragment.findNavController(fragment).popBackStack());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true after invalidateAll or setVariable(62) until the next pass clears the
            // flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
