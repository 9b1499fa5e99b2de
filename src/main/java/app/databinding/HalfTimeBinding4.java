/*
 * Binds two text views to a HalfTime item and marks each view highlighted or not according to the
 * item's period type. setVariable stores the item under id 89 and sets bit 1; id 256 is accepted
 * and returns true but changes nothing. executeBindings runs its work when bit 1 or the
 * full-invalidation bit 4 is set, and passes one flag per text view to
 * BindingAdapters.setHighlighted.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.statsSdkHalfEvents.HalfTime;
import se.velrivik.pitch.utils.BindingAdapters;
import stats.MatchPeriod.PeriodType;

public final class HalfTimeBinding4 extends HalfTimeBinding3 {

    public long dirtyFlags = -1L;

    public HalfTimeBinding4(final View root, final DataBindingComponent component) {
        final Object[] bindings = mapBindings(component, root, 3, null, null);
        super(component, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int id, @Nullable final Object value) {
        boolean dataSet = true;
        if (89 == id) {
            this.halfTime = (HalfTime) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        } else if (256 == id) {
            // the period type is accepted but not bound
            final PeriodType periodType = (PeriodType) value;
        } else {
            dataSet = false;
        }
        return dataSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long allBits = 0;
        synchronized (this) {
            allBits = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final HalfTime field_0 = halfTime;
        boolean firstFaded = false;
        boolean secondFaded = false;
        // Mask 5 is the item bit (1) or the full bit (4). The period type passed as variable 256
        // sets no bit, so it never triggers this pass.
        boolean variable_0 = (allBits & 5L) != 0;
        if (variable_0) {
            // A null item leaves periodType null. Null differs from both constants, so both flags
            // become true.
            PeriodType periodType = null;
            if (field_0 != null) {
                periodType = field_0.getPeriodType();
            }
            // firstText's flag is false only for ExtraTimeFirstHalf, and secondText's only for
            // FirstHalf. For example, FirstHalf gives firstFaded true and secondFaded false.
            firstFaded = periodType != PeriodType.ExtraTimeFirstHalf;
            secondFaded = periodType != PeriodType.FirstHalf;
        }
        if ((allBits & 5L) != 0) {
            BindingAdapters.setHighlighted(this.firstText, firstFaded);
            BindingAdapters.setHighlighted(this.secondText, secondFaded);
        }
    }
}
