/*
 * Shows an approved jersey inscription. Each typed setter stores its title, subtitle, edit action
 * or state, sets one dirty bit and requests a rebind. executeBindings copies onto the two texts
 * and the button only those values whose own bit, or the full-rebind bit, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.listeners.ActionListener;
import listeners.ClickAction2;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The binding of shop_jersey_customization_approved_card: the approved inscription's title and
 * subtitle, and the edit button that takes the customization back to editing. Dirty bits: 0x1
 * title, 0x2 subtitle, 0x4 edit action, 0x8 state, 0x10 full rebind.
 */
public final class ShopJerseyCustomizationApprovedCardBinding extends ActionButtonBinding2 {

  /**
   * -1 marks every bit dirty until the first invalidateAll sets the flags to 0x10.
   */
  public long dirtyFlags = -1L;
  @Nullable
  public ActionListener mEditAction;

  public ShopJerseyCustomizationApprovedCardBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // 4 covers the card root plus the two texts and the button in slots 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ShopJerseyCustomizationApprovedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The button sits in slot 3 but is the base's first view argument.
    super(bindingComponent, root, (MaterialButton) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.button.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void setSubtitle(@Nullable String subtitle) {
    this.mSubtitle = subtitle;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  public final void setEditAction(@Nullable ActionListener editAction) {
    this.mEditAction = editAction;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void setState(@Nullable ClickAction2 state) {
    this.mState = state;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    // Variables arrive through the typed setters, so no variable id is accepted here.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Each mask pairs one value bit with 0x10. For example, after setSubtitle alone the flags are
    // 0x2, so only the 0x12 test passes and the title and the button keep their current values.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.primaryText, mTitle);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.secondaryText, mSubtitle);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // A null action removes the button's click listener.
      this.button.setOnClickListener(mEditAction);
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
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    // No observable is registered, so no field change marks the card dirty.
    return false;
  }
}
