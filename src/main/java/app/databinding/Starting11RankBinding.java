/*
 * Holds the views of a Starting 11 rank layout plus variables for a user rank, a partner logo view
 * model, comment state and text LiveData, and three rank click listeners. The constructor stores
 * thirteen views, each under two names, a primary field and a section-based alias, so both fields
 * refer to the same object. Nothing here binds values; the variables are plain public fields with
 * no setters in this class.
 */
package app.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import listeners.ItemClickListener;
import app.starting11.PartnerLogosViewModel;
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11CommentState;
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank;
import se.velrivik.pitch.ui.custom.starting11.PartnerLogo;

public abstract class Starting11RankBinding extends ViewDataBinding {

    public PartnerLogosViewModel partnerLogo;

    public final PartnerLogo scorePredictorLogo;

    public final MaterialButton saveButton;

    public Starting11UserRank rank;

    public ItemClickListener<Starting11UserRank> shareListener;

    public final AppCompatTextView pointsText;

    public final AppCompatImageView upvoteIcon;

    public final MaterialButton shareButton;

    public final MaterialButton reportButton;

    public final PartnerLogo thirdPartnerLogo;

    public final AppCompatImageView downvoteIcon;

    public ItemClickListener<Starting11UserRank> upvoteListener;

    public final MaterialButton upvoteButton;

    public final AppCompatImageView shareIcon;

    public final PartnerLogo starterLogo;

    public final MaterialButton downvoteButton;

    public final MaterialButton followButton;

    /**
     * Non-final LiveData references that this class neither observes nor registers.
     */
    public LiveData<Starting11CommentState> commentState;

    public LiveData<Spannable> commentText;

    public ItemClickListener<Starting11UserRank> downvoteListener;

    /**
     * Starting11RankBinding2's names for the same views (layout_s11_lineup_state): per section
     * (match score, prediction, lineup ready) an icon, a partner logo and two buttons.
     */
    public final AppCompatImageView iv_score;
    public final AppCompatImageView iv_predict;
    public final AppCompatImageView iv_lineup;
    public final PartnerLogo iv_logo_score;
    public final PartnerLogo iv_logo_predict;
    public final PartnerLogo iv_logo_lineup_ready;
    public final MaterialButton first_button;
    public final MaterialButton userButton;
    public final MaterialButton secondButton;
    public final MaterialButton predictButton;
    public final MaterialButton thirdButton;
    public final MaterialButton lineupButton;
    public final AppCompatTextView tv_score;

    /**
     * Parameter order differs from field order; since the aliases are assigned from the same
     * parameters, a swapped argument moves both names to the wrong view.
     */
    public Starting11RankBinding(
            Object bindingComponent,
            View rootView,
            AppCompatImageView upvoteIcon,
            AppCompatImageView downvoteIcon,
            AppCompatImageView shareIcon,
            PartnerLogo starterLogo,
            PartnerLogo scorePredictorLogo,
            PartnerLogo thirdPartnerLogo,
            MaterialButton upvoteButton,
            MaterialButton downvoteButton,
            MaterialButton shareButton,
            MaterialButton saveButton,
            MaterialButton reportButton,
            MaterialButton followButton,
            AppCompatTextView pointsText
    ) {
        super(rootView, 2, bindingComponent);
        this.upvoteIcon = upvoteIcon;
        this.downvoteIcon = downvoteIcon;
        this.shareIcon = shareIcon;
        this.starterLogo = starterLogo;
        this.scorePredictorLogo = scorePredictorLogo;
        this.thirdPartnerLogo = thirdPartnerLogo;
        this.upvoteButton = upvoteButton;
        this.downvoteButton = downvoteButton;
        this.shareButton = shareButton;
        this.saveButton = saveButton;
        this.reportButton = reportButton;
        this.followButton = followButton;
        this.pointsText = pointsText;
        // Pairs: iv_score/shareIcon, iv_predict/downvoteIcon, iv_lineup/upvoteIcon,
        // iv_logo_score/thirdPartnerLogo, iv_logo_predict/scorePredictorLogo,
        // iv_logo_lineup_ready/starterLogo, first_button/reportButton, userButton/shareButton,
        // secondButton/followButton, predictButton/downvoteButton, thirdButton/saveButton,
        // lineupButton/upvoteButton, tv_score/pointsText.
        this.iv_score = shareIcon;
        this.iv_predict = downvoteIcon;
        this.iv_lineup = upvoteIcon;
        this.iv_logo_score = thirdPartnerLogo;
        this.iv_logo_predict = scorePredictorLogo;
        this.iv_logo_lineup_ready = starterLogo;
        this.first_button = reportButton;
        this.userButton = shareButton;
        this.secondButton = followButton;
        this.predictButton = downvoteButton;
        this.thirdButton = saveButton;
        this.lineupButton = upvoteButton;
        this.tv_score = pointsText;
    }
}
