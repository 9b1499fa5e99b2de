/*
 * Renders a received gift's subscription length on a card. setItemModel stores the gift state and
 * sets bit 1. executeBindings turns the state's duration into a month count and shows it twice: as
 * a plural phrase in the title and as a bare number in the subtitle. The constructor passes the
 * four mapped views up to the card base, clears their tags and starts with a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.config.SubscriptionDuration;
import app.gift.GiftActivationViewModel;
import se.velrivik.pitch.juarez.R;

/**
 * gift_card_big: the received gift as a big card, its length in months (the title) over the count
 * (the subtitle), as gift_card_small shows a bought gift. Dirty bits: 1 the gift state, 2 full
 * rebind.
 */
public final class GiftCardBigBindingImpl extends ItemCardBinding {

    public long dirtyFlags = -1L;

    public GiftCardBigBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Slot 0 is the card, 1 the inner layout, 2 the title and 3 the subtitle.
    private GiftCardBigBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (MaterialCardView) bindings[0]);
        card.setTag(null);
        rootLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 89 is the item variable of the layouts that bind one model.
        if (89 == variableId) {
            // A value of another type makes this cast throw.
            setItemModel((GiftActivationViewModel.GiftState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemModel(GiftActivationViewModel.GiftState itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    protected boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made while binding sets
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs on bit 1 (new state) or bit 2 (full rebind). The initial -1 also passes.
        if ((dirtyFlags & 3L) != 0) {
            GiftActivationViewModel.GiftState state = itemModel;
            SubscriptionDuration duration = state != null ? state.duration : null;
            // A missing state or duration gives 0: the title then uses the plural form for zero
            // and the subtitle reads 0. A 12-month duration gives the period_months form for 12
            // and a subtitle of 12.
            int count = duration != null ? duration.getMonthCount() : 0;
            titleText.setText(titleText.getResources().getQuantityString(R.plurals.period_months, count, count));
            subtitleText.setText(Integer.toString(count));
        }
    }
}
