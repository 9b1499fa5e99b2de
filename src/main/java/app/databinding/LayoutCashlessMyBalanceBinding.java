/*
 * Shows a text amount and forwards taps on the top-up button to a replaceable handler. Setters
 * record the value, raise a dirty bit, notify the variable id and request a rebind;
 * executeBindings then takes and clears the bits under the lock and applies only the affected
 * views. The button gets one ClickListener, built in the constructor, that calls back into
 * onClick, which looks up the current handler at tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.listeners.ClickListener;
import listeners.ClickAction2;
import se.velrivik.pitch.juarez.R;

/**
 * The balance card of the cashless screen (layout_cashless_my_balance): the selected card's balance
 * and the button that opens the card purchase page. Dirty bits: 1 click handler, 2 amount, 4 full
 * rebind.
 */
public final class LayoutCashlessMyBalanceBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    public final TextView amountText;
    public final MaterialButton topUpButton;
    public final ClickListener topUpClickListener;

    public ClickAction2 clickHandler;
    public String displayAmount;

    public long dirtyFlags = -1L;

    public LayoutCashlessMyBalanceBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots are mapped: 0 the root LinearLayout, 1 the amount text, 2 the top-up button.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private LayoutCashlessMyBalanceBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, 0, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.topUpButton = (MaterialButton) bindings[2];
        this.topUpButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built once with source id 1 and calling back into this binding's onClick; since onClick
        // reads clickHandler on each tap, a new handler takes effect without reattaching the
        // listener.
        this.topUpClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    public void setClickHandler(ClickAction2 clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 instead of OR-ing it in: both masks in executeBindings include 4, so
            // the next pass sets the text and attaches the listener.
            dirtyFlags = 4L;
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
        return false;
    }

    @Override
    public boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void onClick(int sourceId, View view) {
        // Read into a local once so the null check and the call see the same handler; with no
        // handler set, a tap does nothing.
        ClickAction2 handler = this.clickHandler;
        if (handler != null) {
            handler.onClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass raises
            // its bit again and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 6 is amount (2) plus full rebind (4): after setDisplayAmount alone the flags are 2,
        // 2 & 6 = 2 so the text updates, while 2 & 4 = 0 skips the button.
        if ((dirtyFlags & 6L) != 0) {
            this.amountText.setText(this.displayAmount);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Only on a full rebind, the first pass after construction or invalidateAll, is the
            // listener attached.
            this.topUpButton.setOnClickListener(this.topUpClickListener);
        }
    }
}
