/*
 * Shows the current user's email on a confirmation screen and closes the screen from a button. n()
 * reads CurrentUser.currentUserState, writes its email into the primary text view and attaches one
 * click listener on the first pass. A click dismisses the fragment stored via E. The bits are 0x1
 * user changed, 0x2 fragment set, and 0x4 first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listeners.ClickListener;
import app.text.TextViewAdapter;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.response.User;
import se.velrivik.pitch.ui.fragment.settings.MailConfirmedFragment;

public final class VerifyEmailBinding extends FragmentBindingBase implements ClickListener.ClickHandler {

    /**
     * The image and title views are looked up by id into slots 3 and 4 of the bindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(se.velrivik.pitch.juarez.R.id.ivBigLetter, 3);
        viewIdMap.put(se.velrivik.pitch.juarez.R.id.tvTitleVerifyEmail, 4);
    }

    public long dirtyFlags = -1L;
    public final ClickListener clickListener;

    public VerifyEmailBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.w(component, view, 5, null, viewIdMap));
    }

    private VerifyEmailBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, 1, (MaterialButton) bindings[2], (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4]);
        ((MaterialButton) secondaryView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) primaryView).setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        u();
    }

    @Override
    public final boolean E(int varId, Object value) {
        boolean variableSet = true;
        // The fragment bit 0x2 matches no mask in n(), so setting it only changes what a later
        // click dismisses.
        if (62 == varId) {
            fragment = (MailConfirmedFragment) value;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            m(62);
            z();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleClick(int mSourceId, View view) {
        // There is only one click source, so mSourceId is not checked; with no fragment set, the
        // click does nothing.
        MailConfirmedFragment videoView = (MailConfirmedFragment) fragment;
        if (videoView != null) {
            videoView.dismiss();
        }
    }

    @Override
    public final void n() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String emailAddress = null;
        // Mask 5 is 0x1|0x4, so this runs when the user changed or on the first pass. With no
        // current user, emailAddress stays null, and that null is passed to setText.
        if ((5L & dirtyFlags) != 0) {
            LiveData<User> resultUser = CurrentUser.currentUserState;
            F(0, resultUser);

            User user = null;
            if (resultUser != null) {
                user = resultUser.getValue();
            }

            if (user != null) {
                emailAddress = user.getEmail();
            }
        }
        // The listener is attached only on the first pass.
        if ((4L & dirtyFlags) != 0) {
            ((MaterialButton) secondaryView).setOnClickListener(clickListener);
        }
        if ((5L & dirtyFlags) != 0) {
            TextViewAdapter.setText((AppCompatTextView) primaryView, emailAddress);
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        z();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean x(int localFieldId, int observable, Object obj) {
        // Only local field 0, the current-user LiveData, is tracked; any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onCurrentUserChanged((LiveData<User>) obj, observable);
        }
        return false;
    }

    private boolean onCurrentUserChanged(LiveData<User> currentUser, int observable) {
        // Observable ids other than 0 leave the flags alone and return false.
        switch (observable) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
