/*
 * Binds the profile screen, whose bound content is an included invite-friend layout with its own
 * binding. The screen holds a profile fragment variable whose invite-friend action is handed to
 * the child binding. Lifecycle owner, invalidation, pending state and execution are each forwarded
 * to the child, so both stay in step.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callbacks.ClickAction;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

public final class ProfileFragmentBinding extends ProfileBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public final InviteFriendBinding inviteFriendBinding;
    public final FrameLayout contentFrame;
    public long dirtyFlags;

    static {
        // Binding index 0, the content frame, includes one layout, whose binding lands in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES.a(0,
                new int[]{1},
                new int[]{R.layout.include_profile_invite_friend},
                new String[]{"include_profile_invite_friend"});
    }

    public ProfileFragmentBinding(View view, DataBindingComponent bindingComponent) {
        super(view, 0, bindingComponent);
        Object[] bindings =
                ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, null);

        this.dirtyFlags = -1L;

        this.inviteFriendBinding = (InviteFriendBinding) bindings[1];
        if (inviteFriendBinding != null) {
            inviteFriendBinding.t_2 = this;
        }
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so any LiveData it observes follows this
        // screen's lifecycle.
        inviteFriendBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending when this binding or the included one has unapplied changes.
        return inviteFriendBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        // Invalidating the child as well makes a full rebind here also rebind the invite-friend
        // views.
        inviteFriendBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (62 == variableId) {
            this.fragment = (ProfileFragment) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(62);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProfileFragment fragment = this.fragment;
        ClickAction fragmentClickAction = null;

        // 3 covers the fragment and full-rebind bits; a null fragment passes a null action.
        if ((dirtyFlags & 3L) != 0L) {
            if (fragment != null) {
                fragmentClickAction = fragment.inviteFriendAction;
            }
        }

        if ((dirtyFlags & 2) != 0) {
            // On a full rebind the child's initial values and state are applied before the action
            // is set.
            this.inviteFriendBinding.bindInitialValues();
            this.inviteFriendBinding.bindInitialState();
        }

        if ((dirtyFlags & 3) != 0) {
            this.inviteFriendBinding.setClickAction(fragmentClickAction);
        }

        // The child's own bindings run at the end of every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.inviteFriendBinding);
    }
}
