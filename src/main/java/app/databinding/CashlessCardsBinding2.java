/*
 * Binds the cashless cards screen: a MultiStateView showing a badge count and a content state, and
 * an ElementsListView showing a paged list of transactions under a header adapter. Every input
 * comes from the fragment passed to setFragment. executeBindings gets the badge LiveData from the
 * fragment and the paged list and UI state LiveData from its card entry view model. It registers
 * each of them in local slots 0 to 2 and pushes their current values into the views. When an
 * observed LiveData changes, x turns the slot into its dirty bit, so the next pass recomputes just
 * that value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.kennyc.view.MultiStateView;

import app.adapters.ViewBadgeBindings;
import app.ui.custom.ElementsListViewKt;
import androidx.paging.PagedList;
import app.recycler.ItemBinding;
import app.state.ContentState;
import app.state.LikeBindings;
import app.ui.viewmodels.PagedDataViewModel;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.custom.ElementsListView;
import se.velrivik.pitch.ui.fragment.cashless.CashlessCardsFragment;

public final class CashlessCardsBinding2 extends CashlessCardsBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
            // mapBindings puts this view at index 2 of the three-slot bindings array; indexes 0
            // and 1 hold the MultiStateView and the list.
            sViewsWithIds.put(R.id.tv_allTransactions, 2);
            }
    
    // Bit 0: paged list, bit 1: badge count, bit 2: ui state, bit 3: fragment, bit 4: initial binding pass.
    public long dirtyFlags = -1;
    public final MultiStateView multiStateView;
    public final ElementsListView transactionsList;

    public CashlessCardsBinding2(
            final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3,
                null, sViewsWithIds));
    }

    private CashlessCardsBinding2(
            final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view
);
        TextView allTransactionsView = (TextView) bindings[2];
        this.multiStateView = (MultiStateView) bindings[0];
        this.multiStateView.setTag(null);
        this.transactionsList = (ElementsListView) bindings[1];
        this.transactionsList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 field value with only bit 4. Every mask in executeBindings contains
        // 0x10, so the first pass takes every branch.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x10L;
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
            
                // Goes through setFragment so that the fragment bit, the property notification and
                // the rebind happen the same way as in a direct call.
                this.setFragment((CashlessCardsFragment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Returns true only for field id 0; any other id leaves the flags alone and reports no change.
     */
    public boolean onChangeBadgeCount(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public boolean onChangeUiState(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    
    @Override
    public void setFragment(final CashlessCardsFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 3 is part of every mask in executeBindings, so a new fragment re-reads the
            // badge, view model, paged list, state and header adapter.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CashlessCardsFragment Fragment = this.fragment;
        int CountGetValue = 0;
        ItemBinding resourceGetValue = null;
        PagedList ViewModelResourceGetValue = null;
        ContentState ViewModelStateGetValue = null;

        // 0x1f covers every bit, so this block runs on any pass that has work to do; the inner
        // masks choose which values to recompute.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x1a is badge (0x2), fragment (0x8) and initial (0x10). Example: if only the
                // badge LiveData changed, the flags are 0x2, so this branch runs and the 0x1d view
                // model branch is skipped (0x2 & 0x1d = 0).
                if ((dirtyFlags & 0x1aL) != 0) {
                            LiveData ViewModelCount = null;
                            if (Fragment != null) {
                                ViewModelCount = Fragment.getBadgeCount();
                            }

                            // Slot 1 is the one x routes to onChangeBadgeCount, so later changes
                            // to this LiveData set bit 1.
                            updateLiveDataRegistration(1, ViewModelCount);

                        // A null LiveData or a null value unboxes to 0, so the badge shows 0.
                        CountGetValue = ViewDataBinding.safeUnbox(ViewModelCount != null ? (Integer) ViewModelCount.getValue() : null);
                    }
                // 0x1d is paged list, UI state, fragment and initial, so the view model is fetched
                // only when one of its two LiveData values needs reading.
                if ((dirtyFlags & 0x1dL) != 0) {
                        PagedDataViewModel ViewModel = null;
                        if (Fragment != null) {
                        ViewModel = (PagedDataViewModel) Fragment.getCardEntryViewModel();
                    }

                    if ((dirtyFlags & 0x19L) != 0) {
                                LiveData ViewModelResource = null;
                                if (ViewModel != null) {
                                    ViewModelResource = ViewModel.pagedList;
                                }

                                // Slot 0 matches the branch in x that sets bit 0 inline.
                                updateLiveDataRegistration(0, ViewModelResource);

                                if (ViewModelResource != null) {
                                    ViewModelResourceGetValue = (PagedList) ViewModelResource.getValue();
                                }
                            }
                    if ((dirtyFlags & 0x1cL) != 0) {
                                LiveData ViewModelState = null;
                                if (ViewModel != null) {
                                    ViewModelState = ViewModel.uiState;
                                }

                                // x routes slot 2 to onChangeUiState, which sets bit 2.
                                updateLiveDataRegistration(2, ViewModelState);

                                if (ViewModelState != null) {
                                    ViewModelStateGetValue = (ContentState) ViewModelState.getValue();
                                }
                            }
                }
                    // The header adapter depends only on the fragment, so it is read only for a
                    // new fragment or on the initial pass.
                    if ((dirtyFlags & 0x18L) != 0) {
                                if (Fragment != null) {
                                    resourceGetValue = (ItemBinding) Fragment.getHeaderAdapter();
                                }
                            }
        }
        // Each view update below uses the same mask as the value it shows, so a view is touched
        // only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {
                ViewBadgeBindings.setBadge(this.multiStateView, CountGetValue);
            }
        if ((dirtyFlags & 0x1cL) != 0) {
                LikeBindings.setLikeState(this.multiStateView, ViewModelStateGetValue);
            }
        if ((dirtyFlags & 0x19L) != 0) {
                // When the view model or its LiveData is missing, the null list is passed on as
                // is.
                ElementsListViewKt.submitItems(this.transactionsList, ViewModelResourceGetValue);
            }
        if ((dirtyFlags & 0x18L) != 0) {
                ElementsListViewKt.applyItemBinding(this.transactionsList, resourceGetValue);
            }
    }

    @Override
    public boolean x(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        // Dispatches on the local slot used in updateLiveDataRegistration: 2 goes to the UI state
        // handler, 1 to the badge handler and 0 is handled inline. Any other slot reports no
        // change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData uiState = (LiveData) object;
                return onChangeUiState(fieldId);
            }
            androidx.lifecycle.MutableLiveData badgeCount = (androidx.lifecycle.MutableLiveData) object;
            return onChangeBadgeCount(fieldId);
        }
        LiveData pagedList = (LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }
}
