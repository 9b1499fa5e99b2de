/*
 * Serves as one base for several layouts whose views are stored in match-named fields, though a
 * field's name need not match the view it holds: each of the six constructors routes its
 * parameters into fields by its own mapping, often crossing names. The five final fields must be
 * set by every constructor, while the Object fields stay null wherever a constructor does not
 * assign them. The getters give the shop address row's views under that row's names, the address,
 * selection and listener fields hold that row's variables, and the rank card keeps its fragment in
 * mProfileFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import se.velrivik.pitch.ui.custom.RoundCornersButton;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

public abstract class MatchItemBinding extends ViewDataBinding {
  /**
   * Object and final, so it can hold an included ImageBitmapBinding as well as a view, and each
   * constructor must set it.
   */
  public final Object cardView;

  public final View homeBadge;

  public final View awayBadge;

  /**
   * These Object fields are left null by constructors that skip them; the RoundCornersButton
   * constructor, for one, sets none of scoreText, homeScore and awayScore.
   */
  public Object scoreText;

  public Object timeText;

  public Object statusText;

  public final View homeName;

  public final View awayName;

  public Object homeScore;

  public Object awayScore;

  public Object teamLogo;

  public Object dateText;

  /** The profile's rank card's fragment variable (ProfileRankBindingImpl). */
  protected ProfileFragment mProfileFragment;

  /** The shop address row's variables (ItemShopAddressSelectorBinding): its address, the selected one, and its listeners. */
  public se.velrivik.pitch.model.entities.response.shop.Address address;

  public androidx.lifecycle.MutableLiveData<se.velrivik.pitch.model.entities.response.shop.Address> selectedAddress;

  public app.callbacks.ItemClickListener<se.velrivik.pitch.model.entities.response.shop.Address> itemClickListener;

  public app.selection.SelectionCallback<se.velrivik.pitch.model.entities.response.shop.Address> selectionCallback;

  /** The shop address row's views under its names (the second constructor's fields). */
  public Object getSelectButton() {
    // Worked through the second constructor: cardView holds its homeBadge button, homeName its
    // checkbox, homeScore its homeName text, awayScore its awayName text, scoreText its homeScore
    // text and awayName its scoreText text, which are what these six getters return.
    return cardView;
  }

  public View getCheckBox() {
    return homeName;
  }

  public Object getDistrictText() {
    return homeScore;
  }

  public Object getNameText() {
    return awayScore;
  }

  public Object getPhoneText() {
    return scoreText;
  }

  public View getAddressText() {
    return awayName;
  }

  public MatchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cardView,
      AppCompatImageView homeBadge, AppCompatImageView awayBadge,
      ImageView scoreText, AppCompatImageView homeName,
      AppCompatImageView awayName, MaterialButton homeScore,
      AppCompatTextView awayScore,
      AppCompatTextView timeText,
      AppCompatTextView statusText,
      AppCompatTextView dateText) {
    super(_root, _localFieldCount, _bindingComponent);
    this.cardView = cardView;
    // Here the names cross over: homeBadge goes to homeName, awayBadge to awayName, homeName to
    // homeScore, awayName to awayScore, homeScore to homeBadge and awayScore to awayBadge.
    this.homeName = homeBadge;
    this.awayName = awayBadge;
    this.scoreText = scoreText;
    this.homeScore = homeName;
    this.awayScore = awayName;
    this.homeBadge = homeScore;
    this.awayBadge = awayScore;
    this.timeText = timeText;
    this.statusText = statusText;
    this.dateText = dateText;
  }

  public MatchItemBinding(Object _bindingComponent, View _root,
      View cardView,
      MaterialButton homeBadge, AppCompatCheckBox awayBadge,
      TextView scoreText, TextView homeName,
      TextView awayName, TextView homeScore,
      View awayScore) {
    super(_root, 1, _bindingComponent);
    // The first parameter, any View, lands in homeBadge and the last in awayBadge; the other six
    // fill the fields the getters read.
    this.homeBadge = cardView;
    this.cardView = homeBadge;
    this.homeName = awayBadge;
    this.awayName = scoreText;
    this.homeScore = homeName;
    this.awayScore = awayName;
    this.scoreText = homeScore;
    this.awayBadge = awayScore;
  }

  public MatchItemBinding(Object _bindingComponent, View _root,
      TextView cardView,
      TextView homeBadge, TextView homeName,
      View awayName, Barrier homeScore,
      ImageView awayScore, TextView scoreText,
      View awayBadge, TextView timeText,
      TextView statusText) {
    // The only constructor here with five local fields; it leaves dateText and teamLogo null.
    super(_root, 5, _bindingComponent);
    this.cardView = cardView;
    this.homeBadge = homeBadge;
    this.homeName = homeName;
    this.awayName = awayName;
    this.homeScore = homeScore;
    this.awayScore = awayScore;
    this.scoreText = scoreText;
    this.awayBadge = awayBadge;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  public MatchItemBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView,
      AppCompatTextView awayBadge,
      ImageView homeBadge, AppCompatTextView timeText,
      TextView homeName, LinearLayout awayName,
      AppCompatTextView statusText,
      ImageView homeScore,
      LinearLayout awayScore) {
    super(_root, 1, _bindingComponent);
    // This one leaves scoreText and dateText null.
    this.cardView = cardView;
    this.awayBadge = awayBadge;
    this.homeBadge = homeBadge;
    this.timeText = timeText;
    this.homeName = homeName;
    this.awayName = awayName;
    this.statusText = statusText;
    this.homeScore = homeScore;
    this.awayScore = awayScore;
  }

  public MatchItemBinding(Object _bindingComponent, View _root,
      ImageView cardView,
      Barrier homeBadge, AppCompatImageView homeName,
      AppCompatTextView awayName,
      AppCompatTextView homeScore,
      AppCompatTextView awayScore,
      RoundCornersButton scoreText) {
    super(_root, 2, _bindingComponent);
    this.cardView = cardView;
    this.homeBadge = homeBadge;
    this.homeName = homeName;
    // The awayName parameter goes to awayBadge, homeScore and awayScore go to timeText and
    // statusText, and the RoundCornersButton goes to awayName.
    this.awayBadge = awayName;
    this.timeText = homeScore;
    this.statusText = awayScore;
    this.awayName = scoreText;
  }

  public MatchItemBinding(Object _bindingComponent, View _root,
      ImageBitmapBinding cardView,
      MaterialCardView homeBadge, AppCompatImageView homeName,
      Guideline awayName,
      LinearLayoutCompat scoreText,
      LinearLayoutCompat awayBadge,
      AppCompatImageView awayScore, AppCompatImageView homeScore) {
    super(_root, 2, _bindingComponent);
    // cardView holds the included binding rather than a view; the Guideline goes to awayScore and
    // the awayScore image goes to awayName.
    this.cardView = cardView;
    this.homeBadge = homeBadge;
    this.homeName = homeName;
    this.awayScore = awayName;
    this.scoreText = scoreText;
    this.awayBadge = awayBadge;
    this.awayName = awayScore;
    this.homeScore = homeScore;
  }
}
