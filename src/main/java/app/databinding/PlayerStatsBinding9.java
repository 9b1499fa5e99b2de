/*
 * Binds a player's passing statistics to a layout of circular progress bars and percentage labels.
 * setStats or setVariable stores the PlayerStats, marks it dirty and requests a rebind.
 * executeBindings then reads the stats entries, scales each accuracy to a whole percent for the
 * labels, and passes the raw accuracy values to the progress bars. A single dirtyFlags word,
 * guarded by synchronizing on this, is shared by the setters, invalidateAll, hasPendingBindings
 * and executeBindings, so a change is recorded first and applied on the next binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.PlayerStats;
import se.velrivik.pitch.utils.BindingAdapters;

public final class PlayerStatsBinding9 extends PlayerStatsBindingBase5 {

    /**
     * Maps layout view ids to slots 12–17 of the bindings array. These views (header, titles,
     * barrier) have no tag of their own, so mapBindings finds them by id; this class keeps no
     * field for them.
     */
    public static final SparseIntArray PLAYER_STATS_VIEW_IDS = new SparseIntArray();
    public final AppCompatTextView longPassAccuracyText;
    public final AppCompatTextView oppositionHalfPassAccuracyText;
    public final AppCompatTextView ownHalfPassAccuracyText;
    public final AppCompatTextView passAccuracyText;
    /**
     * Bit 1 means the stats variable changed and bit 2 means a full rebind was requested. It is
     * read and reset only inside synchronized (this).
     */
    public long dirtyFlags;
    public final AppCompatTextView shortPassAccuracyText;

    static {
        PLAYER_STATS_VIEW_IDS.put(R.id.header, 12);
        PLAYER_STATS_VIEW_IDS.put(R.id.passAccuracyTitle, 13);
        PLAYER_STATS_VIEW_IDS.put(R.id.longPassAccuracyTitle, 14);
        PLAYER_STATS_VIEW_IDS.put(R.id.shortPassAccuracyTitle, 15);
        PLAYER_STATS_VIEW_IDS.put(io.intercom.android.R.id.barrier, 16);
        PLAYER_STATS_VIEW_IDS.put(R.id.passesTitle, 17);
    }

    public PlayerStatsBinding9(View root, DataBindingComponent bindingComponent) {
        // Builds an 18-slot array: slots 0–11 come from tagged views in the layout and slots 12–17
        // from PLAYER_STATS_VIEW_IDS. The private constructor casts each slot to its view type.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 18, (ViewDataBinding.IncludedLayouts) null, PLAYER_STATS_VIEW_IDS));
    }

    private PlayerStatsBinding9(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class receives the five progress bars and the passes text, taken from slots 3,
        // 8, 10, 1, 7 and 5. The other labels are kept as fields here.
        super(bindingComponent, root, (CircularProgressBar) bindings[3], (CircularProgressBar) bindings[8], (CircularProgressBar) bindings[10], (CircularProgressBar) bindings[1], (AppCompatTextView) bindings[7], (CircularProgressBar) bindings[5]);
        // Starts with every bit set so nothing reads as clean before invalidateAll, at the end of
        // the constructor, sets the flags to 2.
        this.dirtyFlags = -1;
        // Clears the binding tag that mapBindings used to locate each view. Each mapped view,
        // including the root layout in slot 0, gets the same reset.
        this.longPassAccuracyBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ownHalfPassAccuracyText = (AppCompatTextView) bindings[11];
        this.ownHalfPassAccuracyText.setTag(null);
        this.passAccuracyText = (AppCompatTextView) bindings[2];
        this.passAccuracyText.setTag(null);
        this.longPassAccuracyText = (AppCompatTextView) bindings[4];
        this.longPassAccuracyText.setTag(null);
        this.shortPassAccuracyText = (AppCompatTextView) bindings[6];
        this.shortPassAccuracyText.setTag(null);
        this.oppositionHalfPassAccuracyText = (AppCompatTextView) bindings[9];
        this.oppositionHalfPassAccuracyText.setTag(null);
        this.oppositionHalfPassAccuracyBar.setTag(null);
        this.ownHalfPassAccuracyBar.setTag(null);
        this.passAccuracyBar.setTag(null);
        this.passesText.setTag(null);
        this.shortPassAccuracyBar.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 193 is accepted; any other id is declined with false, so the caller can
        // try elsewhere.
        if (193 != variableId) {
            return false;
        }
        setStats((PlayerStats) variable);
        return true;
    }

    @Override
    public final void setStats(PlayerStats Stats) {
        // The reference is stored before the dirty bit is set, so the rebind requested just after
        // reads the new stats.
        this.stats = Stats;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(193);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them in one locked step, so a setStats made
            // during binding sets a fresh bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlayerStats stats2 = this.stats;
        // Masks 3 = bit 1 (stats set) | bit 2 (invalidateAll). Either one recomputes every view.
        long statsDirty = dirtyFlags & 3;
        float longPassAccuracy = 0.0f;
        PlayerStats.Entries entries = null;
        float passAccuracy;
        float opponentHalfPassAccuracy;
        float ownHalfPassAccuracy;
        float shortPassAccuracy;
        String passAccuracyString;
        String oppositionHalfPassAccuracyString;
        String ownHalfPassAccuracyString;
        String passesString;
        String shortPassAccuracyString;
        String longPassAccuracyString;
        if (statsDirty != 0) {
            if (stats2 != null) {
                entries = stats2.getEntries();
            }
            int passes;
            // Null stats or null entries leave every value at zero, so the bars show empty and the
            // labels show 0 percent and 0 passes.
            if (entries != null) {
                longPassAccuracy = entries.getLongPassAccuracy();
                passAccuracy = entries.getPassAccuracy();
                passes = entries.getPasses();
                opponentHalfPassAccuracy = entries.getOppositionHalfPassAccuracy();
                ownHalfPassAccuracy = entries.getOwnHalfPassAccuracy();
                shortPassAccuracy = entries.getShortPassAccuracy();
            } else {
                passes = 0;
                shortPassAccuracy = 0.0f;
                passAccuracy = 0.0f;
                opponentHalfPassAccuracy = 0.0f;
                ownHalfPassAccuracy = 0.0f;
            }
            // Accuracies are fractions. For example, 0.734 becomes 73.4, then (int) truncates it
            // to 73 before it is formatted; 0.999 shows as 99, not 100.
            float longPassPercent = longPassAccuracy * 100.0f;
            float passPercent = passAccuracy * 100.0f;
            passesString = String.valueOf(passes);
            // Each label formats its number with percent_format_no_space_number, taken from that
            // view's own resources.
            longPassAccuracyString = this.longPassAccuracyText.getResources().getString(R.string.percent_format_no_space_number, Integer.valueOf((int) longPassPercent));
            passAccuracyString = this.passAccuracyText.getResources().getString(R.string.percent_format_no_space_number, Integer.valueOf((int) passPercent));
            oppositionHalfPassAccuracyString = this.oppositionHalfPassAccuracyText.getResources().getString(R.string.percent_format_no_space_number, Integer.valueOf((int) (opponentHalfPassAccuracy * 100.0f)));
            ownHalfPassAccuracyString = this.ownHalfPassAccuracyText.getResources().getString(R.string.percent_format_no_space_number, Integer.valueOf((int) (ownHalfPassAccuracy * 100.0f)));
            shortPassAccuracyString = this.shortPassAccuracyText.getResources().getString(R.string.percent_format_no_space_number, Integer.valueOf((int) (100.0f * shortPassAccuracy)));
        } else {
            passAccuracy = 0.0f;
            opponentHalfPassAccuracy = 0.0f;
            ownHalfPassAccuracy = 0.0f;
            longPassAccuracyString = null;
            shortPassAccuracyString = null;
            passesString = null;
            passAccuracyString = null;
            oppositionHalfPassAccuracyString = null;
            ownHalfPassAccuracyString = null;
            shortPassAccuracy = 0.0f;
        }
        if (statsDirty != 0) {
            // The bars receive the unscaled fractions, while the text views receive the formatted
            // percent strings computed above.
            BindingAdapters.setProgress(this.longPassAccuracyBar, longPassAccuracy);
            app.adapters.BindingAdapters.setText(this.ownHalfPassAccuracyText, ownHalfPassAccuracyString);
            app.adapters.BindingAdapters.setText(this.passAccuracyText, passAccuracyString);
            app.adapters.BindingAdapters.setText(this.longPassAccuracyText, longPassAccuracyString);
            app.adapters.BindingAdapters.setText(this.shortPassAccuracyText, shortPassAccuracyString);
            app.adapters.BindingAdapters.setText(this.oppositionHalfPassAccuracyText, oppositionHalfPassAccuracyString);
            BindingAdapters.setProgress(this.oppositionHalfPassAccuracyBar, opponentHalfPassAccuracy);
            BindingAdapters.setProgress(this.ownHalfPassAccuracyBar, ownHalfPassAccuracy);
            BindingAdapters.setProgress(this.passAccuracyBar, passAccuracy);
            app.adapters.BindingAdapters.setText(this.passesText, passesString);
            BindingAdapters.setProgress(this.shortPassAccuracyBar, shortPassAccuracy);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so after the constructor's -1 only bit 2 stays
            // set until the next binding pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
