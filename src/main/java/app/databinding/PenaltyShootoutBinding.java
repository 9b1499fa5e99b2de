/*
 * Shows a match's penalty score in penaltiesText. setVariable stores the MatchPenalties under id
 * 89, sets bit 1 and requests a rebind. executeBindings then formats the first two entries of the
 * score list through a string resource. The text is hidden when there is no score list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import app.feed2.MatchCommentsViewModel;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.statsSdkHalfEvents.MatchPenalties;
import se.velrivik.pitch.utils.BindingAdapters;

public final class PenaltyShootoutBinding extends MatchPenaltiesBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 is the penalties and 4 a full rebind; executeBindings tests both through mask 5.
     * Starting at -1 keeps the binding pending until invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // The label has no binding expression, so this entry is what places it in slot 2 of the
        // array.
        sViewsWithIds.put(R.id.penaltyShootoutLabel, 2);
    }

    public PenaltyShootoutBinding(View component, DataBindingComponent bindingComponent) {
        this(bindingComponent, component, mapBindings(bindingComponent, component, 3, null, sViewsWithIds));
    }

    private PenaltyShootoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the score text, which the superclass keeps as penaltiesText; slot 0 is the
        // root layout.
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        AppCompatTextView penaltyShootoutLabel = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.penaltiesText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Clearing under the lock keeps any change made during binding for the next pass.
            this.dirtyFlags = 0;
        }
        MatchPenalties matchPenalties = this.penalties;
        long j2 = j & 5;
        String str = null;
        boolean z = false;
        if (j2 != 0) {
            // A null penalties object and a null score list both leave num and num2 null.
            List<Integer> score = matchPenalties != null ? matchPenalties.getScore() : null;
            Integer num = null;
            Integer num2 = null;
            if (score != null) {
                // Example: a score of [4, 3] gives num 4 and num2 3, which fill the two arguments
                // of R.string.match_score_scheme.
                num = score.get(0);
                num2 = score.get(1);
            }
            // z is true only when there is a score list, so a null penalties object hides the text.
            if (score != null) {
                z = true;
            }
            // The string is built even when the score is null, with both arguments null; the
            // visibility call below then hides it.
            str = String.format(this.penaltiesText.getResources().getString(R.string.match_score_scheme, num, num2));
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.penaltiesText, str);
            BindingAdapters.setVisible(this.penaltiesText, z);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (89 == variableId) {
            this.penalties = (MatchPenalties) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(89);
            requestRebind();
        } else if (247 != variableId) {
            return false;
        } else {
            MatchCommentsViewModel viewModel = (MatchCommentsViewModel) variable;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is observed here, so field changes are never handled.
        return false;
    }
}
