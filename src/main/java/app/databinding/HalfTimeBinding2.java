/*
 * Renders one half-time marker from a HalfTime value: its period type picks which texts and icons
 * show, and its score fills the half summary. E() stores the HalfTime under variable id 89 and
 * sets bit 1, while u() sets bit 8 for a full rebind. n() clears the flags under the lock and
 * recomputes every view whenever either bit is present (mask 9). Higher bits such as 0x10 and 0x20
 * are never stored in the field; n() ORs them into its local copy to remember which branch each
 * period check took before building the strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.feed2.MatchCommentsViewModel;
import stats.MatchPeriod;
import app.text.TextAdapters;
import se.velrivik.pitch.model.entities.statsSdkHalfEvents.HalfTime;
import se.velrivik.pitch.utils.BindingAdapters;

public final class HalfTimeBinding2
extends HalfTimeBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;

    static {
        // The two barriers take indexes 5 and 6, after the root and the four views that the
        // private constructor reads from indexes 0 to 4.
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.topBarrier, 5);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.bottomBarrier, 6);
    }

    public HalfTimeBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.w(component, view, 7, null, sViewsWithIds));
    }

    private HalfTimeBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.startText.setTag(null);
        this.endText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.leftIcon = (AppCompatImageView) bindings[1];
        this.leftIcon.setTag(null);
        this.rightIcon = (AppCompatImageView) bindings[4];
        this.rightIcon.setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        this.u();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void u() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.z();
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        if (89 == variableId) {
            this.mHalfTime = (HalfTime) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.m(89);
            this.z();
        } else if (247 == variableId) {
            MatchCommentsViewModel viewModel = (MatchCommentsViewModel) variable;
        } else {
            if (190 != variableId) {
                return false;
            }
            MatchPeriod.PeriodType periodType = (MatchPeriod.PeriodType) variable;
        }
        return true;
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HalfTime halfTime = this.mHalfTime;
        long halfTimeFlags = dirtyFlags & 9L;
        MatchPeriod.PeriodType periodType;
        boolean isExtraFirstHalf;
        boolean isFirstHalf;
        boolean isSecondHalf;
        String extraHalfText;
        if (halfTimeFlags != 0L) {
            if (halfTime != null) {
                periodType = halfTime.getPeriodType();
            } else {
                periodType = null;
            }
            isExtraFirstHalf = periodType == MatchPeriod.PeriodType.ExtraTimeFirstHalf;
            isFirstHalf = periodType == MatchPeriod.PeriodType.FirstHalf;
            isSecondHalf = periodType == MatchPeriod.PeriodType.SecondHalf;
            if (halfTimeFlags != 0L) {
                // In each pair, the first value marks the true branch of a check and the second
                // the false branch. For example, ExtraTimeFirstHalf adds 0x80 and 131072, and any
                // other period adds 0x40 and 65536.
                dirtyFlags |= isExtraFirstHalf ? 0x80L | 131072L : 0x40L | 65536L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= isFirstHalf ? 0x20L | 2048L : 0x10L | 1024L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= isSecondHalf ? 8192L : 4096L;
            }
            // The first-extra-half label is chosen only for ExtraTimeFirstHalf. Every other
            // period, null included, gets the second-extra-half label, which stays hidden unless
            // the period is extra time.
            extraHalfText = this.startText.getResources()
                    .getString(isExtraFirstHalf ? se.velrivik.pitch.juarez.R.string.first_extra_half
                    : se.velrivik.pitch.juarez.R.string.second_extra_half);
        } else {
            extraHalfText = null;
            isSecondHalf = false;
            periodType = null;
            isExtraFirstHalf = false;
            isFirstHalf = false;
        }
        String secondHalfText;
        String halfText;
        // Either 0x10 (not first half) or 0x20 (first half) is always added above when bit 1 or
        // bit 8 is set, so this block runs on every rebind of the half time.
        if ((dirtyFlags & 0x30L) != 0L) {
            List<Integer> score;
            if (halfTime != null) {
                score = halfTime.getScore();
            } else {
                score = null;
            }
            Integer firstScore;
            Integer secondScore;
            // A non-null score must hold at least two entries, because get(0) and get(1) fill the
            // score format in that order. A null score passes two nulls into the format.
            if (score != null) {
                firstScore = score.get(0);
                secondScore = score.get(1);
            } else {
                secondScore = null;
                firstScore = null;
            }
            String scoreText = String.format(this.endText.getResources()
                    .getString(se.velrivik.pitch.juarez.R.string.match_score_scheme, firstScore, secondScore));
            // Only one of these strings is built: the first-half text when the period is
            // FirstHalf, and otherwise the second-half text.
            secondHalfText = (0x10L & dirtyFlags) != 0L
                    ? this.endText.getResources().getString(se.velrivik.pitch.juarez.R.string.second_half, scoreText) : null;
            halfText = (0x20L & dirtyFlags) != 0L
                    ? this.endText.getResources().getString(se.velrivik.pitch.juarez.R.string.first_half, scoreText) : null;
        } else {
            halfText = null;
            secondHalfText = null;
        }
        long regularHalfFlags = dirtyFlags & 9L;
        int endTextVisibility;
        if (regularHalfFlags != 0L) {
            boolean isRegularHalf = isFirstHalf ? true : isSecondHalf;
            if (regularHalfFlags != 0L) {
                dirtyFlags |= isRegularHalf ? 512L : 256L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so the score line shows only for FirstHalf
            // or SecondHalf.
            endTextVisibility = isRegularHalf ? 0 : 8;
        } else {
            endTextVisibility = 0;
        }
        // Holds "extra second half" first, then widens to any extra-time half below.
        boolean isExtraTime = (dirtyFlags & 0x11000L) != 0L
                && periodType == MatchPeriod.PeriodType.ExtraTimeSecondHalf;
        long textFlags = dirtyFlags & 9L;
        boolean iconsVisible;
        int startTextVisibility;
        if (textFlags != 0L) {
            // For example, SecondHalf keeps the second-half string, shows both icons and hides
            // startText. ExtraTimeFirstHalf shows startText with the first-extra-half label and
            // hides the icons and endText.
            if (!isFirstHalf) {
                halfText = secondHalfText;
            }
            // The icons show only for SecondHalf and ExtraTimeSecondHalf, the two cases that
            // isSecondHalf and the narrow isExtraTime check cover before the widening below.
            iconsVisible = isSecondHalf ? true : isExtraTime;
            if (isExtraFirstHalf) {
                isExtraTime = true;
            }
            if (textFlags != 0L) {
                dirtyFlags |= isExtraTime ? 32768L : 16384L;
            }
            // After the widening, both extra-time halves show the start text, while regular halves
            // and a null period hide it.
            startTextVisibility = isExtraTime ? 0 : 8;
        } else {
            iconsVisible = false;
            startTextVisibility = 0;
            halfText = null;
        }
        // With a null HalfTime every check is false, so both texts and both icons end up hidden.
        if ((dirtyFlags & 9L) != 0L) {
            TextAdapters.setText(this.startText, extraHalfText);
            this.startText.setVisibility(startTextVisibility);
            TextAdapters.setText(this.endText, halfText);
            this.endText.setVisibility(endTextVisibility);
            BindingAdapters.setVisible(this.leftIcon, iconsVisible);
            BindingAdapters.setVisible(this.rightIcon, iconsVisible);
        }
    }
}
