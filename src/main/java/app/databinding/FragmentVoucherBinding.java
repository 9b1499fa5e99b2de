/*
 * Wraps the voucher screen around an included code layout and keeps the two bindings in step. The
 * constructor takes the included binding from slot 1 and links it as contained. Every lifecycle
 * owner, invalidation, pending check and rebind is then passed on to it. The screen variable is
 * only stored and announced, and executeBindings does not read it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The binding of fragment_voucher: the voucher screen with its included code
 * (layout_voucher_alphanumeric, shown where the club's vouchers use alphanumeric codes). Its
 * variable is the screen (62). Dirty bits: 0x1 fragment, 0x2 full rebind.
 */
public final class FragmentVoucherBinding extends AbstractAddressBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

  static {
    // The root (index 0) includes layout_voucher_alphanumeric, whose binding mapBindings places in
    // slot 1 of a 2-slot array.
    sIncludes.setIncludes(0, new String[]{"layout_voucher_alphanumeric"}, new int[]{1},
        new int[]{se.velrivik.pitch.juarez.R.layout.layout_voucher_alphanumeric});
  }

  public long dirtyFlags = -1L;
  @Nullable
  public Object fragment;

  public FragmentVoucherBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, (SparseIntArray) null));
  }

  private FragmentVoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (VoucherBindingBase) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Linking the included binding as contained makes its rebind requests go through this binding.
    setContainedBinding(this.voucherCode);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included code binding gets the same owner, so its observers follow the same lifecycle.
    this.voucherCode.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    if (62 != variableId) {
      return false;
    }
    // Stored untyped, with no cast, so any value is accepted for id 62.
    this.fragment = value;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifying property 62 lets observers of this binding see the new screen value.
    notifyPropertyChanged(62);
    requestRebind();
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(this.voucherCode);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Counts as pending while this binding has a bit set or the included code binding does.
    return this.voucherCode.hasPendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    this.voucherCode.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
