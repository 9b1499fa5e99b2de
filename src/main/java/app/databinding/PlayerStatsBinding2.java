/*
 * Binds the goalkeeping entries of a PlayerStats object to a stats card: punches and saves from
 * inside and outside the box as whole numbers, saves per match through setFloatValue, and shot
 * save rate and penalties saved both as percentage text and as progress on circular bars.
 * setPlayerStats stores the stats and sets bit 0x1, u() sets 0x2, and x() turns down every change
 * notification. n() takes and clears the bits and, if either is set, reads each entry once, using
 * zeros when the stats or their entries are null, and writes all eight bound views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import se.velrivik.pitch.model.entities.response.PlayerStats;
import se.velrivik.pitch.utils.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public final class PlayerStatsBinding2 extends PlayerStatsBindingBase2 {

    /**
     * Maps the ids of views found by id, not by binding tag, to binding slots 9 to 15; those views
     * are not kept as fields in this class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    // views
    public final AppCompatTextView shotSaveRateText;
    public final AppCompatTextView penaltiesSavedText;

    static {
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.header, 9);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.savesPerMatchTitle, 10);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.savesInsideTitle, 11);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.savesOutsideTitle, 12);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.shotsSavedTitle, 13);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.penaltiesSavedTitle, 14);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.punchesTitle, 15);
    }

    public PlayerStatsBinding2(View argRoot, DataBindingComponent bindingComponent) {
        // 16 slots cover the bound views in slots 0 to 8 plus the id-mapped views in slots 9 to
        // 15.
        this(argRoot, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, argRoot, 16, null, sViewsWithIds));
    }

    private PlayerStatsBinding2(View argRoot, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives two CircularProgressBars and four text views in its own
        // parameter order, taken from slots 6, 8, 2, 3, 1 and 4, which differs from slot order.
        super(bindingComponent, argRoot,
            (CircularProgressBar) bindings[6],
            (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[1],
            (CircularProgressBar) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shotSaveRateText = (AppCompatTextView) bindings[5];
        this.shotSaveRateText.setTag(null);
        this.penaltiesSavedText = (AppCompatTextView) bindings[7];
        this.penaltiesSavedText.setTag(null);
        this.penaltiesBar.setTag(null);
        this.punchesView.setTag(null);
        this.savesInsideView.setTag(null);
        this.savesOutsideView.setTag(null);
        this.savesPerMatchView.setTag(null);
        this.shotSaveRateBar.setTag(null);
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
            dirtyFlags = 0x2L;
        }
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean bindingSet;
        // Variable 193 goes through setPlayerStats, so the dirty bit and the change notification
        // are handled in one place.
        if (193 == variableId) {
            setPlayerStats((PlayerStats) obj);
            bindingSet = true;
        } else {
            bindingSet = false;
        }
        return bindingSet;
    }

    @Override
    public final void setPlayerStats(PlayerStats MadePlayerStats) {
        this.mPlayerStats = MadePlayerStats;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        m(193);
        z();
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlayerStats playerStats = mPlayerStats;
        // 0x3 covers the stats bit and invalidate-all, so either one recomputes every value.
        long playerStatsFlags = dirtyFlags & 0x3L;
        float playerStatsEntriesPenaltiesSaved = 0.0F;
        PlayerStats.Entries playerStatsEntries = null;
        float playerStatsEntriesShotSaveRate;
        float playerStatsEntriesSavesPerMatch;
        String savesInsideText;
        String savesOutsideText;
        String shotSaveRatePercent;
        String penaltiesSavedPercent;
        String punchesText;
        if (playerStatsFlags != 0L) {
            if (playerStats != null) {
                playerStatsEntries = playerStats.getEntries();
            }
            int playerStatsEntriesPunches;
            int playerStatsEntriesSavesFromInsideBox;
            int playerStatsEntriesSavesFromOutsideBox;
            if (playerStatsEntries != null) {
                playerStatsEntriesPunches = playerStatsEntries.getPunches();
                playerStatsEntriesShotSaveRate = playerStatsEntries.getShotSaveRate();
                playerStatsEntriesPenaltiesSaved = playerStatsEntries.getPenaltiesSaved();
                playerStatsEntriesSavesFromInsideBox = playerStatsEntries.getSavesFromInsideBox();
                playerStatsEntriesSavesFromOutsideBox = playerStatsEntries.getSavesFromOutsideBox();
                playerStatsEntriesSavesPerMatch = playerStatsEntries.getSavesPerMatch();
            } else {
                playerStatsEntriesSavesPerMatch = 0.0F;
                playerStatsEntriesShotSaveRate = 0.0F;
                playerStatsEntriesPenaltiesSaved = 0.0F;
                playerStatsEntriesPunches = 0;
                playerStatsEntriesSavesFromInsideBox = 0;
                playerStatsEntriesSavesFromOutsideBox = 0;
            }
            punchesText = String.valueOf(playerStatsEntriesPunches);
            savesInsideText = String.valueOf(playerStatsEntriesSavesFromInsideBox);
            savesOutsideText = String.valueOf(playerStatsEntriesSavesFromOutsideBox);
            // The rate is scaled by 100 and truncated toward zero by the int cast; for example
            // 0.756 gives 75 and the text "75%". String.format uses the default locale.
            shotSaveRatePercent = String.format("%d%%", Integer.valueOf((int) (playerStatsEntriesShotSaveRate * 100.0F)));
            // Penalties saved are formatted the same way; for example 1.0 gives "100%" and 0.333
            // gives "33%".
            penaltiesSavedPercent = String.format("%d%%", Integer.valueOf((int) (100.0F * playerStatsEntriesPenaltiesSaved)));
        } else {
            // Defaults for the skip path; none reach a view, because the writes below test the
            // same mask.
            playerStatsEntriesShotSaveRate = 0.0F;
            penaltiesSavedPercent = null;
            punchesText = null;
            savesInsideText = null;
            savesOutsideText = null;
            shotSaveRatePercent = null;
            playerStatsEntriesSavesPerMatch = 0.0F;
        }
        if (playerStatsFlags != 0L) {
            TextViewBindingAdapter.setText(this.shotSaveRateText, shotSaveRatePercent);
            TextViewBindingAdapter.setText(this.penaltiesSavedText, penaltiesSavedPercent);
            // The bars receive the unscaled values, not the values multiplied by 100 that the two
            // percentage texts show.
            BindingAdapters.setProgress(this.penaltiesBar, playerStatsEntriesPenaltiesSaved);
            TextViewBindingAdapter.setText(this.punchesView, punchesText);
            TextViewBindingAdapter.setText(this.savesInsideView, savesInsideText);
            TextViewBindingAdapter.setText(this.savesOutsideView, savesOutsideText);
            BindingAdapters.setFloatValue(this.savesPerMatchView, playerStatsEntriesSavesPerMatch);
            BindingAdapters.setProgress(this.shotSaveRateBar, playerStatsEntriesShotSaveRate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): playerStats
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
