/*
 * Holds a comment row's six views, fixed by the constructor, and four variables set after it: the
 * comment, its place in the list, the shared items holder and the listener of the "more" button,
 * all null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import listeners.ItemClickHandler;
import se.velrivik.pitch.model.entities.response.Comment;
import se.velrivik.pitch.ui.custom.CountdownTextView;
import se.velrivik.pitch.utils.BindingAdapters;

/**
 * A comment row: avatar frame, initials, author, "more" button and timestamp, with the comment,
 * its position, the list's items holder and the listener of the "more" button.
 */
public abstract class CommentItemBase extends ViewDataBinding {

    public final FrameLayout avatarFrame;
    public final ImageView avatarImage;
    public final TextView initialsView;
    public final AppCompatImageButton moreButton;
    public final TextView authorName;
    public final CountdownTextView timestampView;

    /**
     * These are plain fields without setters here, so assigning one does not by itself redraw the
     * row.
     */
    public Comment comment;
    /**
     * Boxed, so an unset position reads as null rather than 0, and unboxing it before it is set
     * throws.
     */
    public Integer position;
    public BindingAdapters.ItemsHolder itemsHolder;
    public ItemClickHandler<Comment> commentListener;

    public CommentItemBase(Object bindingComponent, View root, FrameLayout avatarFrame, ImageView avatarImage,
            TextView initialsView, AppCompatImageButton moreButton, TextView authorName,
            CountdownTextView timestampView) {
        // Two local field slots for observables, ids 0 and 1.
        super(root, 2, bindingComponent);
        this.avatarFrame = avatarFrame;
        this.avatarImage = avatarImage;
        this.initialsView = initialsView;
        this.moreButton = moreButton;
        this.authorName = authorName;
        this.timestampView = timestampView;
    }
}
