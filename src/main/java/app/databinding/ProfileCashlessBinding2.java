/*
 * Binds a profile card showing a cashless card's name and number and the balance held by the
 * ProfileFragment's CashlessViewModel. The item, fragment and listener variables each set a dirty
 * bit and request a rebind, and the balance LiveData is observed through local slot 0.
 * executeBindings rewrites name and number only when the item changed and the balance text only
 * when balance, fragment or the whole layout changed; the listener is read at click time rather
 * than bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import callback.ClickListener;
import app.ui.viewmodels.CashlessViewModel;
import listeners.ItemClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.cashless.CashlessBalance;
import se.velrivik.pitch.model.entities.cashless.CashlessCard;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

public final class ProfileCashlessBinding2 extends ItemBaseBinding2 implements ClickListener.ClickHandler {
    public final ClickListener clickListener;
    /**
     * Bits: 0x1 balance changed, 0x2 item, 0x4 fragment, 0x8 listener, 0x10 full rebind; the
     * initial -1 keeps bindings pending until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final MaterialButton actionButton;

    public ProfileCashlessBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sparseIds));
    }

    // Receives the views of the layout, mapped once by the public constructor.
    private ProfileCashlessBinding2(View root, DataBindingComponent bindingComponent, Object[] objects) {
        // The card view reaches slot 5 through sparseIds; slot 0 is the root layout and slot 4 the
        // action button kept in this class.
        super(bindingComponent, root,
                (MaterialCardView) objects[5],
                (TextView) objects[1],
                (TextView) objects[3],
                (TextView) objects[2]);
        ((ConstraintLayout) objects[0]).setTag(null);
        actionButton = (MaterialButton) objects[4];
        actionButton.setTag(null);
        ((TextView) balanceText).setTag(null);
        ((TextView) secondaryView).setTag(null);
        ((TextView) textField).setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the balance LiveData, with fieldId 0 sets bit 0x1; everything else reports
        // no change.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 89, 62 and 267 select item, fragment and listener; any other id returns false and
        // changes nothing.
        if (89 == variableId) {
            item = (CashlessCard) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        }
        else if (62 == variableId) {
            setFragment((ProfileFragment) variable);
        }
        else if (267 == variableId) {
            setListener((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(ProfileFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    /**
     * Changing the listener needs no view update, since onClick reads the field on every click.
     */
    public void setListener(ItemClickListener<CashlessCard> Listener) {
        this.handler = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(267);
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // callbackId is ignored because only callback id 1 exists; the current item, possibly
        // null, is passed on, and nothing happens without a listener.
        final CashlessCard item = (CashlessCard) this.item;
        final ItemClickListener listener = (ItemClickListener) this.handler;
        final boolean listenerIsDefined = (listener) != null;
        if (listenerIsDefined) {
            listener.onItemClick(item);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final CashlessCard item = (CashlessCard) this.item;
        final ProfileFragment fragment = (ProfileFragment) this.fragment;
        // 0x12 is item or full rebind. Example: setVariable(89, card) leaves flags 0x2, so only
        // the name and number texts are rewritten and the balance is untouched.
        long itemDirty = dirtyFlags & 0x12L;
        String balanceAmountBalance = null;
        String name;
        String number;
        // With no item both strings stay null, and the texts are set to null.
        if (itemDirty != 0L && item != null) {
            name = item.getName();
            number = item.getNumber();
        } else {
            number = null;
            name = null;
        }
        // 0x15 is balance, fragment or full rebind; re-registering slot 0 follows the balance
        // LiveData of the current fragment's view model, and any null link leaves the balance text
        // null.
        long balanceDirty = dirtyFlags & 0x15L;
        if (balanceDirty != 0L) {
            CashlessViewModel fragmentGetCashlessViewModel;
            if (fragment != null) {
                fragmentGetCashlessViewModel = fragment.getCashlessViewModel();
            } else {
                fragmentGetCashlessViewModel = null;
            }
            LiveData fragmentGetCashlessViewModelBalance;
            if (fragmentGetCashlessViewModel != null) {
                fragmentGetCashlessViewModelBalance = fragmentGetCashlessViewModel.balance;
            } else {
                fragmentGetCashlessViewModelBalance = null;
            }
            updateLiveDataRegistration(0, fragmentGetCashlessViewModelBalance);
            CashlessBalance fragmentCashlessViewModelBalance;
            if (fragmentGetCashlessViewModelBalance != null) {
                fragmentCashlessViewModelBalance = (CashlessBalance) fragmentGetCashlessViewModelBalance.getValue();
            } else {
                fragmentCashlessViewModelBalance = null;
            }
            if (fragmentCashlessViewModelBalance != null) {
                balanceAmountBalance = fragmentCashlessViewModelBalance.getDisplayAmount();
            }
        }
        // The action button listener is attached once, on the full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if (balanceDirty != 0) {
            BindingAdapters.setText((TextView) balanceText, balanceAmountBalance);
        }
        if (itemDirty != 0) {
            BindingAdapters.setText((TextView) secondaryView, number);
            BindingAdapters.setText((TextView) textField, name);
        }
    }

    /**
     * Static, so it is filled before any constructor uses it even though it is declared last.
     */
    public static final SparseIntArray sparseIds;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.card, 5);
    }
}
