/*
 * Binds the cashless cards screen to a CashlessCardsFragment. setVariable stores the fragment,
 * executeBindings reads four LiveData values from the fragment's view model and pushes them into
 * the tab strip, action image, state view and three included layouts, and onClick turns the two
 * listeners' clicks into back navigation or the card-list action. One dirtyFlags bit mask, guarded
 * by the object's monitor, ties these together: setVariable, invalidateAll and the LiveData
 * callbacks routed through x set bits, and executeBindings snapshots and clears them, then updates
 * only the views whose mask meets the snapshot. Bits 1, 2, 4 and 8 stand for cardsNotEmpty,
 * hasMultipleCards, cardsState and balance, 16 for the fragment and 32 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kennyc.view.MultiStateView;

import listeners.ClickAction2;
import app.listeners.ClickListener;
import app.state.ContentState;
import app.state.MultiStateBindings;
import app.ui.viewmodels.CashlessViewModel;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.cashless.CashlessBalance;
import se.velrivik.pitch.ui.fragment.cashless.CashlessCardsFragment;
import se.velrivik.pitch.utils.BindingAdapters;

public final class CashlessCardsBinding4 extends CashlessCardsBinding3 implements ClickListener.ClickHandler {
    /**
     * Sized for the 11 binding slots that the constructor also passes to mapBindings; the static
     * block records the included layouts' names and resource ids with slots 3, 4 and 6 to 8.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 32
     * before any binding runs.
     */
    public long dirtyFlags = -1;
    public final ImageView actionImage;
    public final MultiStateView stateView;
    public final ButtonPairBinding addNewCardInclude;
    public final LinearLayoutCompat balanceLayout;
    public final LayoutCashlessMyBalanceBinding myBalanceInclude;
    public final CashlessCardsBinding latestTransactionsInclude;
    /**
     * Built in the constructor with ids 2 and 1, and each click comes back to onClick with that
     * id.
     */
    public final ClickListener actionClickListener;
    public final ClickListener backClickListener;

    static {
        String[] addNewCardLayouts = {"layout_cashless_add_new_card"};
        INCLUDES.a(3, new int[]{6}, new int[]{R.layout.layout_cashless_add_new_card}, addNewCardLayouts);
        String[] balanceLayouts = {"layout_cashless_my_balance", "layout_cashless_latest_transactions"};
        INCLUDES.a(4, new int[]{7, 8},
                new int[]{R.layout.layout_cashless_my_balance, R.layout.layout_cashless_latest_transactions},
                balanceLayouts);
        // Puts the app bar and pager ids in slots 9 and 10, so mapBindings places those views
        // among the 11 slots.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.appBar, 9);
        VIEW_ID_MAP.put(R.id.cardsPager, 10);
    }

    public CashlessCardsBinding4(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_MAP));
    }

    private CashlessCardsBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 10, 5 and 1 hold the pager, tab layout and toolbar that the superclass keeps, and
        // slot 0 holds the ConstraintLayout root.
        super(bindingComponent, root, (ViewPager2) bindings[10], (TabLayout) bindings[5], (Toolbar) bindings[1]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[9];
        this.tabLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionImage = (ImageView) bindings[2];
        this.actionImage.setTag(null);
        this.stateView = (MultiStateView) bindings[3];
        this.stateView.setTag(null);
        this.addNewCardInclude = (ButtonPairBinding) bindings[6];
        setContainedBinding(this.addNewCardInclude);
        this.balanceLayout = (LinearLayoutCompat) bindings[4];
        this.balanceLayout.setTag(null);
        this.myBalanceInclude = (LayoutCashlessMyBalanceBinding) bindings[7];
        setContainedBinding(this.myBalanceInclude);
        this.latestTransactionsInclude = (CashlessCardsBinding) bindings[8];
        setContainedBinding(this.latestTransactionsInclude);
        this.toolbar.setTag(null);
        // Tags the root with this binding so that the data binding library can find it from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        this.actionClickListener = new ClickListener(this, 2);
        this.backClickListener = new ClickListener(this, 1);
        // Sets bit 32, so the first executeBindings fills every view and binds the click listeners
        // and toolbar tint.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so its own LiveData observers follow this screen's
        // lifecycle.
        this.addNewCardInclude.setLifecycleOwner(lifecycleOwner);
        this.myBalanceInclude.setLifecycleOwner(lifecycleOwner);
        this.latestTransactionsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable 62, the fragment, is accepted; any other id returns false and changes
        // nothing.
        if (62 == variableId) {
            this.cardsFragment = (CashlessCardsFragment) variable;
            // dirtyFlags is read and written only under this monitor, so a bit set here is not
            // lost to the read-and-clear in executeBindings.
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(62);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called by x for registration 3, the balance LiveData; any fieldId other than 0 returns false
     * without marking bit 8.
     */
    public final boolean onChangeViewBalance(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Called by x for registration 1, which executeBindings attaches to hasMultipleCards, so it
     * marks the tab strip's bit 2.
     */
    public final boolean onChangeViewModelTransactions(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Called by x for registration 2, the cardsState LiveData, and marks bit 4 for the state view.
     */
    public final boolean onChangeViewModelCardsState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeViewModelTransactions(fieldId);
            case 2:
                return onChangeViewModelCardsState(fieldId);
            case 3:
                return onChangeViewBalance(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CashlessCardsFragment fragment = this.cardsFragment;
        boolean showTabs = false;
        boolean showActions = false;
        ClickAction2 addCardAction = null;
        ClickAction2 cardListAction = null;
        Boolean cardsNotEmpty = null;
        ContentState cashlessState = null;
        String displayAmount = null;
        // 0x3f covers every bit; when none is set, the values below keep their defaults.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The adapters are read only when the fragment changed (16) or on a full refresh (32).
            if ((dirtyFlags & 0x30L) != 0 && fragment != null) {
                addCardAction = (ClickAction2) fragment.getAddCardAdapter();
                cardListAction = (ClickAction2) fragment.getCardListAdapter();
            }
            // With no fragment the view model is null, and each LiveData below is then treated as
            // absent with a null value.
            CashlessViewModel viewModel = fragment != null ? fragment.getViewModel() : null;
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> cardsNotEmptyData = viewModel != null ? viewModel.cardsNotEmpty : null;
                // Re-registering under id 0 moves the observer to the current LiveData, or drops
                // it when that is null, so later changes reach x with id 0.
                updateLiveDataRegistration(0, cardsNotEmptyData);
                cardsNotEmpty = cardsNotEmptyData != null ? cardsNotEmptyData.getValue() : null;
                // A null value unboxes to false, so showActions is true both for an empty list and
                // when there is no value yet; cardsNotEmpty true gives showActions false.
                showActions = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(cardsNotEmpty));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> multipleCardsData = viewModel != null ? viewModel.hasMultipleCards : null;
                updateLiveDataRegistration(1, multipleCardsData);
                // showTabs negates hasMultipleCards, with null treated as false, so it is true for
                // a single card or when there is no value.
                showTabs = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                        multipleCardsData != null ? multipleCardsData.getValue() : null));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<ContentState> cashlessStateData = viewModel != null ? viewModel.cardsState : null;
                updateLiveDataRegistration(2, cashlessStateData);
                cashlessState = cashlessStateData != null ? cashlessStateData.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<CashlessBalance> balanceData = viewModel != null ? viewModel.balance : null;
                updateLiveDataRegistration(3, balanceData);
                CashlessBalance balance = balanceData != null ? balanceData.getValue() : null;
                // Without a balance value displayAmount stays null, and null is still passed to
                // the balance include below.
                if (balance != null) {
                    displayAmount = balance.getDisplayAmount();
                }
            }
        }
        // Each apply block reuses its compute block's mask. A cardsState change alone sets bit 4;
        // the snapshot 0x04 meets only 0x3f and 0x34, so only the state view is updated and no
        // adapter is fetched.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setGone(this.tabLayout, showTabs);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setGone(this.actionImage, showActions);
            // The include gets the raw Boolean, which may be null, rather than the unboxed
            // showActions.
            this.addNewCardInclude.setHidden(cardsNotEmpty);
            BindingAdapters.setGone(this.balanceLayout, showActions);
        }
        // Only invalidateAll sets bit 32, so the click listener, tint and navigation click are
        // bound once per full refresh and not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionImage.setOnClickListener(this.actionClickListener);
            Toolbar toolbar = this.toolbar;
            BindingAdapters.setToolbarTint(toolbar, ViewDataBinding.q(R.color.colorMain, toolbar));
            BindingAdapters.setNavigationClickListener(this.toolbar, this.backClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            MultiStateBindings.setState(this.stateView, cashlessState);
        }
        // The card-list adapter goes to the add-new-card include and the add-card adapter to the
        // balance include; both are null when there is no fragment.
        if ((dirtyFlags & 0x30L) != 0) {
            this.addNewCardInclude.setClickAction(cardListAction);
            this.myBalanceInclude.setClickHandler(addCardAction);
            this.latestTransactionsInclude.setFragment(fragment);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.myBalanceInclude.setDisplayAmount(displayAmount);
        }
        // The includes run their pending bindings after they receive their variables, so they
        // render in the same pass.
        this.addNewCardInclude.executePendingBindings();
        this.myBalanceInclude.executePendingBindings();
        this.latestTransactionsInclude.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of ORing into it: bit 32 alone already matches every block
            // in executeBindings.
            this.dirtyFlags = 32;
        }
        this.addNewCardInclude.invalidateAll();
        this.myBalanceInclude.invalidateAll();
        this.latestTransactionsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.addNewCardInclude.hasPendingBindings()) {
            return true;
        }
        if (this.myBalanceInclude.hasPendingBindings()) {
            return true;
        }
        if (this.latestTransactionsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Id 1 comes from the toolbar navigation, id 2 from the action image.
    @Override
    public final void onClick(int id, View view) {
        // With no fragment or no adapter the action click does nothing, and with no fragment or no
        // activity the back click does nothing.
        if (id != 1) {
            if (id == 2) {
                CashlessCardsFragment fragment = this.cardsFragment;
                if (fragment != null) {
                    ClickAction2 listener = (ClickAction2) fragment.getCardListAdapter();
                    if (listener != null) {
                        listener.onClick();
                    }
                }
            }
        } else {
            Fragment fragment = this.cardsFragment;
            if (fragment != null) {
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        }
    }
}
