/*
 * Binds the cashless section of the profile screen. It observes three Boolean LiveData from the
 * ProfileFragment's CashlessViewModel (hasCards, isEmpty, isError) and turns them into
 * visibilities for two included child layouts and the root frame. Setting the fragment or any
 * LiveData change sets a dirty bit and requests a rebind; executeBindings then updates only the
 * affected views and passes the fragment down to both children. Lifecycle owner, invalidation and
 * pending-binding checks are forwarded to the two child bindings so they stay in step with this
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.viewmodels.CashlessViewModel;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

public final class ProfileCashlessBinding extends ProfileBinding {
    /**
     * Three slots: the root frame at 0 and the two included layouts, as registered in the static
     * block below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    /**
     * Bits: 1 hasCards, 2 isEmpty, 4 isError, 8 fragment set, 16 full rebind. Bits 32 to 1024
     * record branch results inside executeBindings.
     */
    public long dirtyFlags;
    public final ProfileButtonBase emptyStateBinding;
    public final FrameLayout mboundView0;
    public final ProfileFragmentBinding4 mboundView1;

    public ProfileCashlessBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, null));
    }

    private ProfileCashlessBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(view, 3, dataBindingComponent);
        // -1 is immediately replaced by invalidateAll, which sets 16.
        this.dirtyFlags = -1;
        // Slot 2 is the standard cards layout and slot 1 the empty-state layout, per the includes
        // table; setContainedBinding ties each child to this parent binding.
        mboundView1 = (ProfileFragmentBinding4) objArr[2];
        setContainedBinding(mboundView1);
        emptyStateBinding = (ProfileButtonBase) objArr[1];
        setContainedBinding(emptyStateBinding);
        mboundView0 = (FrameLayout) objArr[0];
        mboundView0.setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because their bindings run at the end of this
        // one's executeBindings.
        if (this.emptyStateBinding.hasPendingBindings()) {
            return true;
        } else if (this.mboundView1.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileFragment profileFragment = this.fragment;
        int standardVisibility;
        int frameVisibility;
        int emptyVisibility;
        // 31 covers every input bit. Each LiveData below is fetched again only when its own bit,
        // the fragment bit 8 or the full-rebind bit 16 is set.
        if ((31 & j) != 0) {
            CashlessViewModel viewModel;
            if (profileFragment != null) {
                viewModel = profileFragment.getCashlessViewModel();
            } else {
                viewModel = null;
            }
            long hasCardsDirty = j & 25;
            if (hasCardsDirty != 0) {
                LiveData hasCards;
                if (viewModel != null) {
                    hasCards = viewModel.hasCards;
                } else {
                    hasCards = null;
                }
                updateLiveDataRegistration(0, hasCards);
                // safeUnbox maps a missing LiveData or a null value to false, so the standard
                // layout is GONE until hasCards is true.
                boolean hasCardsValue = ViewDataBinding.safeUnbox(hasCards != null ? (Boolean) hasCards.getValue() : null);
                if (hasCardsDirty != 0) {
                    j |= hasCardsValue ? 256 : 128;
                }
                if (!hasCardsValue) {
                    standardVisibility = 8;
                } else {
                    standardVisibility = 0;
                }
            } else {
                standardVisibility = 0;
            }
            long isEmptyDirty = j & 26;
            if (isEmptyDirty != 0) {
                LiveData isEmpty;
                if (viewModel != null) {
                    isEmpty = viewModel.isEmpty;
                } else {
                    isEmpty = null;
                }
                updateLiveDataRegistration(1, isEmpty);
                boolean isEmptyValue = ViewDataBinding.safeUnbox(isEmpty != null ? (Boolean) isEmpty.getValue() : null);
                if (isEmptyDirty != 0) {
                    j |= isEmptyValue ? 64 : 32;
                }
                // The empty-state layout is VISIBLE only while isEmpty is true.
                if (!isEmptyValue) {
                    emptyVisibility = 8;
                } else {
                    emptyVisibility = 0;
                }
            } else {
                emptyVisibility = 0;
            }
            long isErrorDirty = j & 28;
            if (isErrorDirty != 0) {
                LiveData isError;
                if (viewModel != null) {
                    isError = viewModel.isError;
                } else {
                    isError = null;
                }
                updateLiveDataRegistration(2, isError);
                boolean isErrorValue = ViewDataBinding.safeUnbox(isError != null ? (Boolean) isError.getValue() : null);
                if (isErrorDirty != 0) {
                    j |= isErrorValue ? 1024 : 512;
                }
                // The polarity is reversed here: an error hides the whole root frame. Example:
                // hasCards true, isEmpty false and isError false give standard 0, empty 8 and
                // frame 0.
                frameVisibility = isErrorValue ? 8 : 0;
            } else {
                frameVisibility = 0;
            }
        } else {
            frameVisibility = 0;
            standardVisibility = 0;
            emptyVisibility = 0;
        }
        if ((26 & j) != 0) {
            this.emptyStateBinding.getRoot().setVisibility(emptyVisibility);
        }
        if ((24 & j) != 0) {
            // The fragment reaches both children only when it was set or on a full rebind (mask
            // 24).
            this.emptyStateBinding.setFragment(profileFragment);
            this.mboundView1.setFragment(profileFragment);
        }
        if ((28 & j) != 0) {
            this.mboundView0.setVisibility(frameVisibility);
        }
        if ((j & 25) != 0) {
            this.mboundView1.getRoot().setVisibility(standardVisibility);
        }
        // Children run after their fragment and visibility are set, so they bind with the current
        // fragment in the same pass.
        ViewDataBinding.executeBindingsOn(this.emptyStateBinding);
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that the children's LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full rebind also invalidates both children, so their views are rewritten too.
            this.dirtyFlags = 16;
        }
        this.emptyStateBinding.invalidateAll();
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only property 62, the fragment, belongs to this binding.
        if (62 != i) {
            return false;
        }
        this.fragment = (ProfileFragment) obj;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(62);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slots match the registrations in executeBindings: 0 hasCards, 1 isEmpty, 2 isError. Only
        // field id 0 marks a bit.
        if (i == 0) {
            androidx.lifecycle.MutableLiveData hasCards = (androidx.lifecycle.MutableLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        if (i == 1) {
            androidx.lifecycle.MutableLiveData isEmpty = (androidx.lifecycle.MutableLiveData) obj;
            return onChangeEmptyState(i2);
        }
        if (i == 2) {
            LiveData isError = (LiveData) obj;
            return onChangeErrorState(i2);
        }
        return false;
    }

    /**
     * Bit 4 affects only the root frame's visibility (mask 28).
     */
    public final boolean onChangeErrorState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    static {
        // Indexes 1 and 2 of the root layout are the included empty and standard cashless layouts.
        String[] layouts = {"layout_cashless_standard_empty", "layout_cashless_standard"};
        // mapBindings uses this table to create a child binding for each include at its slot.
        includes.setIncludes(0, layouts, new int[]{1, 2}, new int[]{se.velrivik.pitch.juarez.R.layout.layout_cashless_standard_empty, se.velrivik.pitch.juarez.R.layout.layout_cashless_standard});
    }

    /**
     * Bit 2 affects only the empty-state layout's visibility (mask 26).
     */
    public final boolean onChangeEmptyState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }
}
