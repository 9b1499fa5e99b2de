/*
 * Binds a single RecyclerView to an onboarding fragment. Setting variable 62 stores the fragment
 * and marks bit 1 dirty, and invalidateAll marks bit 2. executeBindings, run after a rebind is
 * requested, takes and clears the flags, then gives the list the fragment's answer adapter and
 * answer list. The dirty flags are the state shared between the setters and executeBindings, and
 * every read or write of them holds the binding's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding2.OnboardingSocialAuthFragment;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;

/**
 * The binding of onboarding_v2_social_auth_choices: the step's sign-up and log-in answers, listed
 * with the fragment's (variable 62) answer rows.
 */
public final class OnboardingV2SocialAuthChoicesBinding extends ItemBindingBase {

    // long: 1 the fragment, 2 a full rebind.
    public long dirtyFlags = -1L;

    public final RecyclerView answersList;

    public OnboardingV2SocialAuthChoicesBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
        // One binding slot is mapped, so the answer list comes back as bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private OnboardingV2SocialAuthChoicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, bindings[0]);
        this.answersList = (RecyclerView) bindings[0];
        // Clears the tag that mapBindings used to find the view, which frees the tag for other
        // uses.
        this.answersList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 2. Nothing is bound until a fragment is set, because
        // executeBindings skips a null fragment.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Any other variable id returns false and leaves the flags untouched.
        if (62 != variableId) {
            return false;
        }
        this.secondaryData = (OnboardingSocialAuthFragment) value;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingSocialAuthFragment fragment = (OnboardingSocialAuthFragment) this.secondaryData;
        // Mask 3 covers both bits. For example, flags of 2 after invalidateAll give 2 & 3 = 2, so
        // the list binds. With a null fragment the flags are still cleared, so the next
        // setVariable is what binds.
        if ((dirtyFlags & 3) != 0 && fragment != null) {
            BindingAdapters.setItemBinding(this.answersList, fragment.getAnswerAdapter());
            BindingAdapters.setItems(this.answersList, fragment.getAnswersList());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observed fields are registered, so no field change ever marks this binding dirty.
     */
    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
