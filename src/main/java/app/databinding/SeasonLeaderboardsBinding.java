package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.custom.ElementsListView;
import se.velrivik.pitch.ui.custom.starting11.PartnerLogo;
import se.velrivik.pitch.ui.fragment.starting11.leaderboards.SeasonLeaderboardsFragment;

/**
 * Base binding for the season leaderboards layout; a subclass implements setFragment and the
 * binding logic.
 */
public abstract class SeasonLeaderboardsBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final View contentView;
    public final ElementsListView elementsList;
    /**
     * emptyState, leagueState and youState are bindings of included layouts, held so the subclass
     * can bind them as well.
     */
    public final LeaderboardEmptyBinding emptyState;
    public SeasonLeaderboardsFragment fragment;
    public final View headerView;
    public final LinearLayout leagueBar;
    public final LeaderboardLeaderBinding leagueState;
    public final PartnerLogo partnerLogo;
    public final Toolbar toolbar;
    public final LeaderboardYouBinding youState;

    public SeasonLeaderboardsBinding(Object obj, View view, View view2, LinearLayout linearLayout, PartnerLogo partnerLogo, ElementsListView elementsListView, ImageView imageView, LeaderboardEmptyBinding leaderboardEmptyBinding, LeaderboardLeaderBinding leaderboardLeaderBinding, LeaderboardYouBinding leaderboardYouBinding, View view3, Toolbar toolbar) {
        // 14 is the number of observable field slots reserved for the subclass.
        super(view, 14, obj);
        this.contentView = view2;
        this.leagueBar = linearLayout;
        this.partnerLogo = partnerLogo;
        this.elementsList = elementsListView;
        this.avatar = imageView;
        this.emptyState = leaderboardEmptyBinding;
        this.leagueState = leaderboardLeaderBinding;
        this.youState = leaderboardYouBinding;
        this.headerView = view3;
        this.toolbar = toolbar;
    }

    public abstract void setFragment(SeasonLeaderboardsFragment seasonLeaderboardsFragment);
}
