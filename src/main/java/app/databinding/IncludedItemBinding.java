/*
 * Serves as one base for several row and screen bindings whose layouts differ. Each constructor
 * stores the views it is given in generic slots, primaryView and secondaryView always,
 * tertiaryView and quaternaryView where they are passed, and gives ViewDataBinding a local field
 * count. Some constructors also store the same objects under a layout's own names, such as
 * backButton, banner and value, and the channel getters read the slots under that row's names.
 * Parameter order differs between constructors and from the field order, so a subclass must pick
 * the overload by its view types and pass the views by position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class IncludedItemBinding extends ViewDataBinding {
  public Object data;

  public final View primaryView;

  public final View secondaryView;

  /**
   * Object rather than View so it can hold whatever a constructor passes; it stays null where a
   * constructor takes no third view, as the CardView one does.
   */
  public Object tertiaryView;

  /**
   * Null unless a constructor takes a fourth view; three of the six do.
   */
  public Object quaternaryView;

  /** The item a product-in-profile row shows (a WardrobeItem). */
  public Object quaternaryView0;

  /** The product a collect-ID product row shows, and the listener of its clicks. */
  public Object product;

  public Object itemClickListener;

  /** QuizRulesBinding's back button and included banner binding (tertiaryView and quaternaryView of its constructor), and its fragment. */
  public Object backButton;

  public Object banner;

  public Object mFragment;

  /** The league row's name text (LeagueItemBinding): the same view as secondaryView. */
  public Object value;

  /** The notification channel row's channel and settings (ChannelItemBinding's variables). */
  public onboarding.SettingType channel;

  public notifications.NotificationSettingsViewModel viewModel;

  /** The notification channel row's views (ChannelItemBinding): primaryView, secondaryView and tertiaryView under its names. */
  public View getChannelDescriptionText() {
    return primaryView;
  }

  public View getChannelNameText() {
    return secondaryView;
  }

  /**
   * Returns Object, so a caller must cast it to the switch's own type.
   */
  public Object getChannelSwitch() {
    return tertiaryView;
  }

  /**
   * This and the three-View constructor take the local field count from the subclass; the other
   * four fix it at 2, 2, 1 or 0.
   */
  public IncludedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton primaryView,
      ImageView tertiaryView,
      AppCompatTextView secondaryView,
      AppCompatTextView quaternaryView) {
    super(_root, _localFieldCount, _bindingComponent);
    this.primaryView = primaryView;
    this.tertiaryView = tertiaryView;
    this.secondaryView = secondaryView;
    this.quaternaryView = quaternaryView;
  }

  public IncludedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View primaryView, View secondaryView,
      View tertiaryView) {
    super(_root, _localFieldCount, _bindingComponent);
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
  }

  public IncludedItemBinding(Object _bindingComponent, View _root,
      LinearLayout primaryView,
      View secondaryView, View tertiaryView,
      Object quaternaryView) {
    super(_root, 2, _bindingComponent);
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.quaternaryView = quaternaryView;
    // backButton and banner point at the same objects as tertiaryView and quaternaryView, so
    // either name gives the same view.
    this.backButton = tertiaryView;
    this.banner = quaternaryView;
  }

  public IncludedItemBinding(Object _bindingComponent, View _root,
      AppCompatTextView secondaryView,
      AppCompatTextView primaryView,
      AppCompatTextView tertiaryView,
      AppCompatTextView quaternaryView) {
    // Takes secondaryView before primaryView, unlike the other constructors.
    super(_root, 2, _bindingComponent);
    this.secondaryView = secondaryView;
    this.primaryView = primaryView;
    this.tertiaryView = tertiaryView;
    this.quaternaryView = quaternaryView;
  }

  public IncludedItemBinding(Object _bindingComponent, View _root,
      CardView primaryView,
      TextView secondaryView) {
    super(_root, 1, _bindingComponent);
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    // value and secondaryView refer to the same TextView.
    this.value = secondaryView;
  }

  public IncludedItemBinding(Object _bindingComponent, View _root,
      FloatingActionButton primaryView,
      MaterialCardView tertiaryView,
      AppCompatTextView secondaryView) {
    // A local field count of 0 means this layout registers no observed fields.
    super(_root, 0, _bindingComponent);
    this.primaryView = primaryView;
    this.tertiaryView = tertiaryView;
    this.secondaryView = secondaryView;
  }
}
