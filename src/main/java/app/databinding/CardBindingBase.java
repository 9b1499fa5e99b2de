/*
 * Gives four feed and social cards one binding base in which every view field is final. Each
 * public constructor takes only its own card's views. It forwards them to the one private
 * constructor that assigns every field, putting null in every other slot and passing its own count
 * of observed fields. A view outside a card's own set is therefore null in that card's binding.
 * The data variables below the views are never set here and start as null.
 */
package app.databinding;

import android.app.Activity;
import android.text.Spannable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.recycler.ItemBinding;
import app.starting11.PartnerLogosViewModel;
import se.velrivik.pitch.googleads.webview.AdWebView;
import se.velrivik.pitch.model.entities.response.Feed;
import se.velrivik.pitch.model.entities.social.ManOfTheMatch;
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank;
import se.velrivik.pitch.model.entities.team.Match;
import se.velrivik.pitch.ui.custom.ForegroundImageView;
import se.velrivik.pitch.ui.custom.starting11.PartnerLogo;
import se.velrivik.pitch.ui.fragment.FeedFragment;

/**
 * The cards of the feed and the social tabs: the pinned match card (MatchCardBinding), the video
 * card (FeedItemBinding2), the leaderboard rank card (LeaderboardRankBinding) and the man of the
 * match card (ManOfTheMatchBinding). One constructor per card; the views a card lacks stay null.
 */
public abstract class CardBindingBase extends ViewDataBinding {

    // Pinned match card.
    public final Barrier barrier;
    public final Barrier barrierBottom;
    public final Barrier barrierTop;
    public final MaterialCardView unreadCard;
    public final AppCompatTextView tournamentLabel;
    public final AppCompatTextView matchDateLabel;
    public final AdWebView adWebView;
    public final Space space;
    public final AppCompatImageView homeBadge;
    public final AppCompatImageView awayBadge;
    public final MaterialButton timerButton;
    public final AppCompatTextView optionalLabel;

    // Video card.
    public final MaterialButton premiumLabel;
    public final MaterialButton typeButton;
    public final LinearLayout interactionPanel;
    public final MaterialButton liveButton;
    public final ForegroundImageView thumbnail;
    public final AppCompatTextView seriesLabelView;
    public final AppCompatTextView titleLabel;

    // Leaderboard rank card.
    public final AppCompatImageView backgroundImage;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView logoImage;
    /**
     * The same view type that the banner adapters' setPartner loads a logo image into.
     */
    public final PartnerLogo logoView;
    public final MaterialButton itemButton;
    public final AppCompatTextView announcedLabel;
    public final AppCompatTextView clubNameLabel;
    public final AppCompatTextView positionView;

    // Man of the match card.
    public final AppCompatImageView backgroundView;
    public final View gradientSeparator;
    public final LinearLayout questionHolder;
    public final AppCompatImageView questionPhoto;
    /**
     * Only the man of the match constructor fills this field. It is a different field from the
     * list of the same name in AnswersBinding.
     */
    public final RecyclerView answersList;
    public final View separator;
    public final AppCompatTextView badgeLabel;
    public final TextView revealedView;
    public final AppCompatTextView questionView;
    public final TextView resultView;

    // Leaderboard rank and man of the match cards.
    public final MaterialButton actionButton;
    /**
     * Like actionButton, titleView is filled by both the leaderboard rank and the man of the match
     * constructors. For that reason the two views have their own last slots in the private
     * constructor instead of sitting in either card's group.
     */
    public final AppCompatTextView titleView;

