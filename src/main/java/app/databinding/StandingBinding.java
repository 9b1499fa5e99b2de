/*
 * Binds one selectable option row, a GenderItem shown as a label plus an icon, and marks it
 * selected when its id matches the item held by a MutableLiveData. The live data is stored in
 * quaternaryView and marks bit 0x1. setStanding stores the row's item in tertiaryView and marks
 * 0x4, and u seeds 0x8. x routes change events for local field 0 to onSelectedItemChanged, which
 * re-marks 0x1 so that n recomputes the comparison.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.TextAdapters;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;
import app.shop.GenderItem;

public final class StandingBinding extends CommonBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    public long dirtyFlags = -1;

    public StandingBinding(View view, d_2 bindingComponent) {
        Object[] objects = ViewDataBinding.w(bindingComponent, view, 3, null, null);
        super(bindingComponent, view, 1, (LinearLayout) objects[0]);
        ((LinearLayout) primaryView).setTag(null);
        label = (TextView) objects[1];
        label.setTag(null);
        icon = (ImageView) objects[2];
        icon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final boolean E(int fieldId, @Nullable Object value) {
        if (197 == fieldId) {
            // Id 197 is stored without a dirty bit or a notification, so it never causes a rebind
            // on its own.
            secondaryView = (Integer) value;
        } else if (217 == fieldId) {
            // The live data is passed to F under local field index 0, the same index that x
            // switches on.
            F(0, (MutableLiveData) value);
            quaternaryView = (MutableLiveData) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            m(217);
            z();
        } else if (55 == fieldId) {
            setStanding((GenderItem) value);
        } else {
            return false;
        }
        return true;
    }

    public void setStanding(@Nullable GenderItem standing) {
        tertiaryView = standing;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        m(55);
        z();
    }

    @Override
    public final void n() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0;
        }
        LiveData newItem = (MutableLiveData) quaternaryView;
        GenderItem oldItem = (GenderItem) tertiaryView;
        long itemComparison = 0;
        int oldId = 0;
        String labelName = null;
        long dataItemFlags = flag & 0xdL;
        int iconColor = 0;
        boolean changed = false;
        if (dataItemFlags != 0) {
            int newId = 0;
            GenderItem newMatch = null;
            if (newItem != null) {
                newMatch = (GenderItem) newItem.getValue();
            }
            if (oldItem != null) {
                oldId = oldItem.id;
            }
            if (newMatch != null) {
                newId = newMatch.id;
            }
            // Each id defaults to 0 when its side is null, so an empty selection and a null row
            // item compare equal. Example: row id 3 with selected id 3 gives itemComparison 1, the
            // colorMain label color and changed false, so the icon is not set gone. A selected id
            // of 5 instead gives cart_text and hides the icon.
            changed = newId != oldId;
            itemComparison =  newId == oldId ? 1 : 0;
            if (dataItemFlags != 0) {
                if (itemComparison != 0) {
                    flag |= 0x20L;
                } else {
                    flag |= 0x10L;
                }
            }
            iconColor = ViewDataBinding.q(itemComparison != 0  ? R.color.colorMain : R.color.cart_text, label);
            // The label text depends only on the row item, so it is rebuilt only under mask 0xc
            // (item change or first pass), not when only the selection changes.
            if ((flag & 0xcL) != 0) {
                if (oldItem != null) {
                    labelName = oldItem.name;
                }
            }
        }
        if ((flag & 0xcL) != 0) {
            TextAdapters.bindText(label, labelName);
        }
        if ((flag & 0xdL) != 0) {
            label.setTextColor(iconColor);
            BindingAdapters.setGone(icon, changed);
        }
    }

    @Override
    public boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void u() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onSelectedItemChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onSelectedItemChanged(MutableLiveData item, int fieldId) {
        // Only field id 0 marks the selection dirty; the return value reports whether the event
        // was handled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
