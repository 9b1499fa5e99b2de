/*
 * Binds a ProfileFragment to a layout that includes the enable-notifications card layout as a
 * nested binding. The constructor maps two slots, takes the included card's binding from slot 1,
 * links that binding back to this one and forces a full rebind. Lifecycle owner, pending-binding
 * checks and invalidation are all passed on to the nested card. executeBindings gives the
 * fragment's notificationsCardAction to the card when the fragment bit or the full bit is set,
 * then always runs the card's own bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callbacks.ClickAction;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

public final class ProfileFragmentBinding2 extends ProfileBinding {
    /**
     * Sized for the two slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    static {
        String[] sIncludesLayoutNames = {"include_profile_enable_notifications_card"};
        sIncludes.a(0, new int[]{1}, new int[]{se.velrivik.pitch.juarez.R.layout.include_profile_enable_notifications_card}, sIncludesLayoutNames);
    }

    // 1: fragment, 2: full rebind
    public long mDirtyFlags = -1L;
    public final ItemBinding2 notificationsCard;
    public final FrameLayout container;

    public ProfileFragmentBinding2(View root, DataBindingComponent dataBindingComponent) {
        // Passing sIncludes lets slot 1 be filled with the included card's binding rather than a
        // plain view.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, sIncludes, null));
    }

    // Receives the views mapped once from the layout.
    private ProfileFragmentBinding2(DataBindingComponent dataBindingComponent, View root, Object[] result) {
        super(root, 0, dataBindingComponent);
        this.notificationsCard = (ItemBinding2) result[1];
        // The card is linked back to this binding only if the include produced one.
        if (this.notificationsCard != null) {
            this.notificationsCard.mContainingBinding = this;
        }
        this.container = (FrameLayout) result[0];
        this.container.setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The lifecycle owner is passed on so the nested card observes under the same owner as
        // this binding.
        this.notificationsCard.setLifecycleOwner(owner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // This binding reports pending work when either its own flags or the nested card's are
        // dirty.
        if (this.notificationsCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The card is invalidated along with this binding, so a full rebind refreshes both.
        this.notificationsCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 62 (the fragment) is accepted; other ids return false.
        if (62 == variableId) {
            this.fragment = (ProfileFragment) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(62);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileFragment fragment1 = this.fragment;
        long fragmentDirtyFlags = dirtyFlags & 3L;
        // 3 is fragment (1) or full (2); the action is null when neither bit is set or the
        // fragment is null.
        ClickAction fragmentAction = fragmentDirtyFlags != 0L && fragment1 != null ? fragment1.notificationsCardAction : null;
        if (fragmentDirtyFlags != 0L) {
            // When the fragment is null, the card receives a null action.
            this.notificationsCard.setItem(fragmentAction);
        }
        // Runs the card's bindings in the same pass, right after setItem, so the new action is
        // bound without waiting for the card's own rebind.
        this.notificationsCard.executeBindingsInternal();
    }
}
