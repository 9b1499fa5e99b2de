/*
 * Shows a penalty shootout score in a text view and hides the view when there is no score. Setting
 * the penalties under id 89 marks bit 1, and u() sets bit 4 for the initial bind. n() recomputes
 * the text only when either bit is set (mask 5), reading the home and away counts from the score
 * list and formatting them with the match_score_scheme string.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import app.adapters.TextViewAdapters;
import app.feed2.MatchCommentsViewModel;

import java.util.List;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.statsSdkHalfEvents.MatchPenalties;
import se.velrivik.pitch.utils.BindingAdapters;

public final class PenaltyShootoutBinding2 extends MatchPenaltiesBinding {
    /**
     * The shootout label takes binding slot 2 of the three slots read in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.penaltyShootoutLabel, 2);
    }

    public PenaltyShootoutBinding2(View root, d_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.w(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PenaltyShootoutBinding2(View root, d_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.penaltiesText.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            case 247:
                MatchCommentsViewModel viewModel = (MatchCommentsViewModel) variable;
                return true;
            case 89:
                this.penalties = (MatchPenalties) variable;
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                m(89);
                z();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void n() {
        boolean scoreIsNull;
        List<Integer> scoreList;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MatchPenalties penalties2 = this.penalties;
        String formattedScore = null;
        // With null penalties or a null score list, both counts stay null. The format call still
        // runs, and scoreIsNull then hides the view.
        if ((dirtyFlags & 5) != 0) {
            if (penalties2 != null) {
                scoreList = penalties2.getScore();
            } else {
                scoreList = null;
            }
            Integer scoreHome = null;
            Integer scoreAway = null;
            if (scoreList != null) {
                // Index 0 is the home count and index 1 the away count, so a non-null list must
                // hold at least two entries or get() throws.
                scoreHome = (Integer) scoreList.get(0);
                scoreAway = (Integer) scoreList.get(1);
            }
            if (scoreList == null) {
                scoreIsNull = true;
            } else {
                scoreIsNull = false;
            }
            // Example: a score list of [3, 2] passes 3 and 2 as the arguments to
            // match_score_scheme.
            formattedScore = String.format(this.penaltiesText.getResources().getString(R.string.match_score_scheme, new Object[]{scoreHome, scoreAway}));
        } else {
            scoreIsNull = false;
        }
        // The text and the visibility change in the same pass, driven by the same mask.
        if ((dirtyFlags & 5) != 0) {
            TextViewAdapters.setText(this.penaltiesText, formattedScore);
            BindingAdapters.setHidden(this.penaltiesText, scoreIsNull);
        }
    }
}
