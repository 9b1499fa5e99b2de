/*
 * Binds one district row: a text view shows the district's name, and a click on the row hands the
 * district to an item listener. E sends variable 131 to the listener field and 47 to setDistrict.
 * Each setter ORs a bit into dirtyFlags (0x1 for the listener, 0x2 for the district), and n later
 * updates only the views those bits reach. u sets 0x4, so the first n does a full bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import listeners.ItemClickListener;
import app.listeners.ClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.shop.Address;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DistrictItemBinding extends AddressDistrictBinding implements ClickListener.ClickHandler {

    /**
     * Bit set of pending changes; the constructor's call to u replaces the -1 start value with
     * 0x4.
     */
    public long dirtyFlags = -1;

    public final LinearLayout root;
    public final TextView nameView;
    public final ClickListener clickListener;

    public DistrictItemBinding(View view, d_2 bindingComponent) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.w(bindingComponent, view, 2, null, null)
        );
    }

    private DistrictItemBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1; onCallbackClick does not look at the id, so this row has a single click
        // target.
        this.clickListener = new ClickListener(this, 1);
        u();
    }

    @Override
    public final boolean E(int variableId, Object value) {
        if (131 == variableId) {
            this.districtOptions = (ItemClickListener<Address.District>) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            m(131);
            z();
        } else if (47 == variableId) {
            setDistrict((Address.District) value);
        } else {
            return false;
        }
        return true;
    }

    public final void setDistrict(Address.District value) {
        this.district = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        m(47);
        z();
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg0) {
        // Both fields are read at click time, so a listener set after binding works without a
        // rebind; the district may be null and is passed on as is.
        ItemClickListener<Address.District> clickHandler = this.districtOptions;
        Address.District item = this.district;
        boolean handlerNotNull = clickHandler != null;
        if (handlerNotNull) {
            clickHandler.onItemClick((item));
        }
    }

    @Override
    public final void n() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        Address.District item = this.district;

        String name = null;

        // Mask 0x6 means the district changed or a full bind is pending; with no district the text
        // is set to null. Example: after setDistrict only 0x2 is set, so the text updates but the
        // click listener is not attached again.
        if ((_dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                name = item.getName();
            }
        }
        if ((_dirtyFlags & 0x4L) != 0) {

            this.root.setOnClickListener(this.clickListener);
        }

        if ((_dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }


    @Override
    public final boolean t() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        z();
    }

    @Override
    public final boolean x(int i, int localFieldId, Object obj) {
        return false;
    }

}
