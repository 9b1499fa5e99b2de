/*
 * Shows a Reaction's text in a single TextView. setVariable stores the reaction and marks bit 1,
 * invalidateAll marks bit 2, and executeBindings pushes the text whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextAdapter;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.onboarding.Reaction;

public final class ReactionTextBinding extends RootBinding {

    @NonNull public final TextView reactionText;
    public long mDirtyFlags = -1L;

    /**
     * @noinspection ConstantConditions
     */
    public ReactionTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                null, null));
    }

    private ReactionTextBinding(DataBindingComponent bindingComponent, View root,
                                @NonNull Object[] objects) {
        super(root, 0, bindingComponent);
        ((ConstraintLayout) objects[0]).setTag(null);
        // Slot 0 is the root ConstraintLayout and slot 1 the text view, the two slots passed to
        // mapBindings.
        this.reactionText = (TextView) objects[1];
        this.reactionText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 89 is taken; other ids return false and leave the reaction unchanged.
        if (89 == variableId) {
            this.reaction = (Reaction) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a reaction set mid-pass raises the
            // bit again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Reaction reaction = (Reaction) this.reaction;

        String reactionGetText = null;
        // Mask 3 covers both bits: after invalidateAll the flags are 2, 2 & 3 is 2, and the text
        // is set.
        if ((dirtyFlags & 3) != 0) {

            if (reaction != null) {
                // read reaction.text
                reactionGetText = reaction.getText();
            }
        }
        // batch finished
        if ((dirtyFlags & 3) != 0) {
            // A null reaction passes null text to the adapter rather than skipping the call.
            TextAdapter.setText(this.reactionText, reactionGetText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any other bits with 2; the constructor calls this, so the first pass always
            // sets the text.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

}
