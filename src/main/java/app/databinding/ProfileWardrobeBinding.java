/*
 * Binds a ProfileFragment to an included wardrobe layout. It forwards the fragment's wardrobe item
 * binding and click actions, plus the view model's wardrobe LiveData, into the child
 * ShopWardrobeBindingBase. Three dirty bits drive n(): bit 1 when x() reports a wardrobe LiveData
 * change, bit 2 when E() receives the fragment under id 62, and bit 4 for a full rebind from u().
 * The lifecycle owner, full rebinds and pending-work checks are all passed on to the child, so
 * both bindings stay in step.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.items.ItemBinding;
import app.listeners.ClickAction;
import app.places.ProfileViewModel;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;
import se.velrivik.pitch.utils.BindingHandler;

public final class ProfileWardrobeBinding extends ProfileBinding {


    /**
     * The static block fills in the one included layout at view index 1, which is why the
     * constructor reads the child binding from mapBindings[1].
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    public long mDirtyFlags = -1;
    public final FrameLayout wardrobeContainer;
    public final ShopWardrobeBindingBase wardrobeBinding;

    static {
        String[] layouts = new String[1];
        int[] indexes = new int[1];
        int[] layoutIds = new int[1];
        layouts[0] = "include_profile_wardrobe";
        indexes[0] = 1;
        layoutIds[0] = R.layout.include_profile_wardrobe;
        sIncludes.a(0, indexes, layoutIds, layouts);
    }

    public ProfileWardrobeBinding(View view, DataBindingComponent bindingComponent) {
        super(view, 1, bindingComponent);
        Object[] mapBindings = w(bindingComponent, view, 2, sIncludes, null);
        this.wardrobeBinding = (ShopWardrobeBindingBase) mapBindings[1];
        // The included layout's binding is owned by this one.
        if (wardrobeBinding != null) {
            wardrobeBinding.t_2 = this;
        }
        this.wardrobeContainer = (FrameLayout) mapBindings[0];
        this.wardrobeContainer.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        u();
    }

    @Override
    public final void D(LifecycleOwner lifecycleOwner) {
        super.D(lifecycleOwner);
        // The same owner is passed on to the included binding after the parent has been given it.
        wardrobeBinding.D(lifecycleOwner);
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        // Starts as true and is reset to false for any id other than 62.
        boolean handled = true;
        if (62 == variableId) {
            fragment = (ProfileFragment) variable;

            synchronized (this) {
                mDirtyFlags |= 2L;
            }

            m(62);
            z();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void n() {
        ClickAction clickAction;
        BindingHandler<WardrobeItem> wardrobeLiveData;
        ItemBinding item;
        ClickAction wardrobeClick = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileFragment fragment = this.fragment;
        // Any of the three bits means the LiveData must be re-read. Bits 2 and 4 (mask 6) also
        // re-read the fragment's item binding and click actions.
        long fragmentFlags = 7 & dirtyFlags;
        if (fragmentFlags != 0) {
            if ((dirtyFlags & 6) != 0 && fragment != null) {
                item = (ItemBinding) fragment.wardrobeItemBinding.getValue();
                wardrobeClick = fragment.wardrobeClick;
                clickAction = fragment.wardrobeItemClick;
            } else {
                item = null;
                clickAction = null;
            }
            ProfileViewModel profileViewModel = null;
            if (fragment != null) {
                profileViewModel = fragment.getViewModel();
            }
            if (profileViewModel != null) {
                wardrobeLiveData = profileViewModel.wardrobeLiveData;
            } else {
                wardrobeLiveData = null;
            }
            // Called with local field id 0, the same id that x() accepts when the LiveData later
            // changes.
            G(0, wardrobeLiveData);
        } else {
            wardrobeLiveData = null;
            clickAction = null;
            item = null;
        }
        // Example: a LiveData change alone gives flags 1, so 1 & 6 is 0. The child's click and
        // item setters are skipped and keep their last values, while setWardrobeItems still runs.
        if ((dirtyFlags & 6) != 0) {
            wardrobeBinding.setWardrobeClick(wardrobeClick);
            wardrobeBinding.setWardrobeItemClick(clickAction);
            wardrobeBinding.setItemBinding(item);
        }
        if (fragmentFlags != 0) {
            wardrobeBinding.setWardrobeItems(wardrobeLiveData);
        }
        // Runs on every pass, even when no flag was set.
        wardrobeBinding.o();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the included binding has work of its own.
        if (wardrobeBinding.t()) {
            return true;
        }
        return false;
    }

    @Override
    public final void u() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        wardrobeBinding.u();
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object obj) {
        boolean changed = false;
        // Only the wardrobe LiveData at local id 0 with field id 0 sets bit 1; anything else
        // reports no change.
        if (localFieldId != 0) {
            return false;
        }
        BindingHandler<?> wardrobeItems = (BindingHandler<?>) obj;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
