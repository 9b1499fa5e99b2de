/*
 * Holds an enabled flag and a leaderboard tab for a layout; setting them is left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.starting11.leaderboards.SeasonLeaderboardsFragment;

public abstract class LeaderboardsTabBinding extends ViewDataBinding {
    /**
     * Both fields stay null until the abstract setters fill them.
     */
    public Boolean mEnabled;
    public SeasonLeaderboardsFragment.LeaderboardsTab mTab;

    public LeaderboardsTabBinding(Object component, View root) {
        super(root, 0, component);
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setTab(SeasonLeaderboardsFragment.LeaderboardsTab SeasonLeaderboardsTab);
}
