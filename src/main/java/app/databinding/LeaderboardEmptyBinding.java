package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.starting11.leaderboards.SeasonLeaderboardsFragment;

/**
 * The season leaderboards' included "empty" state layout (layout_s11_leaderboard_empty), as the
 * leaderboards' binding holds it; no code reads a view of it.
 */
public abstract class LeaderboardEmptyBinding extends ViewDataBinding {
  /** The selected leaderboard tab the empty state speaks of. */
  @Nullable
  public SeasonLeaderboardsFragment.LeaderboardsTab state;
  /** True when the user has no valid place: the empty state shows. */
  @Nullable
  public Boolean rankInvalid;

  public void setState(@Nullable SeasonLeaderboardsFragment.LeaderboardsTab state) {
    this.state = state;
    requestRebind();
  }

  public void setRankInvalid(@Nullable Boolean rankInvalid) {
    this.rankInvalid = rankInvalid;
    requestRebind();
  }

  protected LeaderboardEmptyBinding(@Nullable Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
