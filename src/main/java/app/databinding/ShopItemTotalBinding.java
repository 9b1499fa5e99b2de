/*
 * Fills the cart totals row from a PaymentFormState. Each executeBindings reads the coupon code
 * and five amount LiveData, registering each in its own slot, so a change in any of them marks the
 * binding dirty and leads to a rebind. Amounts are formatted through string resources as floats,
 * and a missing form, LiveData or value shows as 0. A click on the coupon text calls whatever
 * coupon action is set at that moment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.checkout.address.PaymentFormState;
import listeners.ClickAction2;
import se.velrivik.pitch.juarez.R;

/**
 * The binding of shop_item_total (the cart's totals row), as the binding mapper names it, on its base TextGroupBinding:
 * the payment form state's seven LiveData (variable 254) as subtotal, shipping, premium discount, coupon, coupon
 * discount and net total; the coupon text runs the coupon action (142); 139 is the refresh action, 86 and 84 the flags.
 */
public final class ShopItemTotalBinding extends TextGroupBinding {

  // long
  public long dirtyFlags = -1L;

  public ShopItemTotalBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // 8 covers the root (slot 0) and seven views in slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private ShopItemTotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 is not passed to the base; the three nulls fill view parameters that this layout
    // leaves empty.
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
        (AppCompatTextView) bindings[5], null, null, null, (TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Clears the binding tags left on the views; the null check skips any slot that mapBindings
    // did not fill.
    for (int i = 1; i <= 7; i++) if (bindings[i] != null) ((View) bindings[i]).setTag(null);
    // The lambda reads mOnClickAction only when the click happens, so an action set later through
    // setVariable needs no new listener; with no action set, the click does nothing.
    mActionText.setOnClickListener(v -> { if (mOnClickAction != null) mOnClickAction.onClick(); });
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean setVariable(int variableId, @Nullable Object value) {
    // Every accepted variable triggers a full invalidation, because executeBindings rebinds all
    // the text whichever variable changed.
    switch (variableId) {
      case 254: mViewModel = (PaymentFormState) value; break;
      case 142: mOnClickAction = (ClickAction2) value; break;
      case 139: mOnLongClickAction = (ClickAction2) value; break;
      case 86: mIsEnabled = (LiveData<Boolean>) value; break;
      case 84: mIsLoading = (LiveData<Boolean>) value; break;
      default: return false;
    }
    invalidateAll();
    return true;
  }

  /**
   * Returns the amount for one slot and keeps that slot's registration current; for example a null
   * LiveData and a LiveData holding null both give 0f.
   */
  private float amount(int localFieldId, @Nullable LiveData<Float> data) {
    updateLiveDataRegistration(localFieldId, data);
    Float value = data != null ? data.getValue() : null;
    return value != null ? value : 0f;
  }

  @Override
  public final void executeBindings() {
    // The flags are cleared without being read, because every text is recomputed on each pass.
    synchronized(this) {
      dirtyFlags = 0;
    }
    PaymentFormState form = mViewModel;
    LiveData<String> coupon = form != null ? form.getName() : null;
    // Slot 0 observes the coupon name, so a changed code rewrites the coupon text.
    updateLiveDataRegistration(0, coupon);
    String code = coupon != null ? coupon.getValue() : null;
    android.content.res.Resources res = getRoot().getResources();
    mPrimaryText.setText(res.getString(R.string.shop_cart_subtotal, amount(1, form != null ? form.getScale() : null)));
    mSecondaryText.setText(res.getString(R.string.shop_cart_shipping, amount(2, form != null ? form.getMaxScale() : null)));
    mTertiaryText.setText(res.getString(R.string.shop_cart_premium_discount, amount(3, form != null ? form.getProgress() : null)));
    // A null or empty code shows the plain coupon label; any other code is formatted into the
    // coupon-code string.
    mActionText.setText(code == null || code.isEmpty() ? res.getString(R.string.shop_cart_coupon) : res.getString(R.string.shop_cart_coupon_code, code));
    mBadgeText.setText(res.getString(R.string.shop_cart_coupon_discount, amount(4, form != null ? form.getCurrent() : null)));
    mFooterText.setText(res.getString(R.string.shop_cart_net_total, amount(5, form != null ? form.getOffset() : null)));
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    // A change in any registered slot marks the whole row dirty; this method does not request the
    // rebind itself.
    synchronized(this) {
      dirtyFlags = 1;
    }
    return true;
  }
}
