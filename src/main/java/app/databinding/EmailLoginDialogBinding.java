/*
 * Binds a dialog layout to an AlreadyRegisteredFragment supplied through setVariable.
 * executeBindings shows the fragment's email in the email text view and attaches three click
 * callbacks, whose ids lead back into onClick. mDirtyFlags coordinates the passes: bit 1 marks a
 * new fragment and bit 2 a full rebind set by invalidateAll. Setters and the bind pass read and
 * write the flags under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import app.bindings.TextBindings;
import app.listeners.ClickListener;
import app.onboarding2.AlreadyRegisteredFragment;
import se.velrivik.pitch.juarez.R;

public final class EmailLoginDialogBinding extends ItemBaseBinding2 implements ClickListener.ClickHandler {

    /**
     * Maps the two views without binding expressions to array slots 5 and 6, so mapBindings
     * returns them alongside the tagged views in slots 0 to 4.
     */
    public static final SparseIntArray sViewIds;
    public final ClickListener mCallback25;
    public final ClickListener mCallback27;
    public final ClickListener mCallback26;
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.email_login_layout, 5);
        sViewIds.put(R.id.already_registered_hint_text, 6);
    }

    public EmailLoginDialogBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewIds));
    }

    private EmailLoginDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root, cast only to clear its tag below; slots 1 to 4 are the close image,
        // confirm button, email text and change-password button, and slots 6 and 5 are the hint
        // text and the inner layout.
        super(bindingComponent, view, 0, (ImageView)objArr[1], (MaterialButton)objArr[3], (TextView)objArr[2], (TextView)objArr[6], (MaterialButton)objArr[4], (ConstraintLayout)objArr[5]);
        this.mDirtyFlags = -1;
        ((ImageView) this.email_login_close).setTag(null);
        ((MaterialButton) this.email_login_confirm).setTag(null);
        ((TextView) this.email_login_email).setTag(null);
        ((MaterialButton) this.log_in_change_pw).setTag(null);
        ((CoordinatorLayout)objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The number passed is the id onClick receives: 1 for the close image, 2 for the confirm
        // button and 3 for the change-password button, matching how executeBindings attaches them.
        this.mCallback26 = new ClickListener(this, 2);
        this.mCallback25 = new ClickListener(this, 1);
        this.mCallback27 = new ClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (62 != i) {
            return false;
        }
        this.dataModel = (AlreadyRegisteredFragment) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
        return true;
    }

    @Override
    public final void onClick(int i, View view) {
        boolean z = false;
        // Every branch does nothing when no fragment is bound. Id 1 only dismisses; id 2 dismisses
        // and then runs onBack; id 3 dismisses and then hands the fragment's email to its
        // listener.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    AlreadyRegisteredFragment fragment = (AlreadyRegisteredFragment) this.dataModel;
                    if ((fragment != null) ? true : z) {
                        fragment.dismiss();
                        fragment.listener.invoke(fragment.email);
                    }
                }
            } else {
                AlreadyRegisteredFragment fragment2 = (AlreadyRegisteredFragment) this.dataModel;
                if ((fragment2 != null) ? true : z) {
                    fragment2.dismiss();
                    fragment2.onBack.invoke();
                }
            }
        } else {
            BottomSheetDialogFragment fragment3 = (AlreadyRegisteredFragment) this.dataModel;
            if ((fragment3 != null) ? true : z) {
                fragment3.dismiss();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AlreadyRegisteredFragment fragment = (AlreadyRegisteredFragment) this.dataModel;
        // Set by bit 1 or bit 2. For example, after setVariable alone j is 1, so the email is
        // rebound but the listeners are not attached again.
        long emailDirty = j & 3;
        String str = emailDirty != 0 && fragment != null ? fragment.email : null;
        if ((j & 2) != 0) {
            ((ImageView) this.email_login_close).setOnClickListener(this.mCallback25);
            ((MaterialButton) this.email_login_confirm).setOnClickListener(this.mCallback26);
            ((MaterialButton) this.log_in_change_pw).setOnClickListener(this.mCallback27);
        }
        if (emailDirty != 0) {
            TextBindings.setText((TextView) this.email_login_email, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }
}
