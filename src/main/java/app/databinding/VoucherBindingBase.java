package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * The voucher's alphanumeric code (layout_voucher_alphanumeric): the code's text view and the
 * code it shows.
 */
public abstract class VoucherBindingBase extends ViewDataBinding {

    public final AppCompatTextView voucherCodeView;

    @Nullable
    public String mVoucherCode;

    public VoucherBindingBase(Object bindingComponent, View root, AppCompatTextView voucherCodeView) {
        super(root, 0, bindingComponent);
        this.voucherCodeView = voucherCodeView;
    }

    public abstract void setVoucherCode(@Nullable String voucherCode);
}
