/*
 * Binds the profile vouchers section: a RecyclerView of vouchers and two layouts that switch
 * between an empty state and the list. The only input is the profile fragment. executeBindings
 * reaches its view model's vouchers LiveData, observes it in local slot 0, and uses the list's
 * size to show exactly one of the two layouts while giving the same list to the adapter. The row
 * layout comes from the fragment's voucher item binding and is refreshed only when the fragment
 * changes or on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.places.ProfileViewModel;
import binding.ItemBinding;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ProfileVouchersBinding extends AttachmentBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // Bit 0: vouchers, bit 1: fragment, bit 2: initial binding pass.
    public long dirtyFlags = -1;
    public final FrameLayout frameContainer;
    public final ConstraintLayout emptyStateLayout;
    public final ConstraintLayout contentLayout;

    static {
            // mapBindings places these four views, which have ids but no bindings, at indexes 4 to
            // 7, and the constructor passes them on to the parent.
            sViewsWithIds.put(R.id.vouchersTitle, 4);
            sViewsWithIds.put(R.id.voucher_empty_state_icon, 5);
            sViewsWithIds.put(R.id.emptyStateTitle, 6);
            sViewsWithIds.put(R.id.emptyStateDescription, 7);
            }
    
    public ProfileVouchersBinding(
            final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8,
                null, sViewsWithIds));
    }

    private ProfileVouchersBinding(
            final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Indexes 0 to 3 are the frame, the empty-state layout, the list and the content layout; 4
        // to 7 come from the id table above.
        super(bindingComponent, view, 1
,
                 (TextView) bindings[7]
                 , (TextView) bindings[6]
                 , (RecyclerView) bindings[2]
                 , (AppCompatImageView) bindings[5]
                 , (TextView) bindings[4]
                 );
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.emptyStateLayout = (ConstraintLayout) bindings[1];
        this.emptyStateLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        
        ((RecyclerView) this.vouchersList).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces -1 with only bit 2, so the first pass runs every branch below.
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
        if (62 == variableId) {
            
                // Stored directly, with bit 1 and a rebind; any other id is rejected below.
                this.profileFragment = (ProfileFragment) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(62);
            super.requestRebind();
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileFragment fragment = (ProfileFragment) this.profileFragment;
        ItemBinding itemBinding = null;
        List fragmentViewModelVouchersVouchersGetValue = null;
        // true when the voucher list is empty
        boolean fragmentViewModelVouchersVouchersGetValueSizeInt = false;
        // true when the voucher list has items
        boolean fragmentViewModelVouchersVouchersGetValueSizeInt0 = false;

        // 0x7 is every bit, so a vouchers change alone (flags 0x1) still re-fetches the view model
        // from the fragment before reading the list.
        if ((dirtyFlags & 0x7L) != 0) {
                        ProfileViewModel fragmentViewModel = null;
                        if (fragment != null) {
                        fragmentViewModel = fragment.getProfileViewModel();
                    }

                        LiveData fragmentViewModelVouchers = (fragmentViewModel != null) ? fragmentViewModel.vouchers : null;

                        // Slot 0 is the only slot x accepts; x sets bit 0 when this LiveData
                        // reports a change.
                        updateLiveDataRegistration(0, fragmentViewModelVouchers);

                        if (fragmentViewModelVouchers != null) {
                        fragmentViewModelVouchersVouchersGetValue = (List) fragmentViewModelVouchers.getValue();
                    }
                        // A null fragment, view model, LiveData or value leaves the size at 0.
                        // Example: 3 vouchers make the empty flag false and the content flag true;
                        // no list makes the empty flag true and the content flag false.
                        int fragmentViewModelVouchersVouchersGetValueSize = 0;
                            if (fragmentViewModelVouchersVouchersGetValue != null) {
                        fragmentViewModelVouchersVouchersGetValueSize = fragmentViewModelVouchersVouchersGetValue.size();
                    }

                    fragmentViewModelVouchersVouchersGetValueSizeInt0 = fragmentViewModelVouchersVouchersGetValueSize != 0;
                    fragmentViewModelVouchersVouchersGetValueSizeInt = fragmentViewModelVouchersVouchersGetValueSize == 0;

                    // 0x6 is fragment plus initial, so the row binding is not re-read when only
                    // the vouchers changed.
                    if ((dirtyFlags & 0x6L) != 0) {
                                    if (fragment != null) {
                            itemBinding = (ItemBinding) fragment.voucherItemBinding.getValue();
                        }
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The two flags are always opposite, so exactly one of the two layouts is visible
                // after each pass.
                BindingAdapters.setVisible(this.emptyStateLayout, fragmentViewModelVouchersVouchersGetValueSizeInt);
                BindingAdapters.setVisible(this.contentLayout, fragmentViewModelVouchersVouchersGetValueSizeInt0);
                BindingAdapters.setItems((RecyclerView) this.vouchersList, (List)fragmentViewModelVouchersVouchersGetValue);
            }
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.setItemBinding((RecyclerView) this.vouchersList, itemBinding);
            }
        // Done only on the initial pass, and the nested-scrolling call is further limited to API
        // level 21 and up.
        if ((dirtyFlags & 0x4L) != 0) {
            ((RecyclerView) this.vouchersList).setHasFixedSize(false);
            if (ViewDataBinding.SDK_INT >= 21) {
                ((RecyclerView) this.vouchersList).setNestedScrollingEnabled(false);
            }
        }
    }

    @Override
    public boolean x(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData vouchers = (androidx.lifecycle.MutableLiveData) object;
        // Only field id 0 marks the vouchers dirty; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }
}
