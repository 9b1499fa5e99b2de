/*
 * Holds the comment row's six views, fixed once by the constructor, and three variables set later:
 * the comment, its click callback and the comments view model, each null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.feed2.MatchCommentsViewModel;
import listeners.ItemClickListener;
import se.velrivik.pitch.model.entities.response.Comment;
import se.velrivik.pitch.ui.custom.LikeButton;
import se.velrivik.pitch.ui.custom.RoundCornersButton;

/**
 * A commentator's message in the match comments: club logo, name, role, text, like and reply.
 */
public abstract class CommentBindingBase extends ViewDataBinding {

    public final ImageView imageView;
    public final LikeButton likeButton;
    public final AppCompatTextView messageTextView;
    public final AppCompatTextView nameTextView;
    public final AppCompatTextView roleTextView;
    public final RoundCornersButton replyImageButton;

    /**
     * The three variables are not final and have no setters here, so a subclass or caller assigns
     * them after construction.
     */
    public Comment mValue;
    public ItemClickListener<Comment> mCallback;
    public MatchCommentsViewModel mViewModel;

    public CommentBindingBase(Object bindingComponent, View root, ImageView imageView, LikeButton likeButton,
            AppCompatTextView messageTextView, AppCompatTextView nameTextView, AppCompatTextView roleTextView,
            RoundCornersButton replyImageButton) {
        // Reserves three local field slots, so any observable this binding watches must be
        // registered under ids 0 to 2.
        super(root, 3, bindingComponent);
        this.imageView = imageView;
        this.likeButton = likeButton;
        this.messageTextView = messageTextView;
        this.nameTextView = nameTextView;
        this.roleTextView = roleTextView;
        this.replyImageButton = replyImageButton;
    }
}
