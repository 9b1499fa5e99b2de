/*
 * Binds the profile screen's frame layout together with one included subscription layout, passing
 * data from a ProfileFragment into the included binding. setVariable stores the fragment and sets
 * bit 1. When bit 1 or the full-rebind bit 2 is set, n() reads the fragment's header action, item
 * binder and item list and hands them to the included binding, and it then calls the included
 * binding's o() on every pass. setLifecycleOwner, t() and u() each act on both bindings, so the
 * two share one owner, report pending work together and rebind together.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import binders.ItemBinder;
import handlers.ClickAction;

import java.util.List;

import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

public final class ProfileBinding4 extends ItemBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);
    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;

    static {
        String[] array = {"include_profile_subscription"};
        // The include entry puts the binding of include_profile_subscription in slot 1 of the
        // mapped array; the frame layout occupies slot 0.
        INCLUDES.a(0, new int[] { 1 }, new int[] { se.velrivik.pitch.juarez.R.layout.include_profile_subscription }, array);
    }

    public ProfileBinding4(final View view, final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, INCLUDES, null));
    }

    private ProfileBinding4(final View view, final DataBindingComponent dataBindingComponent, final Object[] array) {
        super(dataBindingComponent, view, 1, (SubscriptionBenefitsBinding) array[1]);
        this.frameLayout = (FrameLayout) array[0];
        this.frameLayout.setTag(null);
        final ViewDataBinding binding = (SubscriptionBenefitsBinding) this.primaryData;
        // Points the included binding back to this one through mContainingBinding; if slot 1 is
        // null, the link is skipped.
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        this.u();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner e) {
        // The same owner is passed on to the included binding.
        super.setLifecycleOwner(e);
        ((SubscriptionBenefitsBinding) this.primaryData).setLifecycleOwner(e);
    }

    @Override
    public final boolean setVariable(final int n, final Object secondaryData) {
        boolean set;
        if (62 == n) {
            this.secondaryData = (ProfileFragment) secondaryData;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.m(62);
            this.z();
            set = true;
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ProfileFragment profileFragment = (ProfileFragment) this.secondaryData;
        final long n = dirtyFlags & 0x6L;
        ClickAction p;
        ItemBinder z4;
        List list;
        // A null fragment, or a pass with neither bit 1 nor bit 2 set, leaves all three values
        // null. They are pushed only when one of those bits is set, so a null fragment hands nulls
        // to the included binding.
        if (n != 0L && profileFragment != null) {
            p = profileFragment.headerAction;
            z4 = (ItemBinder) profileFragment.itemBinder.getValue();
            list = (List) profileFragment.itemList.getValue();
        } else {
            p = null;
            z4 = null;
            list = null;
        }
        if (n != 0L) {
            ((SubscriptionBenefitsBinding) this.primaryData).setHeader(p);
            ((SubscriptionBenefitsBinding) this.primaryData).setItems(z4);
            ((SubscriptionBenefitsBinding) this.primaryData).setItemList(list);
        }
        ((SubscriptionBenefitsBinding) this.primaryData).o();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the lock is released: there is pending work when this binding's own flags
        // are nonzero or when the included binding's t() returns true.
        if (((SubscriptionBenefitsBinding) this.primaryData).t()) {
            return true;
        }
        return false;
    }

    @Override
    public final void u() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        ((SubscriptionBenefitsBinding) this.primaryData).u();
        this.z();
    }

    @Override
    public final boolean x(final int n, final int n2, final Object o) {
        boolean changed = false;
        if (n != 0) {
            return false;
        }
        final SubscriptionBenefitsBinding includedBinding = (SubscriptionBenefitsBinding) o;
        // Slot 0 refers to the included binding here. A change with second argument 0 sets bit 0;
        // n() leaves the setters alone for that bit, so such a pass only reaches the o() call on
        // the included binding.
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
