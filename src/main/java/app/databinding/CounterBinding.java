/*
 * Shows a BadgeState counter in two text views. The first shows the value of the state's number
 * LiveData as text and has its gone state set when that value is null or zero. The second shows
 * gifts_title. setVariable stores the state and sets bit 0x2, u() sets 0x4, and x() sets 0x1 when
 * the observed LiveData, local field 0, reports a change. n() clears the bits, moves the LiveData
 * observer to the current state, computes the text, the gone flag and the title, and writes only
 * the views whose bits were set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import se.velrivik.pitch.utils.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public final class CounterBinding extends TwoTextBinding {
    public long dirtyFlags = -1L;

    public CounterBinding(View argRoot, DataBindingComponent bindingComponent) {
        // Three slots are mapped: the root layout at index 0 and the two text views at 1 and 2,
        // which reach the superclass constructor in the order index 2, then index 1.
        this(argRoot, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, argRoot, 3, null, null));
    }

    private CounterBinding(View argRoot, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, argRoot, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        argRoot.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        u();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit; it falls inside both masks tested in n(), so both
            // text views are rewritten.
            dirtyFlags = 0x4L;
        }
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean result = false;
        // local field 0 is counter.number
        if (localFieldId != 0) {
            return false;
        }
        // Only field id 0 on local field 0 sets the 0x1 bit; any other id leaves the bits alone
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean bindingSet;
        if (242 == variableId) {
            // The BadgeState is kept in the field named mitemClickHandler, and n() reads it back
            // from there as counter.
            this.mitemClickHandler = (BindingAdapters.BadgeState) obj;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            m(242);
            z();
            bindingSet = true;
        } else {
            bindingSet = false;
        }
        return bindingSet;
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BindingAdapters.BadgeState counter = mitemClickHandler;
        // 0x7 covers the LiveData, state and invalidate-all bits, so any of them recomputes the
        // number.
        long counterFlags = dirtyFlags & 0x7L;
        Integer numberGetValue = null;
        boolean numberViewHidden = false;
        String counterGiftsTitle;
        boolean numberIsNull;
        int numberValue;
        String stringValueOfNumber;
        if (counterFlags != 0L) {
            // The title is read only when the state or invalidate-all bit (0x6) is set; on a
            // LiveData-only change it stays null, but the second view is then not written either.
            counterGiftsTitle = (dirtyFlags & 0x6L) != 0L && counter != null ? counter.gifts_title : null;
            LiveData number;
            if (counter != null) {
                number = (LiveData) counter.number;
            } else {
                number = null;
            }
            // Registering on every pass moves the observer to the current state's LiveData, or
            // drops it when the state is null, so later value changes arrive through x() as local
            // field 0.
            updateLiveDataRegistration(0, number);
            if (number != null) {
                numberGetValue = (Integer) number.getValue();
            }
            numberIsNull = numberGetValue == null;
            // safeUnbox turns a null value into 0, so numberValue is 0 both for null and for zero;
            // numberIsNull keeps the two cases apart.
            numberValue = ViewDataBinding.safeUnbox(numberGetValue);
            // The 0x10 and 0x8 bits are set only on this local copy and record whether the
            // LiveData value was null.
            if (counterFlags != 0L) {
                if (numberIsNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            stringValueOfNumber = String.valueOf(numberValue);
        } else {
            stringValueOfNumber = null;
            counterGiftsTitle = null;
            numberIsNull = false;
            numberValue = 0;
        }
        // The zero test applies only on the non-null path (0x8). For example, a value of 0 sets
        // the gone flag with text "0", a value of 5 clears it with text "5", and a null value sets
        // it through numberIsNull while the text becomes "0".
        boolean numberIsZero = (dirtyFlags & 0x8L) != 0L && numberValue == 0;
        long numberFlags = dirtyFlags & 0x7L;
        if (numberFlags != 0L) {
            numberViewHidden = numberIsNull ? true : numberIsZero;
        }
        if (numberFlags != 0L) {
            BindingAdapters.setGone(this.firstText, numberViewHidden);
            TextViewBindingAdapter.setText(this.firstText, stringValueOfNumber);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.secondText, counterGiftsTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): counter.number
        flag 1 (0x2L): counter
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): counter.number value is not null
        flag 4 (0x10L): counter.number value is null
    flag mapping end*/
}
