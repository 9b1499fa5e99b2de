package app.databinding;

import android.view.View;
import se.velrivik.pitch.ui.custom.starting11.PartnerLogo;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

/**
 * The profile's Starting 11 rank card (ProfileRankCardBinding): the card's button, the partner
 * logo, the points icon, the leaderboards button, the points and place texts, and the views found
 * by id only. Views come in the order of the rank card's bindings array slots 1, 10, 8, 5, 3, 11,
 * 7, 6, 9, 4, 2.
 */
public abstract class ProfileRankCardBindingBase extends ViewDataBinding {
  public final MaterialButton cardView;

  public final AppCompatImageView ivBackground;

  public final AppCompatImageView ivIcon;

  public final PartnerLogo teamLogo;

  public final AppCompatImageView ivLogo;

  public final AppCompatImageView ivTrophy;

  public final MaterialButton awayIcon;

  /** The "my points" row, shown once the fan has played. */
  public final AppCompatTextView dateText;

  public final AppCompatTextView tvMypoints;

  /** The fan's points. */
  public final AppCompatTextView awayScore;

  /** The fan's place. */
  public final AppCompatTextView clTeamScoreTag;

  /** The fragment variable (62). */
  protected ProfileFragment itemTag;

  public ProfileRankCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cardView, AppCompatImageView ivBackground, AppCompatImageView ivIcon,
      PartnerLogo teamLogo, AppCompatImageView ivLogo, AppCompatImageView ivTrophy,
      MaterialButton awayIcon, AppCompatTextView dateText, AppCompatTextView tvMypoints,
      AppCompatTextView awayScore, AppCompatTextView clTeamScoreTag) {
    super(_root, _localFieldCount, _bindingComponent);
    this.cardView = cardView;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.teamLogo = teamLogo;
    this.ivLogo = ivLogo;
    this.ivTrophy = ivTrophy;
    this.awayIcon = awayIcon;
    this.dateText = dateText;
    this.tvMypoints = tvMypoints;
    this.awayScore = awayScore;
    this.clTeamScoreTag = clTeamScoreTag;
  }
}
