/*
 * Binds a feed item's action row: a web view loading the item's URL, a like button showing the
 * count, the liked state and whether the user may like, a comment button showing the comment
 * count, and a share button. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and refreshes just the views
 * whose inputs changed. The two click listeners come back through handleClick by id: the like tap
 * goes to the feed listener and the share tap goes to ShareHelper.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import listeners.ItemClickHandler;
import app.listeners.ClickListener;
import app.share.ShareHelper;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.firebase.FirebaseEvents;
import se.velrivik.pitch.model.entities.response.Feed;
import se.velrivik.pitch.ui.custom.LikeButton;
import se.velrivik.pitch.ui.custom.RoundCornersButton;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.FeatureFlags;

public final class FeedActionsBinding2 extends AbstractMessageBinding implements ClickListener.Listener {
  /**
   * Bits as used below: 1 comment count, 2 likes, 4 liked, 8 user status (the observed LiveData,
   * local fields 0 to 3), 16 feed, 32 feed listener, 64 full rebind. Every bit is set until
   * invalidateAll replaces the value.
   */
  public long mDirtyFlags = -1L;

  public final ClickListener likeListener;

  public final LikeButton likeButton;

  public final ClickListener shareListener;

  public final RoundCornersButton shareButton;

  public final RoundCornersButton commentButton;

  public FeedActionsBinding2(View view, DataBindingComponent component) {
      // Five slots: the root layout at 0, the web view at 1 (handed to the superclass), then the
      // share, like and comment buttons at 2 to 4.
      Object[] webViewArr = ViewDataBinding.mapBindings(component, view, 5, null, null);
      super(component, view, 4, (WebView) webViewArr[1]);
      ((ConstraintLayout) webViewArr[0]).setTag(null);
      this.shareButton = (RoundCornersButton) webViewArr[2];
      this.shareButton.setTag(null);
      this.likeButton = (LikeButton) webViewArr[3];
      this.likeButton.setTag(null);
      this.commentButton = (RoundCornersButton) webViewArr[4];
      this.commentButton.setTag(null);
      ((WebView) this.webView).setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Ids 2 (like) and 1 (share) are the cases that handleClick switches on.
      this.likeListener = new ClickListener(this, 2);
      this.shareListener = new ClickListener(this, 1);
      invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
      // Variable 89 is the feed, stored directly and marked with bit 16. Id 154 goes through
      // setFeedListener, and any other id is refused with false.
      if (89 == variableId) {
          this.feedData = (Feed) value;
          synchronized (this) {
              this.mDirtyFlags |= 16;
          }
          notifyPropertyChanged(89);
          requestRebind();
          return true;
      } else if (154 != variableId) {
          return false;
      } else {
          setFeedListener((ItemClickHandler) value);
          return true;
      }
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
          // The value 64 on its own passes every mask in executeBindings, so the next pass
          // recomputes everything, including the click listeners and comment visibility that are
          // set only on a full rebind.
          this.mDirtyFlags = 64;
      }
      requestRebind();
  }

  /**
   * Reached through onFieldChange when the likes LiveData emits. Only property index 0 counts, and
   * returning true lets the base class schedule the rebind.
   */
  public boolean onChangeLikes(int index) {
      if (index != 0) {
          return false;
      }
      synchronized (this) {
          this.mDirtyFlags |= 2;
      }
      return true;
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (this.mDirtyFlags != 0) {
              return true;
          }
          return false;
      }
  }
  
  public boolean onChangeLiked(int index) {
      if (index != 0) {
          return false;
      }
      synchronized (this) {
          this.mDirtyFlags |= 4;
      }
      return true;
  }

  public boolean onChangeCurrentUser(int index) {
      if (index != 0) {
          return false;
      }
      synchronized (this) {
          this.mDirtyFlags |= 8;
      }
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, int index, Object object) {
      switch (localFieldId) {
          case 0:
              if (index != 0) {
                  return false;
              }
              synchronized (this) {
                  this.mDirtyFlags |= 1;
              }
              return true;
          case 1:
              return onChangeLikes(index);
          case 2:
              return onChangeLiked(index);
          case 3:
              return onChangeCurrentUser(index);
          default:
              return false;
      }
  }

  public void setFeedListener(ItemClickHandler<Feed> clickHandler) {
      this.feedListener = clickHandler;
      synchronized (this) {
          this.mDirtyFlags |= 32;
      }
      notifyPropertyChanged(154);
      requestRebind();
  }

  @Override
  public void handleClick(int demo, View itemView) {
      ShareHelper shareHelper;
      switch (demo) {
          case 1:
              Feed feed = (Feed) this.feedData;
              shareHelper = ShareHelper.INSTANCE;
              if (shareHelper != null) {
                  shareHelper.shareFeed(mRoot.getContext(), feed, FirebaseEvents.SharedEventNames.ARTICLE_SHARED);
                  return;
              }
              return;
          case 2:
              Feed feed2 = (Feed) this.feedData;
              ItemClickHandler<Feed> clickHandler = (ItemClickHandler<Feed>) this.feedListener;
              if (clickHandler != null) {
                  clickHandler.onItemClick(itemView, feed2);
                  return;
              }
              return;
          default:
              return;
      }
  }

  @Override
  public void executeBindings() {
      long flags;
      long comments;
      long likes;
      boolean liked;
      String url;
      boolean live;
      boolean z;
      synchronized (this) {
          // The flags are copied and cleared under the lock, so a change arriving while views
          // update sets fresh bits for another pass instead of being lost.
          flags = this.mDirtyFlags;
          this.mDirtyFlags = 0;
      }

      Feed feedData = (Feed)this.feedData;
      // Mask 87 covers bits 1, 2, 4, 16 and 64, which is anything that reads the feed. Example: a
      // likes update alone leaves flags at 2, so only the 87 and 82 checks pass and only the like
      // count is redrawn.
      if ((flags & 87) != 0) {
          if ((flags & 81) != 0) {
              LiveData<Long> commentsCount = null;
              if (feedData != null) {
                  commentsCount = feedData.getCommentsCount();
              }
              // Registering again on each pass moves the observer onto the current feed's
              // LiveData, and a null feed registers null. safeUnbox turns a missing value into 0
              // or false.
              updateLiveDataRegistration(0, commentsCount);
              comments = ViewDataBinding.safeUnbox(commentsCount != null ? (Long)commentsCount.getValue() : null);
          } else {
              comments = 0L;
          }
          if ((flags & 82) != 0) {
              LiveData<Long> likes2 = null;
              if (feedData != null) {
                  likes2 = feedData.getLikes();
              }
              updateLiveDataRegistration(1, likes2);
              likes = ViewDataBinding.safeUnbox(likes2 != null ? (Long)likes2.getValue() : null);
          } else {
              likes = 0L;
          }
          if ((flags & 84) != 0) {
              LiveData<Boolean> liked2 = null;
              if (feedData != null) {
                  liked2 = feedData.getLiked();
              }
              updateLiveDataRegistration(2, liked2);
              liked = ViewDataBinding.safeUnbox(liked2 != null ? (Boolean)liked2.getValue() : null);
          } else {
              liked = false;
          }
          if ((flags & 80) != 0) {
              if (feedData != null) {
                  url = feedData.getUrl();
              } else {
                  url = null;
              }
          } else {
              url = null;
          }
      } else {
          comments = 0L;
          likes = 0L;
          liked = false;
          url = null;
      }
      if ((flags & 72) != 0) {
          LiveData<Boolean> liveData = CurrentUser.userStatus;
          updateLiveDataRegistration(3, liveData);
          live = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
      } else {
          live = false;
      }
      if ((flags & 64) != 0) {
          // The comments flag is read only on a full rebind, so a later change to it shows only
          // after invalidateAll.
          z = FeatureFlags.isCommentsEnabled();
      } else {
          z = false;
      }
      if ((flags & 64) != 0) {
          this.shareButton.setOnClickListener(this.shareListener);
          this.likeButton.setOnClickListener(this.likeListener);
          BindingAdapters.setVisible(this.commentButton, z);
      }
      if ((flags & 72) != 0) {
          LikeButton.applyCanBeLiked(this.likeButton, live);
      }
      if ((flags & 84) != 0) {
          LikeButton.applyCheckedNoDelay(this.likeButton, liked);
      }
      if ((flags & 82) != 0) {
          LikeButton.applyLikesCount(this.likeButton, likes);
      }
      if ((flags & 81) != 0) {
          BindingAdapters.setCountText(this.commentButton, comments);
      }
      if ((flags & 80) != 0) {
          // The URL is loaded only when the feed is set or everything is invalidated, not on count
          // or like changes.
          BindingAdapters.setWebUrl((WebView) this.webView, url, false, null);
      }
  }
}
