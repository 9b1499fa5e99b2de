/*
 * Hosts eight item_match_stats rows included inside one container and keeps them in step with the
 * page: invalidateAll spreads to every row, executeBindings runs each row's pending bindings after
 * clearing its own flag, and hasPendingBindings asks the rows when its own flag is clear. The page
 * binds no view itself; its one variable, id 62, is only stored.
 */
package databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.MatchStatBinding;
import app.databinding.StatRowsBinding;
import app.items.MatchStatsFragment;

/**
 * The binding of fragment_match_stats (the match screen's stats page): eight stat cards
 * (item_match_stats) in their container; the page's fragment is its variable (62).
 */
public final class MatchStatsBinding extends StatRowsBinding {

  /**
   * Ten slots: the ScrollView root at 0, the container at 1 and the eight rows at 2 to 9.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

  static {
    int layout = se.velrivik.pitch.juarez.R.layout.item_match_stats;
    // Declares the eight rows as includes of slot 1, the container, each filling the slot at the
    // same position in the second array, so mapBindings builds a MatchStatBinding for each of
    // slots 2 to 9.
    sIncludes.setIncludes(1,
        new String[] {"item_match_stats", "item_match_stats", "item_match_stats", "item_match_stats",
            "item_match_stats", "item_match_stats", "item_match_stats", "item_match_stats"},
        new int[] {2, 3, 4, 5, 6, 7, 8, 9},
        new int[] {layout, layout, layout, layout, layout, layout, layout, layout});
  }

  public long dirtyFlags = -1L;

  public MatchStatsBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, null));
  }

  private MatchStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Rows in the order the base takes them: eighth, fifth, first, fourth, second, seventh, sixth,
    // the container, third.
    super(bindingComponent, root, (MatchStatBinding) bindings[9], (MatchStatBinding) bindings[6],
        (MatchStatBinding) bindings[2], (MatchStatBinding) bindings[5], (MatchStatBinding) bindings[3],
        (MatchStatBinding) bindings[8], (MatchStatBinding) bindings[7], (LinearLayoutCompat) bindings[1],
        (MatchStatBinding) bindings[4]);
    ((ScrollView) bindings[0]).setTag(null);
    statsContainer.setTag(null);
    // Makes this page each row's containing binding, so a rebind a row requests is handed up to
    // this page.
    setContainedBinding(firstRow);
    setContainedBinding(secondRow);
    setContainedBinding(thirdRow);
    setContainedBinding(fourthRow);
    setContainedBinding(fifthRow);
    setContainedBinding(sixthRow);
    setContainedBinding(seventhRow);
    setContainedBinding(eighthRow);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    if (variableId == 62) {
      viewModel = (MatchStatsFragment) value;
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The page's own flag is cleared first; the rows then run their own pending work, first to
    // eighth.
    synchronized (this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(firstRow);
    executeBindingsOn(secondRow);
    executeBindingsOn(thirdRow);
    executeBindingsOn(fourthRow);
    executeBindingsOn(fifthRow);
    executeBindingsOn(sixthRow);
    executeBindingsOn(seventhRow);
    executeBindingsOn(eighthRow);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // A full rebind of the page is also one of every row, so the next pass redraws all eight.
    firstRow.invalidateAll();
    secondRow.invalidateAll();
    thirdRow.invalidateAll();
    fourthRow.invalidateAll();
    fifthRow.invalidateAll();
    sixthRow.invalidateAll();
    seventhRow.invalidateAll();
    eighthRow.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Stops at the first row with pending work; with only the sixth row pending the result is
    // still true.
    return firstRow.hasPendingBindings() || secondRow.hasPendingBindings() || thirdRow.hasPendingBindings()
        || fourthRow.hasPendingBindings() || fifthRow.hasPendingBindings() || sixthRow.hasPendingBindings()
        || seventhRow.hasPendingBindings() || eighthRow.hasPendingBindings();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
