/*
 * Shows a voucher code in a text view and sets the root layout's visibility from the app's voucher
 * settings. setVoucherCode stores the code and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings recomputes visibility only on 0x2 and rewrites the code text on either bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config.AppSettings;
import app.config.CodeFormat;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.JuarezFlavor;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VoucherBinding extends VoucherBindingBase {
  /**
   * The QR code and personal code view ids are mapped to slots 2 and 3 among the 4 that
   * mapBindings fills; the constructor uses only slots 0 and 1.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.voucher_qr_code, 2);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.voucher_personal_code, 3);
  }

  /**
   * The bits are 0x1 for the code and 0x2 for a full rebind; the value stays -1 until the
   * constructor's invalidateAll sets it to 2.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final ConstraintLayout mboundView0;

  public VoucherBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private VoucherBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.voucherCodeView.setTag(null);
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
    String code = mVoucherCode;
    boolean shouldHide = false;

    // The settings are read only on a full rebind, so a later change to them shows only after
    // invalidateAll.
    if ((dirtyFlags & 2) != 0) {


        // read app.config.CodeFormat.ALPHANUMERIC
        CodeFormat codeFormatALPHANUMERIC = CodeFormat.ALPHANUMERIC;
        // read se.velrivik.pitch.utils.JuarezFlavor.getVoucherSettings()
        AppSettings.VoucherSettings voucherSettings = JuarezFlavor.INSTANCE.getVoucherSettings();
        // read se.velrivik.pitch.utils.JuarezFlavor.getVoucherSettings().codeType
        CodeFormat voucherSettingsCodeType = null;
        // With no voucher settings, codeType stays null, and null differs from ALPHANUMERIC.
        if (voucherSettings != null) {
            voucherSettingsCodeType = voucherSettings.codeType;
        }


        // read (voucherSettingsCodeType) != (app.config.CodeFormat.ALPHANUMERIC)
        shouldHide = (voucherSettingsCodeType) != (codeFormatALPHANUMERIC);
    }

    // shouldHide is true whenever the code type is not ALPHANUMERIC, including null, and is passed
    // to setVisible unchanged. For example, a null settings object gives true.
    if ((dirtyFlags & 2) != 0) {

      BindingAdapters.setVisible(this.mboundView0, shouldHide);
    }
    // Mask 3 rewrites the text on a new code or a full rebind, and a null code sets null text.
    if ((dirtyFlags & 3) != 0) {

      TextViewBindingAdapter.setText(this.voucherCodeView, code);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 6 goes through setVoucherCode, and any other id returns false.
    if (6 == variableId) {
      setVoucherCode((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setVoucherCode(@Nullable String voucherCode) {
    this.mVoucherCode = voucherCode;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
