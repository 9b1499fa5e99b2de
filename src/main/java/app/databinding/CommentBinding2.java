/*
 * Binds one Comment to a row showing the commenter's name, capitalized role, message text, like
 * count and liked state, plus a fixed club logo. Setters and LiveData changes set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits and refreshes
 * only the views whose inputs changed. Clicks on the like and reply buttons both arrive in
 * onClick, which forwards to the view model's toggleLike or to the item callback, each read at
 * click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listeners.ClickListener;
import listeners.ItemClickListener;
import app.feed2.MatchCommentsViewModel;
import se.velrivik.pitch.model.entities.response.Comment;
import se.velrivik.pitch.model.entities.response.User;
import se.velrivik.pitch.ui.custom.LikeButton;
import se.velrivik.pitch.ui.custom.RoundCornersButton;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.StringUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CommentBinding2 extends CommentBindingBase implements ClickListener.ClickHandler {
  /**
   * The barrier id is mapped to slot 7 so that mapBindings, asked for 8 slots, finds it; slots 0
   * to 6 hold the constraint layout and the six views passed to the base constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(io.intercom.android.R.id.barrier, 7);
  }

  /**
   * Pending-work bits are 0x1 for user LiveData, 0x2 for likes LiveData, 0x4 for liked LiveData,
   * 0x8 for the view model, 0x10 for the comment, 0x20 for the callback and 0x40 for a full
   * rebind. The value stays -1 until the constructor's invalidateAll replaces it with 0x40.
   */
  public long dirtyFlags = -1;

  /**
   * These listeners report source id 2 (like) and 1 (reply) back to onClick, and executeBindings
   * attaches them on a full rebind.
   */
  @NonNull
  public final ClickListener likeListener;

  @NonNull
  public final ClickListener commentListener;

  public CommentBinding2(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private CommentBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1]
      , (LikeButton) bindings[6]
      , (AppCompatTextView) bindings[4]
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[3]
      , (RoundCornersButton) bindings[5]
      );
    this.imageView.setTag(null);
    this.likeButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.messageTextView.setTag(null);
    this.nameTextView.setTag(null);
    this.roleTextView.setTag(null);
    this.replyImageButton.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    // listeners
    this.likeListener = new ClickListener(this, 2);
    this.commentListener = new ClickListener(this, 1);
    // Invalidate the source of data to evaluate updates.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and zeroed under the lock, so a change that arrives during this pass
    // sets fresh bits and is handled by the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    LiveData<Long> commentLikes = null;
    LiveData<User> commentUser = null;
    String userRoleString = null;
    Comment value = mValue;
    long likesGetValueZero = 0;
    boolean likedGetValueFalse = false;
    Boolean likedGetValue = null;
    LiveData<Boolean> commentLiked = null;
    String capitalizeRoleString = null;
    String commentatorName = null;
    String commentGetText = null;
    User userValue = null;
    Long likesValue = null;

    // 0x57 is the union of the four read masks below, so a change to only the view model (0x8) or
    // the callback (0x20) skips every read.
    if ((dirtyFlags & 0x57L) != 0) {


        // For example, setValue sets 0x10, and 0x10 & 0x51 is nonzero, so the role is read again;
        // a user LiveData change (0x1) or a full rebind also lands here.
        if ((dirtyFlags & 0x51L) != 0) {

                if (value != null) {
                    // read value.user
                    commentUser = value.getUser();
                }
            // This sits outside the null check, so slot 0 follows the current comment's user
            // LiveData even when it is null; case 0 of x sets the matching 0x1 bit.
            updateLiveDataRegistration(0, commentUser);


            if (commentUser != null) {
                // read value.user.getValue()
                userValue = commentUser.getValue();
            }


            // If the user LiveData or its value is null, userRoleString stays null and is still
            // passed to capitalize.
            if (userValue != null) {
                // read value.user.getValue().roleString
                userRoleString = userValue.getRoleString();
            }
                // read StringUtilsKt.capitalize(value.user.getValue().roleString)
                capitalizeRoleString = StringUtilsKt.capitalize(userRoleString);
        }
        if ((dirtyFlags & 0x52L) != 0) {

                if (value != null) {
                    // read value.likes
                    commentLikes = value.getLikes();
                }
            updateLiveDataRegistration(1, commentLikes);


            if (commentLikes != null) {
                // read value.likes.getValue()
                likesValue = commentLikes.getValue();
            }


            // safeUnbox turns a missing count into 0, so a null likes LiveData or a null value
            // shows zero likes.
            likesGetValueZero = ViewDataBinding.safeUnbox(likesValue);
        }
        // The text and commentator name come from the comment itself rather than any LiveData, so
        // this mask leaves out bits 0x1 to 0x4.
        if ((dirtyFlags & 0x50L) != 0) {

                if (value != null) {
                    // read value.text
                    commentGetText = value.getText();
                    // read value.getCommentatorName(mRoot.getContext())
                    commentatorName = value.getCommentatorName(mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {

                if (value != null) {
                    // read value.liked
                    commentLiked = value.getLiked();
                }
            updateLiveDataRegistration(2, commentLiked);


            if (commentLiked != null) {
                // read value.liked.getValue()
                likedGetValue = commentLiked.getValue();
            }


            // A null liked value unboxes to false, so the button shows as not liked.
            likedGetValueFalse = ViewDataBinding.safeUnbox(likedGetValue);
        }
    }

    // Only a full rebind sets the logo and attaches both listeners; later comment changes leave
    // them in place.
    if ((dirtyFlags & 0x40L) != 0) {

        BindingAdapters.setImageByName(this.imageView, "ic_club_logo_with_stars");

        this.likeButton.setOnClickListener(likeListener);
      this.replyImageButton.setOnClickListener(this.commentListener);
    }
    // Each write block reuses its read block's mask, so a liked LiveData change (0x4) updates only
    // the checked state and leaves the text and count alone.
    if ((dirtyFlags & 0x54L) != 0) {

        LikeButton.applyCheckedNoDelay(this.likeButton, likedGetValueFalse);
    }
    if ((dirtyFlags & 0x52L) != 0) {

        LikeButton.applyLikesCount(this.likeButton, likesGetValueZero);
    }
    if ((dirtyFlags & 0x50L) != 0) {

        BindingAdapters.setCommentText(this.messageTextView, commentGetText, false);
        TextViewBindingAdapter.setText(this.nameTextView, commentatorName);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        TextViewBindingAdapter.setText(this.roleTextView, capitalizeRoleString);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 116 stores the view model inline and sets 0x8, but no view reads it, because onClick
    // reads mViewModel directly.
    if (116 == variableId) {
      this.mViewModel = (MatchCommentsViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(116);
      requestRebind();
    }
    else if (89 == variableId) {
      setValue((Comment) variable);
    }
    else if (172 == variableId) {
      setCallback((ItemClickListener<Comment>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x10 is in every read mask, so a new comment refreshes the text, role, count and liked
   * state on the next pass.
   */
  public final void setValue(@Nullable Comment value) {
    this.mValue = value;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }
  /**
   * Bit 0x20 is in no mask in executeBindings, so the new callback takes effect on the next reply
   * click.
   */
  public final void setCallback(@Nullable ItemClickListener<Comment> callback) {
    this.mCallback = callback;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeValueLikes(fieldId);
      case 2 :
        return onChangeValueLiked(fieldId);
    }
    return false;
  }
  public final boolean onChangeValueLikes(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeValueLiked(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // A null view model or callback makes the click do nothing, while a null comment is passed on
    // as is.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        MatchCommentsViewModel viewModel = mViewModel;
        // value
        Comment value = mValue;



        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {


            viewModel.toggleLike(value);
        }

        break;
      }
      case 1: {
        // localize variables for thread safety
        // callback != null
        boolean callbackNotNull = false;
        // value
        Comment value = mValue;
        // callback
        ItemClickListener<Comment> callback = mCallback;



        callbackNotNull = (callback) != (null);
        if (callbackNotNull) {


            callback.onItemClick(value);
        }

        break;
      }
    }
  }
}
