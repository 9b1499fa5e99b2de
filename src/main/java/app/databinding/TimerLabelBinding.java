/*
 * Shows a label taken from a Timer's LiveData in one text view. A Timer set under id 89 is stored
 * in rootLayout and marks bit 0x2, u marks 0x4, and a notice through x for local field 0 marks
 * 0x1. n clears the bits, asks the Timer for its label LiveData, passes it to F as local field 0,
 * and writes its current value to timerView.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.TextAdapters;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.onboarding.Timer;

public final class TimerLabelBinding extends RootBinding {
    public long dirtyFlags = -1L;
    public final AppCompatTextView timerView;

    public TimerLabelBinding(View view, DataBindingComponent dataBindingComponent) {
        super(view, 1, dataBindingComponent);
        final Object[] views = ViewDataBinding.w(dataBindingComponent, view, 2, null, null);
        ((ConstraintLayout)views[0]).setTag(null);
        this.timerView = (AppCompatTextView)views[1];
        this.timerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.u();
    }

    @Override
    public final boolean E(final int variableId, final Object value) {
        boolean handled = true;
        if (89 != variableId) {
            handled = false;
        } else {
            this.rootLayout = (Timer)value;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.m(89);
            this.z();
        }
        return handled;
    }

    @Override
    public final void n() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Timer timer = (Timer)this.rootLayout;
        // Mask 0x7 covers all three bits, so a new Timer, a u call or a label change each reload
        // the label.
        final long timerFlags = dirtyFlags & 0x7L;
        String value = null;
        if (timerFlags != 0L) {
            LiveData<String> timerLabel;
            if (timer != null) {
                // getTimerLabel is called again on every such pass, using the context of n.
                timerLabel = timer.getTimerLabel(this.n.getContext());
            } else {
                // With no Timer, null goes to F and the text is set to null.
                timerLabel = null;
            }
            // observe the label so that its changes trigger a rebind
            this.F(0, timerLabel);
            if (timerLabel != null) {
                // getValue can return null before the LiveData holds a value, and the text is then
                // set to null.
                value = timerLabel.getValue();
            }
        }
        if (timerFlags != 0L) {
            TextAdapters.setText(this.timerView, value);
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            boolean pending;
            if (this.dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.z();
    }

    @Override
    public final boolean x(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        // Only local field 0, the slot n passes to F, is handled; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        final LiveData<?> timerLabel = (LiveData<?>)object;
        // Field id 0 marks the label bit and reports a change. Other field ids return false and
        // set no bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
