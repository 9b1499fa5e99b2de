/*
 * Drives a premium panel with two buttons and routes their clicks to two caller-supplied
 * View.OnClickListeners. The panel's visibility comes from the premium Boolean. The first button's
 * comes from whether the current user can access premium content, and the second's from the
 * opposite of that, or is true when there is no current user. The setters store values and set
 * bits 0x1, 0x2 and 0x4, but n() reads CurrentUser only under invalidate-all (0x8), so a change of
 * user shows up only after u() runs again. onClick dispatches callback id 1 or 2 to whichever
 * listener is stored at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.listeners.ClickListener;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.utils.BindingAdapters;

@SuppressWarnings("unchecked")
public final class PremiumButtonsBinding extends PremiumBindingBase implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout container;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ClickListener mCallback3;
    public final ClickListener mCallback2;

    static {
        // Slot 3 is found only by view id and is not kept as a field.
        sViewsWithIds.put(com.facebook.stetho.R.id.title, 3);
    }

    public PremiumButtonsBinding(View argRoot, DataBindingComponent bindingComponent) {
        this(argRoot, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, argRoot, 4, null, sViewsWithIds));
    }

    private PremiumButtonsBinding(View argRoot, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, argRoot);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.firstButton = (MaterialButton) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (MaterialButton) bindings[2];
        this.secondButton.setTag(null);
        argRoot.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // n() attaches mCallback2 (id 1) to firstButton and mCallback3 (id 2) to secondButton, so
        // id 1 means the primary listener and id 2 the secondary one.
        this.mCallback3 = new ClickListener(this, 2);
        this.mCallback2 = new ClickListener(this, 1);
        u();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            // 0x8 is invalidate-all and the only bit that reads the current user and updates the
            // two buttons.
            dirtyFlags = 0x8L;
        }
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Each known id is routed through its setter; an unknown id returns false.
        if (125 == variableId) {
            setPrimaryClickListener((View.OnClickListener) obj);
        } else if (130 == variableId) {
            setSecondaryClickListener((View.OnClickListener) obj);
        } else {
            if (80 != variableId) {
                return false;
            }
            setPremium((Boolean) obj);
        }
        return true;
    }

    @Override
    public final void setPremium(Boolean Premium) {
        this.premium = Premium;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        m(80);
        z();
    }

    /**
     * onClick reads the listener fields at tap time, so the 0x1 and 0x2 bits set by these setters
     * lead to no view write in n().
     */
    @Override
    public final void setPrimaryClickListener(View.OnClickListener PrimaryClickListener) {
        this.primaryListener = PrimaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        m(125);
        z();
    }

    @Override
    public final void setSecondaryClickListener(View.OnClickListener SecondaryClickListener) {
        this.secondaryListener = SecondaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        m(130);
        z();
    }

    @Override
    public final void onClick(int viewClicked, android.view.View view) {
        android.view.View.OnClickListener primaryListener = this.primaryListener;
        boolean primaryListenerJavaLangObjectNull = false;
        android.view.View.OnClickListener secondaryListener = this.secondaryListener;
        boolean secondaryListenerJavaLangObjectNull = false;
        // Any id other than 1 or 2 falls through and calls no listener.
        switch (viewClicked) {
            case 1: {
                primaryListenerJavaLangObjectNull = (primaryListener) != (null);
                if (primaryListenerJavaLangObjectNull) {
                    primaryListener.onClick(view);
                }
                break;
            }
            case 2: {
                secondaryListenerJavaLangObjectNull = (secondaryListener) != (null);
                if (secondaryListenerJavaLangObjectNull) {
                    secondaryListener.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean premium = this.premium;
        boolean isPremiumAndAccessGranted = false;
        // 0xc is the premium bit or invalidate-all; safeUnbox maps a null Boolean to false.
        boolean premiumVisible = (dirtyFlags & 0xcL) != 0L ? ViewDataBinding.safeUnbox(premium) : false;
        long userFlags = dirtyFlags & 0x8L;
        // On this local copy, 0x80 and 0x10 mark that a current user exists, and 0x40 and 0x20
        // mark that none does; only 0x80 and 0x10 are tested below.
        if (userFlags != 0L) {
            if (userFlags != 0L) {
                dirtyFlags |= CurrentUser.getCurrentUser() != null ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x8L) != 0L) {
                if (CurrentUser.getCurrentUser() == null) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        boolean canAccessPremiumContent;
        boolean isNotPremiumAndAccessGranted;
        if ((0x90L & dirtyFlags) != 0L) {
            // Reached only on the current-user path marked just above.
            canAccessPremiumContent = CurrentUser.getCurrentUser().getCanAccessPremiumContent();
            isNotPremiumAndAccessGranted = (0x10L & dirtyFlags) != 0L ? !canAccessPremiumContent : false;
        } else {
            canAccessPremiumContent = false;
            isNotPremiumAndAccessGranted = false;
        }
        long buttonsFlags = 0x8L & dirtyFlags;
        // Worked cases: with no user, the first button gets false and the second true; a user with
        // access gives true and false; a user without access gives false and true.
        if (buttonsFlags != 0L) {
            if (CurrentUser.getCurrentUser() == null) {
                isNotPremiumAndAccessGranted = true;
            }
            if (CurrentUser.getCurrentUser() != null) {
                isPremiumAndAccessGranted = canAccessPremiumContent;
            }
        } else {
            isNotPremiumAndAccessGranted = false;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdapters.setVisible(this.container, premiumVisible);
        }
        if (buttonsFlags != 0L) {
            BindingAdapters.setVisible(this.firstButton, isPremiumAndAccessGranted);
            // Both click listeners are attached again on every invalidate-all pass.
            this.firstButton.setOnClickListener(mCallback2);
            BindingAdapters.setVisible(this.secondButton, isNotPremiumAndAccessGranted);
            this.secondButton.setOnClickListener(mCallback3);
        }
    }
    /* flag mapping
        flag 0 (0x1L): primaryListener
        flag 1 (0x2L): secondaryListener
        flag 2 (0x4L): premium
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): current user present
        flag 5 (0x20L): no current user
        flag 6 (0x40L): no current user
        flag 7 (0x80L): current user present
    flag mapping end*/
}
