/*
 * Binds one check-in place row: the place's drawable and string resources go to an image and a
 * text view, and a click on the row layout hands the place to an item click listener. Setters and
 * E() record each change as a bit in mDirtyFlags: 1 is the listener, 2 the place, and 4 the
 * initial bind that u() sets. n() reads and clears those bits, then updates only the views whose
 * bits are set. The listener is read only when a click arrives, so changing it updates no view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import app.listeners.ClickListener;
import listeners.ItemClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.team.CheckinPlace;
import se.velrivik.pitch.utils.BindingAdapters;

public final class CheckinPlaceBinding extends ItemBindingBase implements ClickListener.ClickHandler {
    public final ClickListener mClientController2;
    public final ImageView mboundView1;
    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    /**
     * Starts with all bits set, but the constructor's call to u() narrows it to 4 before any bind.
     */
    public long mDirtyFlags = -1;

    public CheckinPlaceBinding(View root, d_2 bindingComponent) {
        super(root, 0, bindingComponent);
        // Three slots are read: 0 is the row layout, 1 the image and 2 the text.
        Object[] bindings = ViewDataBinding.w(bindingComponent, root, 3, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once and attached to the row layout only during the initial bind.
        this.mClientController2 = new ClickListener(this, 1);
        u();
    }

    @Override
    public final void u() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        z();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        switch (variableId) {
            case 89:
                setPlace((CheckinPlace) variable);
                return true;
            // Stores the listener under bit 1; no view in n() depends on that bit alone, because
            // onClick reads the field on each click.
            case 151:
                this.mSecondaryData = (ItemClickListener) variable;
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                m(151);
                z();
                return true;
            default:
                return false;
        }
    }

    public final void setPlace(CheckinPlace place) {
        this.mPrimaryData = place;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        m(89);
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // Both fields are read at click time. With no listener the click is dropped, while a null
        // place is still passed on.
        ItemClickListener clickHandler = (ItemClickListener) this.mSecondaryData;
        CheckinPlace checkinPlace = (CheckinPlace) this.mPrimaryData;
        if (clickHandler != null) {
            clickHandler.onItemClick(checkinPlace);
        }
    }

    @Override
    public final void n() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes made while the views update stay
        // set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckinPlace place = (CheckinPlace) this.mPrimaryData;
        int drawableResId = 0;
        int placeName = 0;
        // Mask 6 covers a place change or the initial bind. With a null place both resource ids
        // stay 0, so flags 2 with a null place send 0 to both adapters.
        if ((6 & dirtyFlags) != 0 && place != null) {
            placeName = place.getStringResId();
            drawableResId = place.getDrawableResId();
        }
        // Only the initial bind (bit 4) attaches the click listener; a later setPlace leaves flags
        // at 2, and 4&2 is 0, so this step is skipped.
        if ((4 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(this.mClientController2);
        }
        if ((6 & dirtyFlags) != 0) {
            BindingAdapters.setImageRes(this.mboundView1, drawableResId, null, null);
            BindingAdapters.setTextRes(this.mboundView2, placeName);
        }
    }
}
