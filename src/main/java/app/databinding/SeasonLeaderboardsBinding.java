/*
 * Declares the base binding for a season leaderboard screen: toolbar, header, content view,
 * partner logo, avatar, league bar and elements list, plus the fragment variable a subclass binds
 * through setFragment. The two constructors fill different included layouts. The first sets the
 * empty, leader and own-rank states and leaves the three Starting 11 includes null. The second
 * does the reverse. Code reading any included binding therefore has to allow for null, depending
 * on which constructor built the object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.custom.ElementsListView;
import se.velrivik.pitch.ui.custom.starting11.PartnerLogo;
import se.velrivik.pitch.ui.fragment.starting11.leaderboards.SeasonLeaderboardsFragment;

public abstract class SeasonLeaderboardsBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final View contentView;
    public final ElementsListView elementsList;
    public final LeaderboardEmptyBinding emptyState;
    public SeasonLeaderboardsFragment fragment;
    public final View headerView;
    public final LinearLayout leagueBar;
    public final LeaderboardLeaderBinding leagueState;
    public final PartnerLogo partnerLogo;
    public final Toolbar toolbar;
    public final LeaderboardYouBinding youState;

    /**
     * The names the Starting 11 binding gives the same views: mboundView3 is leagueBar,
     * mboundView6 partnerLogo, mboundView7 avatar, mboundView8 headerView, mboundView9 elementsList.
     */
    public final LinearLayout mboundView3;
    public final PartnerLogo mboundView6;
    public final ImageView mboundView7;
    public final View mboundView8;
    public final ElementsListView mboundView9;
    /** The included layouts as the Starting 11 binding holds them (null with the first constructor). */
    public final LeagueListBinding fragmentLeagueViewLayoutSeasonLayoutC4;
    public final Starting11ParticipantBinding fragmentParticipantLayoutLayoutLayoutC6;
    public final BaseRankingBinding fragmentRankingLayoutLayoutLayoutC15;

    public SeasonLeaderboardsBinding(Object obj, View view, View view2, LinearLayout linearLayout, PartnerLogo partnerLogo, ElementsListView elementsListView, ImageView imageView, LeaderboardEmptyBinding leaderboardEmptyBinding, LeaderboardLeaderBinding leaderboardLeaderBinding, LeaderboardYouBinding leaderboardYouBinding, View view3, Toolbar toolbar) {
        // 14 is the number of observable slots passed to ViewDataBinding, the same in both
        // constructors.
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
        // The aliases hold the same references as the named fields, so a view reached by either
        // name is one object.
        this.mboundView3 = linearLayout;
        this.mboundView6 = partnerLogo;
        this.mboundView7 = imageView;
        this.mboundView8 = view3;
        this.mboundView9 = elementsListView;
        // These three are null in this shape and are set only by the second constructor.
        this.fragmentLeagueViewLayoutSeasonLayoutC4 = null;
        this.fragmentParticipantLayoutLayoutLayoutC6 = null;
        this.fragmentRankingLayoutLayoutLayoutC15 = null;
    }

    /**
     * The Starting 11 binding's shape: the included layouts are the leader (participant), the
     * league selector and the user's own ranking; the empty state stays with the subclass.
     */
    public SeasonLeaderboardsBinding(Object obj, View view, View view2, LinearLayout linearLayout, PartnerLogo partnerLogo, ElementsListView elementsListView, ImageView imageView, Starting11ParticipantBinding participantBinding, LeagueListBinding leagueListBinding, BaseRankingBinding rankingBinding, View view3, Toolbar toolbar) {
        super(view, 14, obj);
        this.contentView = view2;
        this.leagueBar = linearLayout;
        this.partnerLogo = partnerLogo;
        this.elementsList = elementsListView;
        this.avatar = imageView;
        // These three are null in this shape, so a caller that reaches emptyState, leagueState or
        // youState must check for null first.
        this.emptyState = null;
        this.leagueState = null;
        this.youState = null;
        this.headerView = view3;
        this.toolbar = toolbar;
        this.mboundView3 = linearLayout;
        this.mboundView6 = partnerLogo;
        this.mboundView7 = imageView;
        this.mboundView8 = view3;
        this.mboundView9 = elementsListView;
        // The league list, participant and ranking bindings fill the three include fields that the
        // first constructor leaves null.
        this.fragmentLeagueViewLayoutSeasonLayoutC4 = leagueListBinding;
        this.fragmentParticipantLayoutLayoutLayoutC6 = participantBinding;
        this.fragmentRankingLayoutLayoutLayoutC15 = rankingBinding;
    }

    public abstract void setFragment(SeasonLeaderboardsFragment seasonLeaderboardsFragment);
}
