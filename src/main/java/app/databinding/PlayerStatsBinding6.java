/*
 * Binds a PlayerStats response onto a defensive-stats card. The constructor maps the inflated view
 * tree into a 22-slot array, casts the slots to views and queues a first bind through
 * invalidateAll. setStats, or setVariable with id 193, stores the stats and sets dirty bit 0x1.
 * executeBindings then copies and clears mDirtyFlags under the instance lock and derives each
 * shown string and progress value from the stats entries, using zeros when stats or entries are
 * null. It pushes those values into the views through the binding adapters. Bit 0x2 requests a
 * full rebind, and bits 0x4 to 0x20 are set only inside executeBindings, to choose between a
 * number and a dash.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import adapters.TextBindingAdapters;
import se.velrivik.pitch.model.entities.response.PlayerStats;
import se.velrivik.pitch.utils.BindingAdapters;

public final class PlayerStatsBinding6 extends PlayerStatsBindingBase4 {

    /**
     * Gives each view that has an id but no binding expression a slot in the bindings array: the
     * header, the titles and the barrier take slots 12 to 21. Slots 0 to 11 hold the root and the
     * bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.header, 12);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.tackleWinningTitle, 13);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.groundDuelsTitle, 14);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.aerialDuelsTitle, 15);
        sViewsWithIds.put(io.intercom.android.R.id.barrier, 16);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.tacklesPerMatchTitle, 17);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.totalFocusTitle, 18);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.totalClearancesTitle, 19);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.interceptionsTitle, 20);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.lastManTitle, 21);
    }


    /**
     * Pending-work bits: 0x1 means the stats changed and 0x2 means a full rebind. The field starts
     * at -1 with all bits set, and the constructor's invalidateAll replaces that with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView tackleSuccessText;
    public final AppCompatTextView groundDuelText;
    public final AppCompatTextView aerialDuelText;

    public PlayerStatsBinding6(View root, DataBindingComponent bindingComponent) {
        // 22 is the size of the bindings array, one slot for each index from 0 to 21, and no
        // included layouts are passed.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private PlayerStatsBinding6(View root, final DataBindingComponent bindingComponent, Object[] bindings) {
        // Indices 1, 3 and 5 are the circular progress bars and 7 to 11 are the text views the
        // base class keeps as fields. The order of the casts must match the base constructor's
        // parameters.
        super(bindingComponent, root,
                 (CircularProgressBar) bindings[5]
                ,(CircularProgressBar) bindings[3]
                ,(AppCompatTextView) bindings[10]
                ,(AppCompatTextView) bindings[11]
                ,(CircularProgressBar) bindings[1]
                ,(AppCompatTextView) bindings[7]
                ,(AppCompatTextView) bindings[9]
                ,(AppCompatTextView) bindings[8]
                );
        // views with ids that get no field, only checked for their type
        AppCompatTextView aerialDuelsTitle = (AppCompatTextView) bindings[15];
        Barrier barrier = (Barrier) bindings[16];
        AppCompatTextView groundDuelsTitle = (AppCompatTextView) bindings[14];
        AppCompatTextView header = (AppCompatTextView) bindings[12];
        AppCompatTextView interceptionsTitle = (AppCompatTextView) bindings[20];
        AppCompatTextView lastManTitle = (AppCompatTextView) bindings[21];
        AppCompatTextView tackleWinningTitle = (AppCompatTextView) bindings[13];
        AppCompatTextView tacklesPerMatchTitle = (AppCompatTextView) bindings[17];
        AppCompatTextView totalClearancesTitle = (AppCompatTextView) bindings[19];
        AppCompatTextView totalFocusTitle = (AppCompatTextView) bindings[18];
        this.aerialDuelProgress.setTag(null);
        this.groundDuelProgress.setTag(null);
        this.interceptionsText.setTag(null);
        this.lastManText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tackleSuccessText = (AppCompatTextView) bindings[2];
        this.tackleSuccessText.setTag(null);
        this.groundDuelText = (AppCompatTextView) bindings[4];
        this.groundDuelText.setTag(null);
        this.aerialDuelText = (AppCompatTextView) bindings[6];
        this.aerialDuelText.setTag(null);
        this.tackleSuccessProgress.setTag(null);
        this.tacklesPerMatchText.setTag(null);
        this.clearancesText.setTag(null);
        this.foulsConcededText.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be found again
        // from the view.
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // Queues the first bind; without it the views stay blank until setStats is called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x2 remains. Because executeBindings tests the
                // mask 0x3, a full rebind still refreshes every view, even when the stats are
                // null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The check runs under the
            // same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 193: stats
        if (193 == variableId) {
            setStats((PlayerStats) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setStats(PlayerStats stats) {
        // The field is written before the dirty bit is set, so the rebind scheduled below reads
        // the new stats.
        this.playerStats = stats;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(193);
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setStats call that arrives mid-bind sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlayerStats stats = playerStats;
        // A stats change (0x1) or a full rebind (0x2) updates every view here. With neither bit
        // set, the method only fills placeholder values and writes nothing.
        long statsChanged = dirtyFlags & 0x3L;
        float tackleSuccessRate = 0.0F;
        int interceptions;
        boolean lastManTackleIsZero;
        String tackleSuccessPercent;
        String groundDuelPercent;
        String aerialDuelPercent;
        float aerialDuelSuccessRate;
        boolean interceptionsIsZero;
        String clearancesString;
        float tacklesPerMatch;
        float groundDuelSuccessRate;
        String foulsConcededString;
        int lastManTackle;
        if (statsChanged != 0L) {
            PlayerStats.Entries entries;
            if (stats != null) {
                entries = stats.getEntries();
            } else {
                entries = null;
            }
            int clearances;
            int foulsConceded;
            // Null stats and null entries both fall back to zeros, so the card shows 0%, empty
            // progress bars and dashes instead of throwing.
            if (entries != null) {
                clearances = entries.getClearances();
                tacklesPerMatch = entries.getTacklesPerMatch();
                tackleSuccessRate = entries.getTackleSuccessRate();
                groundDuelSuccessRate = entries.getGroundDuelSuccessRate();
                interceptions = entries.getInterceptions();
                foulsConceded = entries.getFoulsConceded();
                lastManTackle = entries.getLastManTackle();
                aerialDuelSuccessRate = entries.getAerialDuelSuccessRate();
            } else {
                aerialDuelSuccessRate = 0.0F;
                tacklesPerMatch = 0.0F;
                tackleSuccessRate = 0.0F;
                groundDuelSuccessRate = 0.0F;
                clearances = 0;
                interceptions = 0;
                foulsConceded = 0;
                lastManTackle = 0;
            }
            clearancesString = String.valueOf(clearances);
            // Rates are treated as fractions. For example, 0.675 becomes 67.5, and the int cast
            // below truncates it to 67 rather than rounding.
            float tackleSuccessRateMult100 = tackleSuccessRate * 100.0F;
            float groundDuelSuccessRateMult100 = groundDuelSuccessRate * 100.0F;
            interceptionsIsZero = interceptions == 0;
            foulsConcededString = String.valueOf(foulsConceded);
            lastManTackleIsZero = lastManTackle == 0;
            float aerialDuelSuccessRateMult100 = aerialDuelSuccessRate * 100.0F;
            if (statsChanged != 0L) {
                // 0x4 records a nonzero interceptions count and 0x8 records zero. Only 0x4 causes
                // the number string to be built below.
                if (interceptionsIsZero) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // In the same way, 0x10 means a nonzero last-man tackle count needs its string,
                // and 0x20 means the count is zero.
                if (lastManTackleIsZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            int tackleSuccessPercentValue = (int) tackleSuccessRateMult100;
            int groundDuelPercentValue = (int) groundDuelSuccessRateMult100;
            int aerialDuelPercentValue = (int) aerialDuelSuccessRateMult100;
            // The three percentages share one format resource, each read through its own text
            // view's resources, with the truncated int as the only argument.
            tackleSuccessPercent = tackleSuccessText.getResources()
                    .getString(se.velrivik.pitch.juarez.R.string.percent_format_no_space_number,
                    Integer.valueOf(tackleSuccessPercentValue));
            groundDuelPercent = groundDuelText.getResources()
                    .getString(se.velrivik.pitch.juarez.R.string.percent_format_no_space_number,
                    Integer.valueOf(groundDuelPercentValue));
            aerialDuelPercent = aerialDuelText.getResources()
                    .getString(se.velrivik.pitch.juarez.R.string.percent_format_no_space_number,
                    Integer.valueOf(aerialDuelPercentValue));
        } else {
            // Without a stats bit or a rebind bit no view is written, so these defaults only give
            // each local a value.
            interceptionsIsZero = false;
            groundDuelSuccessRate = 0.0F;
            aerialDuelSuccessRate = 0.0F;
            tacklesPerMatch = 0.0F;
            lastManTackle = 0;
            interceptions = 0;
            lastManTackleIsZero = false;
            aerialDuelPercent = null;
            tackleSuccessPercent = null;
            clearancesString = null;
            groundDuelPercent = null;
            foulsConcededString = null;
        }
        // A count string is built only when its nonzero bit was set. For example, interceptions of
        // 4 set 0x4 and give "4", while 0 leaves the string null and the dash is used instead.
        String lastManTackleString = (0x10L & dirtyFlags) != 0L ? String.valueOf(lastManTackle) : null;
        String interceptionsString = (dirtyFlags & 0x4L) != 0L ? String.valueOf(interceptions) : null;
        long bindFlags = dirtyFlags & 0x3L;
        String interceptionsValue;
        String lastManTackleValue;
        if (bindFlags != 0L) {
            // zero values are shown as a dash
            interceptionsValue = interceptionsIsZero ? "-" : interceptionsString;
            lastManTackleValue = lastManTackleIsZero ? "-" : lastManTackleString;
        } else {
            lastManTackleValue = null;
            interceptionsValue = null;
        }
        if (bindFlags != 0L) {
            // The progress bars receive the raw fractional rates, while the text views get the
            // formatted percentages. tacklesPerMatch goes to setFloatText as a float with no
            // formatting here.
            BindingAdapters.setProgress(this.aerialDuelProgress, aerialDuelSuccessRate);
            BindingAdapters.setProgress(this.groundDuelProgress, groundDuelSuccessRate);
            TextBindingAdapters.setText(this.interceptionsText, interceptionsValue);
            TextBindingAdapters.setText(this.lastManText, lastManTackleValue);
            TextBindingAdapters.setText(this.tackleSuccessText, tackleSuccessPercent);
            TextBindingAdapters.setText(this.groundDuelText, groundDuelPercent);
            TextBindingAdapters.setText(this.aerialDuelText, aerialDuelPercent);
            BindingAdapters.setProgress(this.tackleSuccessProgress, tackleSuccessRate);
            BindingAdapters.setFloatText(this.tacklesPerMatchText, tacklesPerMatch);
            TextBindingAdapters.setText(this.clearancesText, clearancesString);
            TextBindingAdapters.setText(this.foulsConcededText, foulsConcededString);
        }
    }

}
