/*
 * Holds the comment field's four views, fixed by the constructor, and the handler, which callers
 * set through the abstract setHandler rather than through the field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.model.entities.comment.CommentHandler;
import se.velrivik.pitch.ui.custom.EmojiList;

/**
 * The comment field under a feed item or article: emojis, the text, and the post button, with the
 * handler that posts.
 */
public abstract class CommentInputBindingBase extends ViewDataBinding {

    public final EmojiList emojiList;
    public final AppCompatEditText commentInput;
    public final ConstraintLayout commentContainer;
    public final MaterialButton postButton;

    public CommentHandler handler;

    public CommentInputBindingBase(Object bindingComponent, View root, EmojiList emojiList,
            AppCompatEditText commentInput, ConstraintLayout commentContainer, MaterialButton postButton) {
        // Two local field slots, so any observable the concrete binding watches goes under id 0 or
        // 1.
        super(root, 2, bindingComponent);
        this.emojiList = emojiList;
        this.commentInput = commentInput;
        this.commentContainer = commentContainer;
        this.postButton = postButton;
    }

    /**
     * Left abstract so the concrete binding decides how a new handler is stored and applied to the
     * views; the handler stays null until this is called.
     */
    public abstract void setHandler(CommentHandler handler);
}