    // Variables of the pinned match and video cards.
    public FeedFragment fragment;
    /**
     * From here on the fields are plain mutable variables. No constructor assigns them, so each
     * stays null until it is set.
     */
    public Match match;
    /**
     * Two different types share the simple name ItemClickHandler: one from app.ui.items for
     * matches and one from listeners for feed items. That is why both are written fully qualified.
     */
    public app.ui.items.ItemClickHandler<Match> clickHandler;
    public Feed feed;
    public Activity activity;
    public listeners.ItemClickHandler<Feed> itemClickHandler;
    public listeners.ItemClickHandler<Feed> bannerClickHandler;
    /**
     * The boxed Integer and Boolean variables can be null, which is a different state from 0 or
     * false until a value is set.
     */
    public Integer adapterPosition;
    public Boolean playing;
    public Boolean newFlag;

    // Variables of the leaderboard rank card.
    public app.adapters.ItemClickListener mClickListener;
    public app.adapters.ItemClickListener<Starting11UserRank> mItemClickListener;
    public PartnerLogosViewModel mLeaderboardViewModel;
    public Starting11UserRank mRank;
    /**
     * The title held as LiveData of styled (Spannable) text.
     */
    public LiveData<Spannable> mTitleData;

    // Variables of the man of the match card.
    public ManOfTheMatch manOfTheMatch;
    public ItemBinding items;
    public app.callbacks.ItemClickListener<ManOfTheMatch> itemClickListener;

    /** The pinned match card. */
    public CardBindingBase(Object bindingComponent, View root, Barrier barrier, Barrier barrierBottom, Barrier barrierTop,
            MaterialCardView unreadCard, AppCompatTextView tournamentLabel, AppCompatTextView matchDateLabel,
            AdWebView adWebView, Space space, AppCompatImageView homeBadge, AppCompatImageView awayBadge,
            MaterialButton timerButton, AppCompatTextView optionalLabel) {
        // Pinned match card with 3 observed fields. Its 12 views fill the first group. Nulls
        // follow for the 7 video slots, the 8 leaderboard slots, the 10 man of the match slots and
        // the 2 shared slots (action button and title view).
        this(bindingComponent, root, 3, barrier, barrierBottom, barrierTop, unreadCard, tournamentLabel, matchDateLabel,
                adWebView, space, homeBadge, awayBadge, timerButton, optionalLabel,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null);
    }

    /** The video card. */
    public CardBindingBase(Object bindingComponent, View root, MaterialButton premiumLabel, MaterialButton typeButton,
            LinearLayout interactionPanel, MaterialButton liveButton, ForegroundImageView thumbnail,
            AppCompatTextView seriesLabelView, AppCompatTextView titleLabel) {
        // Video card with 7 observed fields. Twelve leading nulls skip the pinned match slots,
        // then its 7 views follow. The remaining 8 + 10 + 2 slots are null.
        this(bindingComponent, root, 7, null, null, null, null, null, null, null, null, null, null, null, null,
                premiumLabel, typeButton, interactionPanel, liveButton, thumbnail, seriesLabelView, titleLabel,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null);
    }

    /** The leaderboard rank card. */
    public CardBindingBase(Object bindingComponent, View root, AppCompatImageView backgroundImage,
            AppCompatImageView iconImage, AppCompatImageView logoImage, PartnerLogo logoView, MaterialButton itemButton,
            MaterialButton actionButton, AppCompatTextView announcedLabel, AppCompatTextView clubNameLabel,
            AppCompatTextView titleView, AppCompatTextView positionView) {
        // Leaderboard rank card with 1 observed field. Its arguments are reordered on the way
        // through. actionButton (sixth here) and titleView (ninth here) move to the last two
        // slots. That puts announcedLabel, clubNameLabel and positionView directly after
        // itemButton. The man of the match group between them gets 10 nulls.
        this(bindingComponent, root, 1, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                backgroundImage, iconImage, logoImage, logoView, itemButton, announcedLabel, clubNameLabel, positionView,
                null, null, null, null, null, null, null, null, null, null,
                actionButton, titleView);
    }

