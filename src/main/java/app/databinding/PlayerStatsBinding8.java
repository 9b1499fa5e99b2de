/*
 * Shows a player's card statistics as yellow cards, red cards and cards per match in three value
 * views under fixed titles. Variable 193 goes through setStats, which stores the stats and marks
 * bit 0x1, and invalidateAll marks bit 0x2. executeBindings reads the entries once per pass and
 * writes all three values when either bit is set. Missing stats or entries show zeros rather than
 * leaving old text in place.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.response.PlayerStats;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PlayerStatsBinding8 extends PlayerStatsBinding7 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The header and three title views have only ids, so mapBindings puts them in slots 4 to 7.
    // The root takes slot 0 and the value views slots 1 to 3.
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.header, 4);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.yellowCardsTitle, 5);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.redCardsTitle, 6);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.cardPerMatchTitle, 7);
  }

  public long mDirtyFlags = -1L;

  public PlayerStatsBinding8(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private PlayerStatsBinding8(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 3 goes first, then 2, then 1. The order the superclass expects decides which becomes
    // cardsPerMatchValue, redCardsValue and yellowCardsValue.
    super(bindingComponent, root, ((AppCompatTextView) bindings[3]),
    		((AppCompatTextView) bindings[2]),
    		((AppCompatTextView) bindings[1]));
    // static views that carry no bindings
    AppCompatTextView cardPerMatchTitle = (AppCompatTextView) bindings[7];
    AppCompatTextView header = (AppCompatTextView) bindings[4];
    AppCompatTextView redCardsTitle = (AppCompatTextView) bindings[6];
    AppCompatTextView yellowCardsTitle = (AppCompatTextView) bindings[5];
    this.cardsPerMatchValue.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.redCardsValue.setTag(null);
    this.yellowCardsValue.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // Any other id returns false, and a value that is not a PlayerStats makes the cast throw.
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
    this.mStats = stats;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(193);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    PlayerStats stats = this.mStats;
    // Mask 0x3 covers a new stats object or a full invalidation.
    long statsFlags = dirtyFlags & 0x3L;
    PlayerStats.Entries statsEntries = null;
    String stringValueOfStatsEntriesGetRedCards = null;
    float statsEntriesGetCardsPerMatch = 0.0F;
    String stringValueOfStatsEntriesGetYellowCards;

    if (statsFlags != 0L) {
      if (stats != null) {
        statsEntries = stats.getEntries();
      }
      int statsEntriesGetRedCards;
      int statsEntriesGetYellowCards;
      // Null stats or null entries give 0 red, 0 yellow and 0.0 per match.
      if (statsEntries != null) {
        statsEntriesGetCardsPerMatch = statsEntries.getCardsPerMatch();
        statsEntriesGetRedCards = statsEntries.getRedCards();
        statsEntriesGetYellowCards = statsEntries.getYellowCards();
      } else {
        statsEntriesGetRedCards = 0;
        statsEntriesGetYellowCards = 0;
      }
      // Example: entries with 4 yellow, 1 red and 0.25 per match write "4" and "1" as text and
      // pass 0.25 to setFloatText, which does its own formatting.
      stringValueOfStatsEntriesGetRedCards = String.valueOf(statsEntriesGetRedCards);
      stringValueOfStatsEntriesGetYellowCards = String.valueOf(statsEntriesGetYellowCards);
    } else {
      // These defaults are never shown, since nothing is written when statsFlags is 0.
      statsEntriesGetCardsPerMatch = 0.0F;
      stringValueOfStatsEntriesGetYellowCards = null;
    }
    if (statsFlags != 0L) {
      se.velrivik.pitch.utils.BindingAdapters.setFloatText(this.cardsPerMatchValue, statsEntriesGetCardsPerMatch);
      TextViewBindingAdapter.setText(this.redCardsValue, stringValueOfStatsEntriesGetRedCards);
      TextViewBindingAdapter.setText(this.yellowCardsValue, stringValueOfStatsEntriesGetYellowCards);
    }
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
