/*
 * Binds the profile's tickets section to a ProfileFragment and its view model: it watches two
 * LiveData values, the active-subscription flag and a paged ticket list, and switches between a
 * content layout and a tickets layout. Bits 1 and 2 mark those LiveData values as changed, 4 a new
 * fragment and 8 a full invalidation. Bits 16 and 32 are set only inside executeBindings. Each
 * pass re-reads the view model from the fragment, re-registers observers for whichever LiveData
 * its mask selects, then updates only the affected views.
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

import app.ui.custom.ElementsListViewKt;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import app.places.ProfileViewModel;
import app.config.AppSettings;
import se.velrivik.pitch.ui.custom.ElementsListView;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.FlavorConfig;

public final class ProfileTicketsBinding extends AttachmentBaseBinding {
    public static final SparseIntArray viewIdIndexes;
    public final ConstraintLayout contentLayout;
    public long dirtyFlags;
    public final FrameLayout rootFrame;
    public final ConstraintLayout ticketsLayout;

    static {
        // Slots 4 to 7 of the bindings array hold these four id-matched views, which the
        // constructor passes to the superclass.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(se.velrivik.pitch.juarez.R.id.ticketsTitle, 4);
        viewIdIndexes.put(se.velrivik.pitch.juarez.R.id.voucher_empty_state_icon, 5);
        viewIdIndexes.put(se.velrivik.pitch.juarez.R.id.emptyStateTitle, 6);
        viewIdIndexes.put(se.velrivik.pitch.juarez.R.id.emptyStateDescription, 7);
    }

    public ProfileTicketsBinding(View view, DataBindingComponent root) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 8, null, viewIdIndexes));
    }

    private ProfileTicketsBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Slot 2 is the list view that the superclass exposes as recyclerView.
        super(root, view, 2, (TextView) bindings[7], (TextView) bindings[6], (ElementsListView) bindings[2], (TextView) bindings[4], (AppCompatImageView) bindings[5]);
        this.dirtyFlags = -1;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.ticketsLayout = (ConstraintLayout) bindings[3];
        this.ticketsLayout.setTag(null);
        ((ElementsListView) this.recyclerView).setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the subscription LiveData; only fieldId 0 marks bit 1.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                // Slot 1 is the ticket list LiveData registered in executeBindings.
                return onLoggedInChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 62:
                // A new fragment sets bit 4, which falls inside every mask that reads the view
                // model, so all observers are re-registered on the next pass.
                this.fragment = (ProfileFragment) variable;
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                notifyPropertyChanged(62);
                requestRebind();
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public final boolean onLoggedInChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileFragment fragment2 = (ProfileFragment) this.fragment;
        boolean ticketsAvailable = true;
        boolean hasSubscription;
        PagedList ticketsState;
        RecyclerView.Adapter ticketsAvailableState;
        // Mask 15: the view model is read only when at least one input changed.
        if ((15 & dirtyFlags2) != 0) {
            ProfileViewModel viewModel = null;
            if (fragment2 != null) {
                viewModel = fragment2.getViewModel();
            }
            if ((dirtyFlags2 & 13) != 0) {
                LiveData btnLiveData = viewModel != null ? viewModel.hasActiveSubscription : null;
                // Registering a null LiveData drops the previous observer for slot 0, so a
                // fragment without a view model stops delivering updates.
                updateLiveDataRegistration(0, btnLiveData);
                // A null LiveData or a null value unboxes to false.
                hasSubscription = ViewDataBinding.safeUnbox(btnLiveData != null ? (Boolean) btnLiveData.getValue() : null);
            } else {
                hasSubscription = false;
            }
            if ((dirtyFlags2 & 14) != 0) {
                LiveData itemsLiveData = viewModel != null ? viewModel.billingListener : null;
                updateLiveDataRegistration(1, itemsLiveData);
                if (itemsLiveData != null) {
                    ticketsState = (PagedList) itemsLiveData.getValue();
                } else {
                    ticketsState = null;
                }
            } else {
                ticketsState = null;
            }
            // ticketsAdapter is read directly and never passed to updateLiveDataRegistration, so its
            // own changes set no dirty bit here.
            ticketsAvailableState = (dirtyFlags2 & 12) != 0 && fragment2 != null ? (RecyclerView.Adapter) fragment2.ticketsAdapter.getValue() : null;
        } else {
            hasSubscription = false;
            ticketsAvailableState = null;
            ticketsState = null;
        }
        long j2 = dirtyFlags2 & 13;
        boolean uiState;
        if (j2 != 0) {
            // The feature check runs when the subscription bit, the fragment bit or the
            // full-invalidation bit is set; a null features object counts as tickets disabled.
            AppSettings.Features features = FlavorConfig.DEFAULT.getFeatures();
            uiState = !(features != null ? features.ticketsEnabled : false);
            // 0x20 / 0x10 record which branch of the feature check was taken
            if (j2 != 0) {
                if (uiState) {
                    dirtyFlags2 |= 32;
                } else {
                    dirtyFlags2 |= 16;
                }
            }
        } else {
            uiState = false;
        }
        // Example: with tickets enabled (bit 16) and no subscription this gives true; with tickets
        // disabled, bit 32 is set instead and this stays false.
        boolean ticketsAvailable2 = (dirtyFlags2 & 16) != 0 ? !hasSubscription : false;
        long j3 = 13 & dirtyFlags2;
        if (j3 != 0) {
            // ticketsAvailable starts true, so with tickets disabled contentLayout is always gone;
            // otherwise it is gone exactly when there is no subscription.
            if (!uiState) {
                ticketsAvailable = ticketsAvailable2;
            }
        } else {
            ticketsAvailable = false;
        }
        if (j3 != 0) {
            BindingAdapters.setGone(this.contentLayout, ticketsAvailable);
            // ticketsLayout is the mirror case and hides when a subscription exists, so with
            // tickets enabled exactly one of the two layouts shows.
            BindingAdapters.setGone(this.ticketsLayout, hasSubscription);
        }
        if ((dirtyFlags2 & 12) != 0) {
            // Runs before submitItems in the same pass, so on a full rebind the adapter is in
            // place when the items are submitted.
            ElementsListViewKt.applyItemBindingRegistry((ElementsListView) this.recyclerView, ticketsAvailableState);
        }
        if ((dirtyFlags2 & 14) != 0) {
            // A null list is passed through when the view model or its value is missing.
            ElementsListViewKt.submitItems((ElementsListView) this.recyclerView, ticketsState);
        }
        // Bit 8 is set only by invalidateAll, so these list settings are applied at construction
        // and on full rebinds.
        if ((dirtyFlags2 & 8) != 0) {
            ((ElementsListView) this.recyclerView).setHasFixedSize(false);
            if (ViewDataBinding.x >= 21) {
                ((ElementsListView) this.recyclerView).setNestedScrollingEnabled(false);
            }
        }
    }
}
