/*
 * Shows a SubscriptionPagerItem as two text views, filled from the item's title and subtitle
 * string resource ids. setItem stores the item and sets one dirty bit, and invalidateAll sets
 * another. executeBindings reads both ids and applies them whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.subscriptionBenefits.SubscriptionPagerItem;
import se.velrivik.pitch.utils.BindingAdapters;

public final class SubscriptionPagerItemBinding2 extends SubscriptionPagerBinding {
  /**
   * The bits are 0x1 for the item and 0x2 for a full rebind; the value stays -1 until the
   * constructor's invalidateAll.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView2;

  public SubscriptionPagerItemBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private SubscriptionPagerItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    // Invalidate the source of data to evaluate updates.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    int titleResId = 0;
    int subtitleResId = 0;
    SubscriptionPagerItem pagerItem = mPagerItem;

    // Mask 3 covers both bits, so an item change and a full rebind take the same path. With a null
    // item, both ids stay 0, and 0 is passed to setTextRes.
    if ((dirtyFlags & 3) != 0) {



        if (pagerItem != null) {
            // read pagerItem.subtitleResId
            subtitleResId = pagerItem.getSubtitleResId();
            // read pagerItem.titleResId
            titleResId = pagerItem.getTitleResId();
        }
    }

    if ((dirtyFlags & 3) != 0) {

      BindingAdapters.setTextRes(this.mboundView1, titleResId);
      BindingAdapters.setTextRes(this.mboundView2, subtitleResId);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 89 goes through setItem, and any other id returns false.
    if (89 == variableId) {
      setItem((SubscriptionPagerItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable SubscriptionPagerItem Item) {
    this.mPagerItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    // This replaces any pending bits rather than adding to them, but 0x2 is inside mask 3, so the
    // next pass still rereads the item.
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
