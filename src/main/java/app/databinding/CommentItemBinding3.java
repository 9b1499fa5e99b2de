/*
 * Binds one comment row: the commenter image, a countdown from the comment's insertion time, and a
 * like button that shows the liked state and the like count. The liked state and count are read
 * from LiveData on the comment. Setters and LiveData change callbacks record what changed as bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock
 * and refreshes only the views whose inputs changed. The two click listeners are attached once, on
 * the full bind, and at click time they route to the view model's like toggle or to the item click
 * listener with the current comment.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.Date;

import listeners.ItemClickListener;
import app.feed2.MatchCommentsViewModel;
import app.listeners.ClickListener;
import countdown.CountdownBindings;
import drawables.DrawableUtils;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.Comment;
import se.velrivik.pitch.ui.custom.CountdownTextView;
import se.velrivik.pitch.ui.custom.LikeButton;
import se.velrivik.pitch.ui.custom.RoundCornersButton;
import se.velrivik.pitch.utils.BindingAdapters;

public final class CommentItemBinding3 extends AttachmentBaseBinding implements ClickListener.ClickHandler {

  // 0x1 liked, 0x2 likes, 0x4 viewModel, 0x8 comment, 0x10 itemClickListener, 0x20 everything
  public long mDirtyFlags = -1L;

  public final CountdownTextView mboundView4;

  public final ClickListener mCallback5;

  public final ClickListener mCallback4;

  public CommentItemBinding3(View root, DataBindingComponent bindingComponent) {
      // Five slots: the root layout at 0, the image at 1, the comment button at 2, the like button
      // at 3 and the countdown text at 4, as the casts below read them.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private CommentItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 2 equals the number of LiveData slots registered in executeBindings: slot 0 for liked
      // and slot 1 for likes, which x dispatches on.
      super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[1]
            , (LikeButton) bindings[3]
            , (RoundCornersButton) bindings[2]
            );
      ((AppCompatImageView) this.imageView).setTag(null);
      ((LikeButton) this.likeButton).setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.mboundView4 = (CountdownTextView) bindings[4];
      this.mboundView4.setTag(null);
      ((RoundCornersButton) this.commentButton).setTag(null);
      // Tags the root so that the binding can be found again from its view.
      root.setTag(R.id.dataBinding, this);
      // Source ids 2 and 1 are the cases onClick switches on; id 2 is set on the like button and
      // id 1 on the comment button.
      mCallback5 = new ClickListener(this, 2);
      mCallback4 = new ClickListener(this, 1);
      // Replaces the initial -1 with the single 0x20 bit, so the first executeBindings fills every
      // view and attaches the listeners.
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means some view is stale until executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (116 == variableId) {
          this.viewModel = (MatchCommentsViewModel) variable;
          synchronized(this) {
              // 0x4 appears in none of executeBindings' masks, so a new view model updates no
              // view; onClick reads it only when a click arrives.
              mDirtyFlags |= 0x4L;
          }
          notifyPropertyChanged(116);
          requestRebind();
      }
      else if (89 == variableId) {
          setComment((Comment) variable);
      }
      else if (172 == variableId) {
          setItemClickListener((ItemClickListener<Comment>) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  /**
   * Only fieldId 0, a change of the observed value itself, marks the likes bit; any other id is
   * reported as unhandled.
   */
  public final boolean onLikesChanged(int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
              return true;
          }
      }
      return false;
  }

  public final void setComment(Comment comment) {
      this.comment = comment;
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(89);
      super.requestRebind();
  }

  public final void setItemClickListener(ItemClickListener<Comment> itemClickListener) {
      this.itemClickListener = itemClickListener;
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(172);
      super.requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
      // localFieldId is the slot given to updateLiveDataRegistration: 0 for liked and 1 for likes.
      // Any other slot returns false.
      switch (localFieldId) {
          case 0 : {
              androidx.lifecycle.MutableLiveData liked = (androidx.lifecycle.MutableLiveData) object;
              boolean handled = false;
              if (fieldId == 0) {
                  synchronized(this) {
                      mDirtyFlags |= 0x1L;
                      handled = true;
                  }
              }
              return handled;
          }
          case 1 : {
              androidx.lifecycle.MutableLiveData likes = (androidx.lifecycle.MutableLiveData) object;
              return onLikesChanged(fieldId);
          }
      }
      return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing under the lock keeps a bit that a setter sets during the bind for
        // the next pass, so it is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LiveData liked = null;
    String commentImageUrl = null;
    long androidxDatabindingViewDataBindingSafeUnboxLikesget = 0;
    Date commentInsertedAt = null;
    LiveData likes = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxLikedget = false;
    Long likesget = null;
    Boolean likedget = null;
    Comment comment = (Comment) this.comment;

    // 0x2b covers liked, likes, comment and everything; a change to the view model alone (0x4)
    // skips all of these reads.
    if ((dirtyFlags & 0x2bL) != 0) {

        if ((dirtyFlags & 0x28L) != 0) {
            if (comment != null) {
                // read comment.image
                commentImageUrl = comment.getImage();
                // read comment.insertedAt
                commentInsertedAt = comment.getInsertedAt();
            }
        }
        // For example, when only liked's value changes the flags are 0x1: this block and the
        // like-state update below run, while the image, the countdown and the count are left
        // alone.
        if ((dirtyFlags & 0x29L) != 0) {

                if (comment != null) {
                    // read comment.getLiked()
                    liked = comment.getLiked();
                }
                // Re-registering slot 0 moves observation to the current comment's liked LiveData,
                // or drops it when liked is null.
                updateLiveDataRegistration(0, liked);

                if (liked != null) {
                    // read comment.getLiked().getValue()
                    likedget = (Boolean) liked.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(comment.getLiked().getValue())
                androidxDatabindingViewDataBindingSafeUnboxLikedget = ViewDataBinding.safeUnbox(likedget);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                if (comment != null) {
                    // read comment.getLikes()
                    likes = comment.getLikes();
                }
                updateLiveDataRegistration(1, likes);

                if (likes != null) {
                    // read comment.getLikes().getValue()
                    likesget = (Long) likes.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(comment.getLikes().getValue())
                androidxDatabindingViewDataBindingSafeUnboxLikesget = ViewDataBinding.safeUnbox(likesget);
        }
    }
    if ((dirtyFlags & 0x28L) != 0) {
            AppCompatImageView imageView = (AppCompatImageView) this.imageView;
            // The same drawable resource is passed for both drawable arguments. When the comment
            // is null, this block still runs with a null url and a null date.
            BindingAdapters.loadImage(imageView, commentImageUrl, DrawableUtils.getDrawable(imageView.getContext(), 2131231735), DrawableUtils.getDrawable(((AppCompatImageView) this.imageView).getContext(), 2131231735), null, null, null, null);
            CountdownBindings.setCountdown(this.mboundView4, commentInsertedAt, null);
    }
    if ((dirtyFlags & 0x29L) != 0) {
            LikeButton.applyCheckedNoDelay((LikeButton) this.likeButton, androidxDatabindingViewDataBindingSafeUnboxLikedget);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
            LikeButton.applyLikesCount((LikeButton) this.likeButton, androidxDatabindingViewDataBindingSafeUnboxLikesget);
    }
    // Listeners are attached only on the full bind, because the callback objects never change
    // after construction.
    if ((dirtyFlags & 0x20L) != 0) {
            ((LikeButton) this.likeButton).setOnClickListener(this.mCallback5);
            ((RoundCornersButton) this.commentButton).setOnClickListener(this.mCallback4);
    }
  }

  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
      switch(sourceId) {
        case 2: {
          MatchCommentsViewModel viewModel = (MatchCommentsViewModel) this.viewModel;
          Comment comment = (Comment) this.comment;
          if (viewModel != null) {
            // Both the view model and the comment are read at click time, which is why setting the
            // view model needs no view update. The comment is null if it was never set.
            viewModel.toggleLike(comment);
          }
          break;
        }
        case 1: {
          Comment comment = (Comment) this.comment;
          ItemClickListener itemClickListener = (ItemClickListener) this.itemClickListener;
          if (itemClickListener != null) {
            // Passes the comment bound at the moment of the click, not the one from the last bind.
            itemClickListener.onItemClick(comment);
          }
          break;
        }
      }
  }
}
