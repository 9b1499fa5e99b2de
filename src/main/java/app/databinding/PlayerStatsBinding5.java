/*
 * Fills four clean-sheet and goals-conceded text views from a PlayerStats object. setPlayerStats,
 * or E() with variable id 193, stores the object and sets bit 0x1, while u() sets bit 0x2 for the
 * first pass. n() clears the flags under the lock and writes all four values whenever either bit
 * is set. The binding observes no fields, so x() never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextViewBindings;

import se.velrivik.pitch.model.entities.response.PlayerStats;
import se.velrivik.pitch.utils.BindingAdapters;

public final class PlayerStatsBinding5 extends PlayerStatsBindingBase3 {
    /**
     * Maps the header and title view ids to slots 5 to 9 of the 10-slot bindings array; the
     * constructor does not cast these slots.
     */
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(se.velrivik.pitch.juarez.R.id.header, 5);
        idToIndex.put(se.velrivik.pitch.juarez.R.id.insideBoxTitle, 6);
        idToIndex.put(se.velrivik.pitch.juarez.R.id.outsideBoxTitle, 7);
        idToIndex.put(se.velrivik.pitch.juarez.R.id.goalsPerMatchTitle, 8);
        idToIndex.put(se.velrivik.pitch.juarez.R.id.cleanSheetsTitle, 9);
    }

    /**
     * Bit 0x1 is set by setPlayerStats and 0x2 by u(); the -1 start is replaced by the u() call in
     * the constructor.
     */
    public long dirtyFlags = -1L;

    public PlayerStatsBinding5(View rootView, androidx.databinding.d_2 bindingCompoment) {
        this(rootView, bindingCompoment,
                ViewDataBinding.w(bindingCompoment, rootView, 10, null, idToIndex));
    }

    private PlayerStatsBinding5(View rootView, androidx.databinding.d_2 bindingCompoment,
            Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, and slots 1 to 4 are the four stat text views
        // handed to the base class.
        super(bindingCompoment, rootView,
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        tvCleanSheets.setTag(null);
        tvGoalsPerMatch.setTag(null);
        tvInsideBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        tvOutsideBox.setTag(null);
        rootView.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);


        u();
    }

    /**
     * Always false: this binding observes no fields, so no change notice can mark it dirty.
     */
    @Override
    public final boolean x(int id, int indexInBucket, Object object) {
        return false;
    }

    @Override
    public final boolean E(int variableId, Object object) {
        if (193 == variableId) {
            this.setPlayerStats((PlayerStats) object);
            return true;
        }
        return false;
    }

    /**
     * Stores the stats, even when null, and sets bit 0x1 so the next n() rewrites all four views.
     */
    @Override
    public final void setPlayerStats(PlayerStats object) {
        this.playerStats = object;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.m(193);
        super.z();
    }

    @Override
    public final void n() {
        long stats;
        int outsideBlock;
        int insideBlock;
        float perMatch;
        int cleanSheets;
        synchronized (this) {
            stats = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlayerStats playerStats = this.playerStats;
        String statvalue2 = null;
        String caption = null;
        String statvalue1 = null;
        // Example: entries with 3 clean sheets, 5 goals conceded inside the box and 2 outside give
        // the texts 3, 5 and 2. Null stats or null entries leave every count at 0, so each text is
        // 0 and setDecimalText receives 0.0.
        if ((stats & 0x3L) != 0) {
            PlayerStats.Entries piggy = (playerStats != null ? playerStats
                    .getEntries() : null);
            insideBlock = 0;
            outsideBlock = 0;
            perMatch = 0.0F;
            cleanSheets = 0;
            if (piggy != null) {
                cleanSheets = piggy.getCleanSheets();
                outsideBlock = piggy.getGoalsConcededOutsideBox();
                perMatch = piggy.getGoalsConcededPerMatch();
                insideBlock = piggy.getGoalsConcededInsideBox();
            }
            statvalue2 = String.valueOf(cleanSheets);
            statvalue1 = String.valueOf(outsideBlock);
            caption = String.valueOf(insideBlock);
        } else {
            outsideBlock = 0;
            insideBlock = 0;
            perMatch = 0.0F;
            cleanSheets = 0;
        }
        if ((stats & 0x3L) != 0) {
            TextViewBindings.setText(tvCleanSheets, statvalue2);
            BindingAdapters.setDecimalText(tvGoalsPerMatch, perMatch);
            TextViewBindings.setText(tvInsideBox, caption);
            TextViewBindings.setText(tvOutsideBox, statvalue1);
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the pending bits with 0x2, which falls inside the 0x3 mask, so the next n() fills
     * the views even before any stats are set.
     */
    @Override
    public final void u() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        z();
    }

}
