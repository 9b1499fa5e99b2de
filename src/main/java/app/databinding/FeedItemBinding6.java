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

/**
 * Holder for a feed card's views. The views are fixed; the variables below stay null until set.
 */
public abstract class FeedItemBinding6 extends ViewDataBinding {
  public final ForegroundImageView imageView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public ItemClickHandler<Feed> mFeedClickListener;

  public Feed mFeed;

  public ItemClickHandler<Feed> mFeedLikeListener;

  public Activity mActivity;

  public Integer mPosition;

  public FeedFragment mFeedFragment;

  public FeedItemBinding6(Object _bindingComponent, View _root,
      ForegroundImageView imageView, AppCompatImageView iconView, AppCompatTextView titleView,
      AppCompatTextView subtitleView) {
    // The 7 sizes the table of observed fields a subclass may register.
    super(_root, 7, _bindingComponent);
    this.imageView = imageView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
