/*
 * Binds a name-input screen's single submit button to a NameInputFragment: the button is enabled
 * only while the fragment's step-input LiveData holds true, and a click calls submitAnswer on it.
 * Changes are recorded as bits in mDirtyFlags (0x1 LiveData value changed, 0x2 fragment set, 0x4
 * full invalidation) by x, setVariable and invalidateAll. executeBindings later reads and clears
 * those bits under the same lock, then touches only the views whose bits were set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.listeners.ClickListener;
import app.onboarding2.NameInputFragment;
import se.velrivik.pitch.utils.BindingAdapters;

@SuppressWarnings("all")
public final class ActionButtonBinding extends NameInputBinding implements ClickListener.ClickHandler {

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4. The first
     * executeBindings therefore both binds the enabled state and attaches the click listener.
     */
    public long mDirtyFlags = -1L;
    // views
    public final MaterialButton mboundView1;
    // listeners
    public final ClickListener mcallback22;

    public ActionButtonBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // listeners
        this.mcallback22 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LiveData submitAllowed = (LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Variable id 62 is the only one accepted; any other id returns false.
        if (62 == variableId) {
            this.mItemModel = (NameInputFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(62);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleClick(int type, View source) {
        final NameInputFragment itemModel = mItemModel;
        // A click before a fragment is set does nothing.
        if (itemModel != null) {
            itemModel.submitAnswer();
        }
    }

    /**
     * Executes the data binding's changes relevant to the specific {@link View}s associated with this layout.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        final NameInputFragment itemModel = mItemModel;
        // 0x7 covers all three bits, so any change re-reads the LiveData. For example, setVariable
        // on a clean binding gives 0x2, and 0x2 & 0x7 is nonzero, while 0x2 & 0x4 is zero, so the
        // listener is not reattached.
        long itemModelDirty = 0x7L & dirtyFlags;
        boolean isSubmitAllowedBoolean = false;

        if (itemModelDirty != 0L) {
            LiveData submitAllowed;
            if (itemModel != null) {
                submitAllowed = (LiveData) itemModel.getStepInputLiveData();
            } else {
                submitAllowed = null;
            }
            // Registering on each pass moves the observer to the current fragment's LiveData, or
            // drops it when the fragment is null.
            updateLiveDataRegistration(0, submitAllowed);
            // A null LiveData or a null value unboxes to false, so the button stays disabled until
            // the fragment reports true.
            isSubmitAllowedBoolean = safeUnbox(submitAllowed != null ? (Boolean) submitAllowed.getValue() : null);
        }
        if (itemModelDirty != 0L) {
            BindingAdapters.bindEnabled(this.mboundView1, isSubmitAllowedBoolean);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            this.mboundView1.setOnClickListener(mcallback22);
        }
    }
}
