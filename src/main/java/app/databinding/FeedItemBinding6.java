/*
 * Abstract holder for a feed card's image, icon and two text views, each also stored under a
 * second name. It has two sets of fields for the feed, its screen, its position, its activity and
 * its click handlers.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import listeners.ItemClickHandler;
import se.velrivik.pitch.model.entities.response.Feed;
import se.velrivik.pitch.ui.custom.ForegroundImageView;
import se.velrivik.pitch.ui.fragment.FeedFragment;

public abstract class FeedItemBinding6 extends ViewDataBinding {
  public final ForegroundImageView imageView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  /**
   * The m-prefixed variables and the unprefixed ones below are separate fields, and nothing here
   * copies between them. Setting one leaves its twin unchanged.
   */
  public ItemClickHandler<Feed> mFeedClickListener;

  public Feed mFeed;

  public ItemClickHandler<Feed> mFeedLikeListener;

  public Activity mActivity;

  public Integer mPosition;

  public FeedFragment mFeedFragment;

  /** The views under the names FeedItemBinding7 reads: the same objects as imageView, iconView, titleView and subtitleView. */
  public final ForegroundImageView thumbnailImage;

  public final AppCompatImageView adBannerImage;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView titleText;

  /** The variables as FeedItemBinding7 holds them: the feed, its screen, its place in the list, its activity and its click handlers. */
  public Feed feed;

  public FeedFragment fragment;

  public Integer index;

  public Activity activity;

  public ItemClickHandler<Feed> onItemClick;

  public ItemClickHandler<Feed> onLikeClick;

  public FeedItemBinding6(Object _bindingComponent, View _root,
      ForegroundImageView imageView, AppCompatImageView iconView, AppCompatTextView titleView,
      AppCompatTextView subtitleView) {
    super(_root, 7, _bindingComponent);
    this.imageView = imageView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    // The pairing crosses names: descriptionText is the title view and titleText the subtitle
    // view.
    this.thumbnailImage = imageView;
    this.adBannerImage = iconView;
    this.descriptionText = titleView;
    this.titleText = subtitleView;
  }
}
