/*
 * Binds a profile screen that wraps one included layout. The static block registers that include
 * for slot 1, and the constructor links the included binding back to this one; n then pushes the
 * fragment set through E down into it. This binding tracks bit 1 for the fragment and bit 2 for a
 * full pass, while t and u also consult or reset the included binding so the two stay in step.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.lifecycle.LifecycleOwner;

import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

public final class ProfileBinding2 extends ProfileBinding {
    public static final ViewDataBinding.f_2 includedLayouts;
    public long mDirtyFlags = -1;
    public final FrameLayout mboundView0;
    public final ProfileBinding3 profileCollect;

    static {
        f_2 includes = new f_2(2);
        includedLayouts = includes;
        String[] includeNames = new String[]{"include_profile_collect_id"};
        // The root in slot 0 hosts the include, whose binding lands in slot 1 of the two-entry
        // array the constructor reads.
        includes.a(0, new int[]{1}, new int[]{se.velrivik.pitch.juarez.R.layout.include_profile_collect_id}, includeNames);
    }

    public ProfileBinding2(View root, d_2 bindingComponent) {
        super(root, 0, bindingComponent);
        Object[] bindings = w(bindingComponent, root, 2, includedLayouts, null);
        this.profileCollect = (ProfileBinding3) bindings[1];
        if (this.profileCollect != null) {
            // The included binding is contained in this one.
            this.profileCollect.t_2 = this;
        }
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        u();
    }

    @Override
    public final void u() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Also calls u on the included binding, so resetting this binding resets both.
        this.profileCollect.u();
        z();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has any.
        if (!this.profileCollect.t()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void D(LifecycleOwner lifecycleOwner) {
        super.D(lifecycleOwner);
        this.profileCollect.D(lifecycleOwner);
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        if (62 != variableId) {
            return false;
        }
        this.fragment = (ProfileFragment) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        m(62);
        z();
        return true;
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileFragment fragment = this.fragment;
        // Mask 3 covers bits 1 and 2, so the fragment goes to the include after E sets it and on
        // the first full pass, even while it is still null.
        if ((dirtyFlags & 3) != 0) {
            this.profileCollect.setProfile(fragment);
        }
        // Runs on every pass, whatever the dirty bits.
        this.profileCollect.o();
    }
}
