/*
 * Binds one onboarding answer to a MaterialButton: the answer's title becomes the button text, and
 * on the first pass the button is also given an enabled state. Callers hand in the answer through
 * setVariable, which sets a dirty bit and requests a rebind. executeBindings then snapshots and
 * clears the bits and updates only the parts whose bits were set. The dirtyFlags field is the only
 * state the setters and the binding pass share, and every access to it is under the object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.adapters.TextViewBindings;
import app.onboarding2.OnboardingSocialAuthFragment;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.onboarding.Answer;
import se.velrivik.pitch.utils.BindingAdapters;

public final class AnswerButtonBinding extends ItemBindingBase  {

    // Bit 0: answer, bit 2: initial binding pass.
    public long dirtyFlags = -1;
    public final MaterialButton answerButton;

    public AnswerButtonBinding(
            final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1,
                null, null));
    }

    private AnswerButtonBinding(
            final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(view, 0
,               bindingComponent);
        this.answerButton = (MaterialButton) bindings[0];
        this.answerButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 field value with only the initial-pass bit, so the first executeBindings
        // sets both the text and the enabled state.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (89 == variableId) {
            
                this.primaryData = (Answer) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(89);
            super.requestRebind();
        }
        else if (62 == variableId) {
            
                // Only stored: it sets no dirty bit and requests no rebind, and executeBindings
                // never reads it.
                this.secondaryData = (OnboardingSocialAuthFragment) variable;
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable has no slot in
            // this layout.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean x(final int localFieldId, final int fieldId, final Object object) {
        // This binding registers no observable fields, so a field change never marks it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot and clear happen under the lock, so a setter that runs during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        String answerTitle = null;
        Answer answer = (Answer) this.primaryData;

        // 0x5 is the answer bit plus the initial-pass bit. After setVariable the flags are 0x1 and
        // 0x1 & 0x5 = 1, so this runs; on the first pass 0x4 matches too. A null answer leaves the
        // title null.
        if ((dirtyFlags & 0x5L) != 0) {
                        if (answer != null) {
                        answerTitle = answer.getTitle();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindings.setText(this.answerButton, answerTitle);
            }
        // Runs only on the initial pass, so later answer changes leave the enabled state alone.
        if ((dirtyFlags & 0x4L) != 0) {
                BindingAdapters.setEnabledState(this.answerButton, true, null, null);
            }
    }
}
