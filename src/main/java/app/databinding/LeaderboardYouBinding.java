package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The season leaderboards' included "you" state layout (layout_s11_leaderboard_you), as the
 * leaderboards' binding holds it; no code reads a view of it.
 */
public abstract class LeaderboardYouBinding extends ViewDataBinding {
  protected LeaderboardYouBinding(@Nullable Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
