/*
 * Binds a profile screen's title and card list to a ProfileFragment and to its cashless view
 * model's cards LiveData. setProfileFragment(), reached from E() with id 62, records 0x2, x()
 * records a cards change as 0x1, and u() resets the flags to 0x4, all under synchronized(this).
 * n() copies and clears those bits. It sets the list's item binding and decoration only on 0x2 or
 * 0x4, and hands the current cards list to the RecyclerView on any bit. Every tap on the title
 * goes to onClick(), which forwards it to the fragment when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.ClickListener;
import app.ui.decoration.ItemDecorationConfig;
import adapters.ItemBinding;
import app.ui.viewmodels.CashlessViewModel;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ProfileFragmentBinding5 extends ProfileFragmentBinding4 implements ClickListener.ClickHandler {

    /**
     * Only slot 3, the toolbar holder passed to the superclass, is looked up by layout id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.holder_toolbar, 3);
    }

    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final ClickListener clickListener;

    public ProfileFragmentBinding5(View root, androidx.databinding.d_2 bindingComponent) {
        // 4 is one more than the highest slot, 3.
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProfileFragmentBinding5(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 1 the title, slot 2 the list and slot 3 the
        // toolbar holder.
        super(bindingComponent, root, (FrameLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched from
        // the root with getTag.
        root.setTag(R.id.dataBinding, this);
        // onClick() ignores the id 1 given here and handles every source the same way.
        this.clickListener = new ClickListener(this, 0x1);
        // Sets 0x4, so the next n() pass attaches the title listener and fills the list.
        this.u();
    }

    // dirty flags: 0x1 cards LiveData, 0x2 profile fragment, 0x4 invalidate all
    public long dirtyFlags = -1L;

    @Override
    public final boolean t() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces any pending bits with 0x4; nothing is lost, because 0x4 lies inside both masks n()
     * tests, 0x7 and 0x6.
     */
    @Override
    public final void u() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        z();
    }

    /**
     * Local field 0 is the cards LiveData that n() passes to F(); any other id returns false.
     */
    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeCashlessViewModelGetCards((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 sets 0x1 and returns true; any other fieldId changes nothing.
     */
    private boolean onChangeCashlessViewModelGetCards(androidx.lifecycle.MutableLiveData CashlessViewModelCards, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable id 62 is cast to ProfileFragment; a value of the wrong type throws
     * ClassCastException before the field changes, and any other id returns false.
     */
    @Override
    public final boolean E(int variableId, Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            setProfileFragment((ProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * sourceId is not checked; a tap before a fragment is set does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        ProfileFragment profileFragmentJavaLangObjectNull = profileFragment;
        boolean profileFragmentJavaLangObjectNullJavaLangObjectNullBoolean = (profileFragmentJavaLangObjectNull) != (null);
        if (profileFragmentJavaLangObjectNullJavaLangObjectNullBoolean) {
            profileFragmentJavaLangObjectNull.onTitleClick();
        }
    }

    /**
     * Raising 0x2 makes the next pass read the new fragment's decoration config, item binding and
     * cashless view model together.
     */
    @Override
    public final void setProfileFragment(ProfileFragment ProfileFragment) {
        this.profileFragment = ProfileFragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        m(62);
        super.z();
    }

    /**
     * Example: flags 0x1 (cards changed alone) skip the first inner branch, so item binding and
     * decoration stay null locally and are not applied, and only setCardItems runs.
     */
    @Override
    public final void n() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileFragment profileFragment = this.profileFragment;

        ItemDecorationConfig profileFragmentDecorationConfig;
        ItemBinding profileFragmentItemBindingGetValue;
        List profileFragmentCashlessViewModelCards;

        if ((dirtyFlags & 0x7L) != 0) {
            // itemBinding is read once through getValue() and is not given to F(), so x() has no
            // case that marks it; a new value shows only after another 0x2 or 0x4 pass.
            if ((dirtyFlags & 0x6L) != 0 && profileFragment != null) {
                profileFragmentDecorationConfig = profileFragment.decorationConfig;
                profileFragmentItemBindingGetValue = (ItemBinding) profileFragment.itemBinding.getValue();
            } else {
                profileFragmentDecorationConfig = null;
                profileFragmentItemBindingGetValue = null;
            }
            CashlessViewModel cashlessViewModel;
            if (profileFragment != null) {
                cashlessViewModel = profileFragment.getCashlessViewModel();
            } else {
                cashlessViewModel = null;
            }
            LiveData cardsLiveData;
            if (cashlessViewModel != null) {
                cardsLiveData = cashlessViewModel.cards;
            } else {
                cardsLiveData = null;
            }
            // Null is passed when there is no fragment or view model, under the same local id 0
            // that x() handles.
            F(0, cardsLiveData);
            profileFragmentCashlessViewModelCards = cardsLiveData != null ? (List) cardsLiveData.getValue() : null;
        } else {
            profileFragmentCashlessViewModelCards = null;
            profileFragmentDecorationConfig = null;
            profileFragmentItemBindingGetValue = null;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(this.clickListener);
        }
        // The item binding and the decoration are applied before the card list in the same pass;
        // setItemDecoration gets null as its second argument.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setItemBinding(this.recyclerView, profileFragmentItemBindingGetValue);
            BindingAdapters.setItemDecoration(this.recyclerView, null, profileFragmentDecorationConfig);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setCardItems(this.recyclerView, profileFragmentCashlessViewModelCards);
        }
    }
}
