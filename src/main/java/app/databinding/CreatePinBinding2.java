/*
 * Binds a PIN creation screen to a CreatePinFragment variable: a title and text that follow the
 * view model's current step, a back button and a second button. The view model's state LiveData is
 * observed in slot 0 and sets bit 0x1; a new fragment sets 0x2 and a full invalidation sets 0x4.
 * executeBindings redraws the texts when any of the three bits is set. Listeners are attached only
 * on a full rebind, and both route by source id into _internalCallbackOnClick, which either
 * navigates back or opens the Intercom message composer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listeners.ClickListener;
import app.pin.viewmodel.CreatePinViewModel;

import com.google.android.material.button.MaterialButton;

import io.intercom.android.sdk.Intercom;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.custom.pin.PinCodeTextView;
import se.velrivik.pitch.ui.fragment.auth.pin.CreatePinFragment;
import se.velrivik.pitch.utils.BindingAdapters;

public final class CreatePinBinding2 extends CreatePinBinding implements ClickListener.ClickHandler {

    
    /**
     * Source id 2, attached to the MaterialButton; opens the message composer.
     */
    public final ClickListener mCallback539;
    
    /**
     * Source id 1, attached to the back button; calls navigateBack on the fragment.
     */
    public final ClickListener mCallback540;
    
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x4. The
     * bits are 0x1 step state, 0x2 fragment and 0x4 full rebind, while 0x8 and 0x10 are set only
     * on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    
    /**
     * Views located by id rather than by tag, placed into slots 5, 6 and 7 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraint_layout, 5);
        sViewsWithIds.put(com.facebook.stetho.R.id.image, 6);
        sViewsWithIds.put(io.intercom.android.R.id.pin, 7);
    }
    
    public final MaterialButton mboundView4;
    
    public CreatePinBinding2(View root, DataBindingComponent bindingComponent) {
        // Eight slots are filled: 0 coordinator root, 1 back button, 2 title, 3 text, 4 second
        // button, and 5 to 7 from sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    
    private CreatePinBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1, 5, 0, 7, 3 and 2 are handed to the base class in that order.
        super(bindingComponent, root, (ImageButton) bindings[1], (ConstraintLayout) bindings[5], (CoordinatorLayout) bindings[0], (PinCodeTextView) bindings[7], (TextView) bindings[3], (TextView) bindings[2]);
        backButton.setTag(null);
        coordinatorLayout.setTag(null);
        mboundView4 = (MaterialButton) bindings[4];
        mboundView4.setTag(null);
        mboundView3.setTag(null);
        mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback539 = new ClickListener(this, 2);
        mCallback540 = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing; 0x4 falls in both the listener mask and the text mask
            // 0x7, so the next pass redoes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted; it stores the fragment and sets 0x2, while any other id
        // returns false.
        if (62 == variableId) {
            mFragment = (CreatePinFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(62);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the step LiveData, is observed, and only fieldId 0 marks it dirty.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes made during binding set fresh bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreatePinFragment fragment = mFragment;
        int StateGetTextResId = 0;
        int StateGetTitleResId = 0;
        int textVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0L) {
            Integer textResId = null;
            CreatePinViewModel viewModel = null;
            if (fragment != null) {
                viewModel = fragment.getViewModel();
            }
            LiveData<CreatePinViewModel.Step> State = null;
            if (viewModel != null) {
                State = viewModel.state;
            }
            // Points slot 0 at the current view model's state, so a new fragment or view model
            // moves observation there, and a missing one clears it.
            updateLiveDataRegistration(0, State);
            CreatePinViewModel.Step StateValue = State != null ? State.getValue() : null;
            if (StateValue != null) {
                textResId = StateValue.getTextResId();
                StateGetTitleResId = StateValue.getTitleResId();
            }
            // A missing step or a null text id gives 0 here, and the text is then made INVISIBLE.
            // Otherwise textVisibility stays 0, which is View.VISIBLE. The title id stays 0 when
            // there is no step.
            StateGetTextResId = ViewDataBinding.safeUnbox(textResId);
            boolean StateIsNull = textResId == null;
            if (StateIsNull) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // without a text the view keeps its space but is hidden
            if (StateIsNull) {
                textVisibility = View.INVISIBLE;
            }
        }
        // Click listeners are attached only on a full rebind, since they depend on no observed
        // data.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.backButton.setOnClickListener(mCallback540);
            this.mboundView4.setOnClickListener(mCallback539);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // Both texts are rebound on any of the three outside bits, using the ids computed
            // above.
            BindingAdapters.setTextResource(this.mboundView3, StateGetTextResId);
            this.mboundView3.setVisibility(textVisibility);
            BindingAdapters.setTextResource(this.mboundView2, StateGetTitleResId);
        }
    }
    
    
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id picks the action, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                CreatePinFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.navigateBack();
                }
                break;
            }
            case 2: {
                // The fragment is checked only for null; the composer is opened through the
                // Intercom client, not the fragment.
                CreatePinFragment fragment = mFragment;
                if (fragment != null) {
                    Intercom.Companion.client().displayMessageComposer();
                }
                break;
            }
        }
    }
}