    /** The man of the match card. */
    public CardBindingBase(Object bindingComponent, View root, AppCompatImageView backgroundView,
            MaterialButton actionButton, View gradientSeparator, LinearLayout questionHolder,
            AppCompatImageView questionPhoto, RecyclerView answersList, View separator, AppCompatTextView badgeLabel,
            TextView revealedView, AppCompatTextView questionView, AppCompatTextView titleView, TextView resultView) {
        // Man of the match card with 2 observed fields and 12 + 7 + 8 leading nulls. actionButton
        // (second here) and titleView (eleventh here) again move to the two shared slots at the
        // end, so resultView closes its group right after questionView.
        this(bindingComponent, root, 2, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                backgroundView, gradientSeparator, questionHolder, questionPhoto, answersList, separator, badgeLabel,
                revealedView, questionView, resultView,
                actionButton, titleView);
    }

    /**
     * Java requires every final field to be assigned exactly once on each constructor path, so the
     * public constructors delegate here instead of each assigning its own subset. The slots are
     * grouped by card, with the shared action button and title view last, and only the four calls
     * above have to match that order. Adding a view means adding a parameter here and a matching
     * argument, null or real, in all four calls.
     */
    private CardBindingBase(Object bindingComponent, View root, int localFieldCount,
            Barrier barrier, Barrier barrierBottom, Barrier barrierTop, MaterialCardView unreadCard,
            AppCompatTextView tournamentLabel, AppCompatTextView matchDateLabel, AdWebView adWebView, Space space,
            AppCompatImageView homeBadge, AppCompatImageView awayBadge, MaterialButton timerButton,
            AppCompatTextView optionalLabel,
            MaterialButton premiumLabel, MaterialButton typeButton, LinearLayout interactionPanel,
            MaterialButton liveButton, ForegroundImageView thumbnail, AppCompatTextView seriesLabelView,
            AppCompatTextView titleLabel,
            AppCompatImageView backgroundImage, AppCompatImageView iconImage, AppCompatImageView logoImage,
            PartnerLogo logoView, MaterialButton itemButton, AppCompatTextView announcedLabel,
            AppCompatTextView clubNameLabel, AppCompatTextView positionView,
            AppCompatImageView backgroundView, View gradientSeparator, LinearLayout questionHolder,
            AppCompatImageView questionPhoto, RecyclerView answersList, View separator, AppCompatTextView badgeLabel,
            TextView revealedView, AppCompatTextView questionView, TextView resultView,
            MaterialButton actionButton, AppCompatTextView titleView) {
        // localFieldCount is the calling card's count (3, 7, 1 or 2), passed straight to
        // ViewDataBinding.
        super(root, localFieldCount, bindingComponent);
        this.barrier = barrier;
        this.barrierBottom = barrierBottom;
        this.barrierTop = barrierTop;
        this.unreadCard = unreadCard;
        this.tournamentLabel = tournamentLabel;
        this.matchDateLabel = matchDateLabel;
        this.adWebView = adWebView;
        this.space = space;
        this.homeBadge = homeBadge;
        this.awayBadge = awayBadge;
        this.timerButton = timerButton;
        this.optionalLabel = optionalLabel;
        this.premiumLabel = premiumLabel;
        this.typeButton = typeButton;
        this.interactionPanel = interactionPanel;
        this.liveButton = liveButton;
        this.thumbnail = thumbnail;
        this.seriesLabelView = seriesLabelView;
        this.titleLabel = titleLabel;
        this.backgroundImage = backgroundImage;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.logoView = logoView;
        this.itemButton = itemButton;
        this.announcedLabel = announcedLabel;
        this.clubNameLabel = clubNameLabel;
        this.positionView = positionView;
        this.backgroundView = backgroundView;
        this.gradientSeparator = gradientSeparator;
        this.questionHolder = questionHolder;
        this.questionPhoto = questionPhoto;
        this.answersList = answersList;
        this.separator = separator;
        this.badgeLabel = badgeLabel;
        this.revealedView = revealedView;
        this.questionView = questionView;
        this.resultView = resultView;
        this.actionButton = actionButton;
        this.titleView = titleView;
    }
}
