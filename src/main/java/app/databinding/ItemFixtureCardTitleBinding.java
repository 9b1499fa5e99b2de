package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import adapters.ItemClickHandler;
import app.ads.AdModel.AdLoadResult;
import se.velrivik.pitch.googleads.webview.AdWebView;
import se.velrivik.pitch.model.entities.team.Match;
import se.velrivik.pitch.ui.fragment.team.TeamsFragment;

/**
 * A fixture card (item_fixture_card_title): the match's teams, badges, tournament, comment count
 * and ad slot. MatchItemBinding2 binds it; the match card (MatchCardBinding2) includes it as its
 * header and sets its variables by other names (setStadiumDrawable, setItemClickHandler, setSport,
 * setState), which hand on to the same setters.
 */
public abstract class ItemFixtureCardTitleBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final MaterialCardView contentCard;
    public final TextView tournamentLabel;
    public final MaterialCardView centerInfoCard;
    public final AppCompatImageView homeBadgeImage;
    public final TextView homeTeamNameText;
    public final AppCompatImageView awayBadgeImage;
    public final TextView awayTeamNameText;
    public final AdWebView adView;
    public final TextView competitionText;
    public final TextView commentsCountText;

    public Match currentMatch;
    public Drawable foregroundDrawable;
    public TeamsFragment.PagerAdapter.Sport sport;
    public ItemClickHandler<Match> clickHandler;
    public LiveData<AdLoadResult> statusData;
    public float cornerRadius;

    public ItemFixtureCardTitleBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout,
            MaterialCardView contentCard, TextView tournamentLabel, MaterialCardView centerInfoCard,
            AppCompatImageView homeBadgeImage, TextView homeTeamNameText, AppCompatImageView awayBadgeImage,
            TextView awayTeamNameText, AdWebView adView, TextView competitionText, TextView commentsCountText) {
        // Slots 0 match time, 1 comments count, 2 ad status.
        super(root, 3, bindingComponent);
        this.constraintLayout = constraintLayout;
        this.contentCard = contentCard;
        this.tournamentLabel = tournamentLabel;
        this.centerInfoCard = centerInfoCard;
        this.homeBadgeImage = homeBadgeImage;
        this.homeTeamNameText = homeTeamNameText;
        this.awayBadgeImage = awayBadgeImage;
        this.awayTeamNameText = awayTeamNameText;
        this.adView = adView;
        this.competitionText = competitionText;
        this.commentsCountText = commentsCountText;
    }

    public abstract void setCornerRadius(float cornerRadius);

    public abstract void setForegroundDrawable(Drawable foregroundDrawable);

    public abstract void setMatch(Match match);

    public abstract void setClickHandler(ItemClickHandler<Match> clickHandler);

    public abstract void setPlaceholderProvider(TeamsFragment.PagerAdapter.Sport sport);

    public abstract void setStatusData(LiveData<AdLoadResult> statusData);

    /** The stadium picture's foreground, as the match card names it ([setForegroundDrawable]). */
    public final void setStadiumDrawable(Drawable drawable) {
        setForegroundDrawable(drawable);
    }

    /** The click handler, as the match card names it ([setClickHandler]). */
    public final void setItemClickHandler(listeners.ItemClickHandler<Match> handler) {
        setClickHandler(handler == null ? null : handler::onItemClick);
    }

    /** The sport whose stadium placeholder the card shows, as the match card names it ([setPlaceholderProvider]). */
    public final void setSport(TeamsFragment.PagerAdapter.Sport sport) {
        setPlaceholderProvider(sport);
    }

    /** The ad status, as the match card names it ([setStatusData]). */
    public final void setState(LiveData<AdLoadResult> state) {
        setStatusData(state);
    }
}
