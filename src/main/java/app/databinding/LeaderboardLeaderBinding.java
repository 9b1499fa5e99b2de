package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The season leaderboards' included "leader" state layout (layout_s11_leaderboard_leader), as the
 * leaderboards' binding holds it; no code reads a view of it.
 */
public abstract class LeaderboardLeaderBinding extends ViewDataBinding {
  protected LeaderboardLeaderBinding(@Nullable Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
