/*
 * Wires a shop screen's button to its fragment. The button's click goes through a ClickListener
 * with source id 1 back to onClick, which asks the current fragment to open the flavor's shop URL.
 * The listener is attached only on a full rebind (bit 0x2). Because onClick reads the fragment
 * field at click time, setting variable 62 later needs no new view work, and executeBindings does
 * nothing for bit 0x1.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.listeners.ClickListener;
import se.velrivik.pitch.ui.fragment.shop.web.AarauShopWebHolderFragment;
import se.velrivik.pitch.utils.JuarezFlavor;

/**
 * The binding of fragment_aarau_shop: its button opens the club's shop page (the flavor's shop
 * address) through the screen. Dirty bits: 0x1 fragment, 0x2 full rebind.
 */
public final class FragmentAarauShopBinding extends ClubShopBinding implements ClickListener.ClickHandler {

  public long dirtyFlags = -1L;
  public final MaterialButton shopButton;
  /**
   * Created once in the constructor; it reaches the fragment only through onClick when clicked.
   */
  public final ClickListener shopClickListener;
  @Nullable
  public AarauShopWebHolderFragment fragment;

  public FragmentAarauShopBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private FragmentAarauShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    this.shopButton = (MaterialButton) bindings[1];
    this.shopButton.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    // The 1 comes back as sourceId; onClick does not look at it, since the button is the only
    // source.
    this.shopClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onClick(int sourceId, View view) {
    AarauShopWebHolderFragment fragment = this.fragment;
    // A click that arrives before the fragment is set does nothing.
    if (fragment != null) {
      fragment.openUrl(JuarezFlavor.INSTANCE.getShopUrls().getUrl());
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    if (62 != variableId) {
      return false;
    }
    this.fragment = (AarauShopWebHolderFragment) value;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that property 62 changed, besides marking it dirty.
    notifyPropertyChanged(62);
    requestRebind();
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only a full rebind attaches the listener; flags of 0x1 alone, from setVariable, skip this.
    if ((dirtyFlags & 0x2L) != 0) {
      this.shopButton.setOnClickListener(this.shopClickListener);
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    // Nothing is observed here, so each call reports the change as unhandled.
    return false;
  }
}
