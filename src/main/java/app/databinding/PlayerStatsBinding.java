/*
 * Binds a PlayerStats value and an expanded flag to a set of stat labels. Each setter adds its bit
 * to dirtyFlags and E routes variables by id to those setters; n then reads and clears the bits,
 * writes six counts as text when stats changed, and shows or hides the assists, cards and goals
 * rows when the flag changed. A full rebind from u does both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapters;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.PlayerStats;

public final class PlayerStatsBinding extends PlayerStatsBindingBase {

    /**
     * Title views sit at slots 10 to 13 of the 14-slot array; the constructor reads only slots 0
     * through 9.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks new stats, bit 2 a new expanded flag, bit 4 a full rebind from u.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleGeneral, 10);
        sViewsWithIds.put(R.id.appearancesTitle, 11);
        sViewsWithIds.put(R.id.startingElevenTitle, 12);
        sViewsWithIds.put(R.id.minutesPlayedTitle, 13);
    }

    public PlayerStatsBinding(View view, androidx.databinding.d_2 bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.w(bindingComponent, view, 14, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private PlayerStatsBinding(View view, androidx.databinding.d_2 bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2]);
        // All bits stay set until the closing u call replaces them with 4.
        this.dirtyFlags = -1L;
        this.appearancesValue.setTag(null);
        this.assistsValue.setTag(null);
        this.assistsTitle.setTag(null);
        this.cardsValue.setTag(null);
        this.cardsTitle.setTag(null);
        this.goalsValue.setTag(null);
        this.goalsTitle.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.minutesPlayedValue.setTag(null);
        this.startingElevenValue.setTag(null);
        view.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final boolean E(int i2, Object obj) {
        boolean z;
        // 193 selects stats and 79 the expanded flag; any other id returns false and changes
        // nothing, and a wrong object type throws ClassCastException.
        if (193 == i2) {
            setStats((PlayerStats) obj);
            z = true;
        } else if (79 == i2) {
            setExpanded((Boolean) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setExpanded(Boolean bool) {
        this.expanded = bool;
        synchronized (this) {
            // Bit 2 alone makes the next n update only visibility, keeping the texts.
            this.dirtyFlags |= 2;
        }
        m(79);
        super.z();
    }

    @Override
    public final void setStats(PlayerStats playerStats) {
        this.stats = playerStats;
        synchronized (this) {
            // Bit 1 alone makes the next n rewrite only the six texts.
            this.dirtyFlags |= 1;
        }
        m(193);
        super.z();
    }

    @Override
    public final void n() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlayerStats playerStats = this.stats;
        Boolean bool = this.expanded;
        PlayerStats.Entries entries = null;
        String str7 = null;
        int visibility = 0;
        String str8;
        String str3;
        String str6;
        String str4;
        String str5;
        // Mask 5 is bits 1 and 4. Null stats or null entries give zero for every count, so each
        // value view shows "0".
        if ((j2 & 5) != 0) {
            if (playerStats != null) {
                entries = playerStats.getEntries();
            }
            int assists;
            int redCards;
            int minutesPlayed;
            int yellowCards;
            int appearances;
            int starts;
            int goals;
            if (entries != null) {
                assists = entries.getAssists();
                redCards = entries.getRedCards();
                minutesPlayed = entries.getMinutesPlayed();
                yellowCards = entries.getYellowCards();
                appearances = entries.getAppearances();
                starts = entries.getStarts();
                goals = entries.getGoals();
            } else {
                assists = 0;
                redCards = 0;
                goals = 0;
                minutesPlayed = 0;
                yellowCards = 0;
                appearances = 0;
                starts = 0;
            }
            str8 = String.valueOf(assists);
            // Minutes go through String.format with the default locale, the other counts through
            // String.valueOf.
            str3 = String.format("%d", Integer.valueOf(minutesPlayed));
            str6 = String.valueOf(appearances);
            str4 = String.valueOf(starts);
            str5 = String.valueOf(goals);
            // Red and yellow cards are summed: 1 red and 2 yellow show "3".
            str7 = String.valueOf(redCards + yellowCards);
        } else {
            str8 = null;
            str3 = null;
            str6 = null;
            str5 = null;
            str4 = null;
        }
        // Mask 6 is bits 2 and 4. When C returns true for the flag, visibility becomes 8
        // (View.GONE); otherwise it stays 0 (View.VISIBLE).
        long j3 = j2 & 6;
        if (j3 != 0) {
            boolean z = ViewDataBinding.C(bool);
            if (j3 != 0) {
                j2 = z ? j2 | 16 : j2 | 8;
            }
            if (z) {
                visibility = 8;
            }
        }
        // Appearances, starts and minutes get text here, but this class never changes their
        // visibility.
        if ((j2 & 5) != 0) {
            TextBindingAdapters.setText(this.appearancesValue, str6);
            TextBindingAdapters.setText(this.assistsValue, str8);
            TextBindingAdapters.setText(this.cardsValue, str7);
            TextBindingAdapters.setText(this.goalsValue, str5);
            TextBindingAdapters.setText(this.minutesPlayedValue, str3);
            TextBindingAdapters.setText(this.startingElevenValue, str4);
        }
        // The six assists, cards and goals views, values and titles, all take the same visibility,
        // so these rows hide or show together.
        if ((j2 & 6) != 0) {
            this.assistsValue.setVisibility(visibility);
            this.assistsTitle.setVisibility(visibility);
            this.cardsValue.setVisibility(visibility);
            this.cardsTitle.setVisibility(visibility);
            this.goalsValue.setVisibility(visibility);
            this.goalsTitle.setVisibility(visibility);
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            // Only its own bits count; no included bindings were passed to w.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            // Assigns 4, which masks 5 and 6 both contain, so the next n rewrites texts and
            // visibility.
            this.dirtyFlags = 4L;
        }
        super.z();
    }

    @Override
    public final boolean x(int i2, int i3, Object obj) {
        return false;
    }
}
