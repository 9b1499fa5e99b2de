/*
 * Fills a player's attacking-statistics screen from a PlayerStats value. setStats stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the lock and reads the counts and rates from the stats' entries. It turns them into
 * strings and writes them to the views only when bit 0x1 or the full-invalidation bit 0x2 is set.
 * Zero assist and woodwork counts are shown as "-", and the two rates are shown both as whole
 * percentages and as progress fractions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import se.velrivik.pitch.model.entities.response.PlayerStats;
import se.velrivik.pitch.utils.BindingAdapters;

public final class PlayerStatsBinding4 extends PlayerStatsBinding3 {

    /**
     * Title views take slots 15 to 27 of the 28-slot bindings array. The constructor casts slots 1
     * to 14 as the value views and slot 0 as the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.headerAttack, 15);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.leftFootTitle, 16);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.rightFootTitle, 17);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.headedTitle, 18);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.goalsOutsideBoxTitle, 19);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.goalsPerMatchTitle, 20);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.hitWoodworkTitle, 21);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.shotAccuracyTitle, 22);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.penaltySuccessRateTitle, 23);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.totalShotsTitle, 24);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.assistsAttackTitle, 25);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.offsidesPerMatchTitle, 26);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.touchesInOppositionBoxTitle, 27);
    }

    /**
     * Unlike the other value views, this one is held by this subclass itself; slot 10 receives the
     * penalty success rate text.
     */
    public final AppCompatTextView penaltySuccessRateText;
    /**
     * Slot 8, which executeBindings fills with the shot accuracy percentage.
     */
    public final AppCompatTextView entriesGoalsView;
    /**
     * Bit meanings: 0x1 stats changed and 0x2 full invalidation. 0x4 or 0x8 means the woodwork
     * count is shown or replaced, and 0x10 or 0x20 means the same for assists. Starts as all ones,
     * so bindings are pending from construction.
     */
    public long mDirtyFlags = -1L;

    public PlayerStatsBinding4(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private PlayerStatsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[13], (CircularProgressBar) bindings[9],
                (AppCompatTextView) bindings[2], (CircularProgressBar) bindings[7], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[14]);

        // Each bound view has its layout tag cleared once mapBindings has found it.
        this.assistsText.setTag(null);
        this.goalsOutsideBoxText.setTag(null);
        this.goalsPerMatchText.setTag(null);
        this.headedGoalsText.setTag(null);
        this.hitWoodworkText.setTag(null);
        this.leftFootGoalsText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.penaltySuccessRateText = (AppCompatTextView) bindings[10];
        this.penaltySuccessRateText.setTag(null);
        this.entriesGoalsView = (AppCompatTextView) bindings[8];
        this.entriesGoalsView.setTag(null);
        this.offsidesPerMatchText.setTag(null);
        this.ratingView.setTag(null);
        this.rightFootGoalsText.setTag(null);
        this.shotAccuracyText.setTag(null);
        this.shotsText.setTag(null);
        this.touchesInOppositionBoxText.setTag(null);
        // Tagging the root with this binding lets the databinding library find the binding again
        // from the view.
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set. It falls inside the stats mask 3 in executeBindings, so every
            // view is rewritten, while the assist and woodwork choice bits are decided there.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock. A setStats that arrives during
        // the pass sets a fresh bit and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlayerStats stats = mStats;
        // Mask 3 covers both stats-changed and full invalidation. With neither bit set, nothing
        // below writes to a view.
        long statsDirty = dirtyFlags & 3L;
        int woodworkHitCount;
        String goalsOutsideBoxValue;
        boolean noWoodworkHits;
        String shotAccuracyValue;
        String penaltySuccessRateValue;
        float offsidesPerMatch;
        String rightFootGoalsValue;
        String headedGoalsValue;
        String oppositionBoxTouchesValue;
        float shotAccuracy;
        String leftFootGoalsValue;
        int assists;
        float penaltySuccessRate;
        float goalsPerMatch;
        String shotsValue;
        boolean noAssists;
        if (statsDirty != 0L) {
            PlayerStats.Entries entries;
            // Null stats or null entries fall through to zeros. The screen then shows 0 counts,
            // "-" for assists and woodwork, and zero percentages rather than keeping old values.
            if (stats != null) {
                entries = stats.getEntries();
            } else {
                entries = null;
            }
            int goalsFromOutsideBox;
            int rightFootGoals;
            int headedGoals;
            int oppositionBoxTouches;
            int leftFootGoals;
            int shots;
            if (entries != null) {
                goalsFromOutsideBox = entries.getGoalsFromOutsideBox();
                rightFootGoals = entries.getRightFootGoals();
                headedGoals = entries.getHeadedGoals();
                oppositionBoxTouches = entries.getOppositionBoxTouches();
                shotAccuracy = entries.getShotAccuracy();
                leftFootGoals = entries.getLeftFootGoals();
                assists = entries.getAssists();
                penaltySuccessRate = entries.getPenaltySuccessRate();
                goalsPerMatch = entries.getGoalsPerMatch();
                shots = entries.getShots();
                woodworkHitCount = entries.getWoodworkHitCount();
                offsidesPerMatch = entries.getOffsidesPerMatch();
            } else {
                offsidesPerMatch = 0.0F;
                shotAccuracy = 0.0F;
                penaltySuccessRate = 0.0F;
                goalsPerMatch = 0.0F;
                goalsFromOutsideBox = 0;
                rightFootGoals = 0;
                headedGoals = 0;
                oppositionBoxTouches = 0;
                leftFootGoals = 0;
                assists = 0;
                shots = 0;
                woodworkHitCount = 0;
            }
            goalsOutsideBoxValue = String.valueOf(goalsFromOutsideBox);
            rightFootGoalsValue = String.valueOf(rightFootGoals);
            headedGoalsValue = String.valueOf(headedGoals);
            oppositionBoxTouchesValue = String.valueOf(oppositionBoxTouches);
            float shotAccuracyScaled = shotAccuracy * 100.0F;
            leftFootGoalsValue = String.valueOf(leftFootGoals);
            noAssists = assists == 0;
            float penaltySuccessRateScaled = penaltySuccessRate * 100.0F;
            shotsValue = String.valueOf(shots);
            noWoodworkHits = woodworkHitCount == 0;
            // Flag which side of each "-" placeholder choice needs its count computed
            if (noAssists) {
                // With assists of 0, bit 0x20 is set and the count string is never built. With
                // assists of 5, bit 0x10 is set and "5" is built below.
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if (noWoodworkHits) {
                dirtyFlags |= 8L;
            } else {
                dirtyFlags |= 4L;
            }
            // The int cast truncates toward zero. A shot accuracy of 0.756 becomes 75.6 and then
            // 75, and 0.999 becomes 99, never rounding up to 100.
            int shotAccuracyPercent = (int) shotAccuracyScaled;
            int penaltySuccessRatePercent = (int) penaltySuccessRateScaled;
            // Both percentages use the same format resource, with the whole number as its only
            // argument, resolved through each view's own Resources.
            shotAccuracyValue = entriesGoalsView.getResources()
                    .getString(se.velrivik.pitch.juarez.R.string.percent_format_no_space_number,
                    Integer.valueOf(shotAccuracyPercent));
            penaltySuccessRateValue = penaltySuccessRateText.getResources()
                    .getString(se.velrivik.pitch.juarez.R.string.percent_format_no_space_number,
                    Integer.valueOf(penaltySuccessRatePercent));
        } else {
            // These values are placeholders only: bindingDirty is also zero in this case, so none
            // of them reaches a view.
            noAssists = false;
            shotAccuracy = 0.0F;
            offsidesPerMatch = 0.0F;
            penaltySuccessRate = 0.0F;
            goalsPerMatch = 0.0F;
            assists = 0;
            woodworkHitCount = 0;
            noWoodworkHits = false;
            penaltySuccessRateValue = null;
            shotAccuracyValue = null;
            goalsOutsideBoxValue = null;
            rightFootGoalsValue = null;
            headedGoalsValue = null;
            oppositionBoxTouchesValue = null;
            leftFootGoalsValue = null;
            shotsValue = null;
        }
        // These strings exist only when the matching 0x10 or 0x4 bit was set in this pass, and
        // those bits are set only inside the stats branch above.
        String assistsCount = (0x10L & dirtyFlags) != 0L ? String.valueOf(assists) : null;
        String woodworkHitCountValue = (4L & dirtyFlags) != 0L ? String.valueOf(woodworkHitCount) : null;
        long bindingDirty = dirtyFlags & 3L;
        String woodworkDisplay;
        String assistsDisplay;
        if (bindingDirty != 0L) {
            // Worked case: a woodworkHitCount of 0 makes noWoodworkHits true, so "-" is shown and
            // the null count string goes unused. A count of 3 shows "3".
            woodworkDisplay = noWoodworkHits ? "-" : woodworkHitCountValue;
            assistsDisplay = noAssists ? "-" : assistsCount;
        } else {
            woodworkDisplay = null;
            assistsDisplay = null;
        }
        if (bindingDirty != 0L) {
            TextViewBindingAdapter.setText(assistsText, assistsDisplay);
            TextViewBindingAdapter.setText(goalsOutsideBoxText, goalsOutsideBoxValue);
            // goalsPerMatch and offsidesPerMatch stay floats and are formatted by setDecimalText,
            // unlike the whole-number counts passed as strings.
            BindingAdapters.setDecimalText(goalsPerMatchText, goalsPerMatch);
            TextViewBindingAdapter.setText(headedGoalsText, headedGoalsValue);
            TextViewBindingAdapter.setText(hitWoodworkText, woodworkDisplay);
            TextViewBindingAdapter.setText(leftFootGoalsText, leftFootGoalsValue);
            TextViewBindingAdapter.setText(penaltySuccessRateText, penaltySuccessRateValue);
            TextViewBindingAdapter.setText(entriesGoalsView, shotAccuracyValue);
            BindingAdapters.setDecimalText(offsidesPerMatchText, offsidesPerMatch);
            // The raw fractions drive the two progress views, not the scaled percentages:
            // ratingView takes the penalty success rate and shotAccuracyText takes the shot
            // accuracy.
            BindingAdapters.setProgressFraction(ratingView, penaltySuccessRate);
            TextViewBindingAdapter.setText(rightFootGoalsText, rightFootGoalsValue);
            BindingAdapters.setProgressFraction(shotAccuracyText, shotAccuracy);
            TextViewBindingAdapter.setText(shotsText, shotsValue);
            TextViewBindingAdapter.setText(touchesInOppositionBoxText, oppositionBoxTouchesValue);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (193 == variableId) {
            setStats((PlayerStats) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStats(PlayerStats Stats) {
        this.mStats = Stats;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(193);
        requestRebind();
    }
}
