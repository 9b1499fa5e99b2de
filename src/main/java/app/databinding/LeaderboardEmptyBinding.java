package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The season leaderboards' included "empty" state layout (layout_s11_leaderboard_empty), as the
 * leaderboards' binding holds it; no code reads a view of it.
 */
public abstract class LeaderboardEmptyBinding extends ViewDataBinding {
  protected LeaderboardEmptyBinding(@Nullable Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
