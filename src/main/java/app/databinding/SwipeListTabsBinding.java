/*
 * Binds a SwipeRefreshLayout holding a tab row and a RecyclerView to a ProfileViewModel.
 * Pull-to-refresh reaches onRefresh, which asks the squad view model to loadSquad. executeBindings
 * reads the squad view model's uiStateFlow to drive the refreshing spinner, its squadHolder as the
 * list items, and the value of profileStateFlow as an adapter for setState. Dirty bits are: 1 the
 * state LiveData, 2 the squad holder, 4 the view model and 8 full invalidation. x maps change
 * reports for local id 0 to bit 1 and for local id 1 to bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import app.feed2.SquadViewModel2;
import app.listeners.SwipeRefreshListener;
import app.profile.ProfileViewModel;
import app.state.ContentState;
import app.state.LoadSuccess;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.BindingHandler;

public final class SwipeListTabsBinding extends SwipeListTabsBase implements SwipeRefreshListener.Listener {

    @NonNull
    public static final SparseIntArray sViewIds;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final SwipeRefreshListener refreshListener;
    public long dirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        // Only the TabLayout at slot 2 needs an id; slots 0 and 1 are the refresh layout and the
        // list.
        sViewIds.put(R.id.playerGenders, 2);
    }

    public SwipeListTabsBinding(final View root, final DataBindingComponent component) {
        final Object[] bindings = mapBindings(component, root, 3, null, sViewIds);
        super(component, root, (TabLayout) bindings[2], (RecyclerView) bindings[1]);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        this.listView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Target 1 goes with the single refresh listener, which executeBindings installs on the
        // layout.
        this.refreshListener = new SwipeRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int id, @Nullable final Object value) {
        boolean dataSet = true;
        if (62 == id) {
            this.viewModel = (ProfileViewModel) value;
            synchronized (this) {
                // The view model takes bit 4, leaving bits 1 and 2 for the values read through it.
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(62);
            requestRebind();
        } else {
            dataSet = false;
        }
        return dataSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(final int localFieldId, final int fieldId, final Object object) {
        boolean updated = false;
        switch (localFieldId) {
            case 0:
                final LiveData object_0 = (LiveData) object;
                // Local id 0 is the uiStateFlow registered in executeBindings. A fieldId 0 change
                // sets bit 1, so the spinner state is recomputed.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    updated = true;
                }
                return updated;
            case 1:
                final BindingHandler object_1 = (BindingHandler) object;
                return onChangeState(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeState(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onRefresh() {
        // Does nothing while no view model is set.
        ProfileViewModel viewModel_ = viewModel;
        if (viewModel_ != null) {
            viewModel_.squadViewModel().loadSquad();
        }
    }

    @Override
    public final void executeBindings() {
        long allBits = 0;
        synchronized (this) {
            allBits = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ProfileViewModel profileViewModel = viewModel;
        boolean variable_0;
        BindingHandler<Object> field_1;
        RecyclerView.Adapter field_2;
        // Mask 15 means any bit is set. The nested masks then choose what to read: 13 (state, view
        // model or full) for the state, 14 (holder, view model or full) for the holder, and 12
        // (view model or full) for the adapter.
        if ((allBits & 15L) != 0) {
            SquadViewModel2 squadViewModel = null;
            if (profileViewModel != null) {
                squadViewModel = profileViewModel.squadViewModel();
            }
            if ((allBits & 13L) != 0) {
                LiveData contentState = null;
                if (squadViewModel != null) {
                    contentState = squadViewModel.uiStateFlow;
                }
                // Registering on each pass keeps the observation on whichever LiveData the current
                // squad view model holds, or on null when there is none.
                updateLiveDataRegistration(0, contentState);
                // True only while the current state is a LoadSuccess; a null LiveData or null
                // value gives false. For example, a LoadSuccess value leads to setRefreshing with
                // true.
                variable_0 = (contentState != null ? (ContentState) contentState.getValue() : null) instanceof LoadSuccess;
            } else {
                variable_0 = false;
            }
            if ((allBits & 14L) != 0) {
                field_1 = null;
                if (squadViewModel != null) {
                    field_1 = squadViewModel.squadHolder;
                }
                G(1, field_1);
            } else {
                field_1 = null;
            }
            // The adapter is whatever profileStateFlow currently holds. It is read without
            // registering, so only a view model change or a full pass reads it again.
            field_2 = (allBits & 12L) != 0 && profileViewModel != null
                    ? (RecyclerView.Adapter) profileViewModel.profileStateFlow.getValue() : null;
        } else {
            variable_0 = false;
            field_2 = null;
            field_1 = null;
        }
        if ((allBits & 13L) != 0L) {
            BindingAdapters.setRefreshing(this.swipeRefresh, variable_0);
        }
        if ((allBits & 8L) != 0L) {
            // The refresh listener and the fixed-size setting are applied only on the full pass
            // from invalidateAll.
            BindingAdapters.setRefreshListener(this.swipeRefresh, this.refreshListener);
            this.listView.setHasFixedSize(false);
        }
        if ((allBits & 14L) != 0L) {
            BindingAdapters.setItems(this.listView, field_1);
        }
        if ((allBits & 12L) != 0L) {
            BindingAdapters.setState(this.listView, field_2, null);
        }
    }
}
