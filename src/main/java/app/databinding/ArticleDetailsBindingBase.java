package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.custom.ForegroundImageView;
import se.velrivik.pitch.ui.custom.comment.SendCommentView;
import se.velrivik.pitch.ui.fragment.ArticleDetailsFragment;

/**
 * An article's details: header image, toolbar and the comment field, bound to the article's
 * fragment.
 */
public abstract class ArticleDetailsBindingBase extends ViewDataBinding {

    public final ForegroundImageView image;
    public final SendCommentView sendCommentView;
    /** The comment field under the name the screen reads it by: the view the chat bubble sits above. */
    public final SendCommentView anchorView;
    public final Toolbar toolbar;

    public ArticleDetailsFragment mViewModel;

    public ArticleDetailsBindingBase(Object bindingComponent, View root, ForegroundImageView image,
            SendCommentView sendCommentView, Toolbar toolbar) {
        super(root, 6, bindingComponent);
        this.image = image;
        this.sendCommentView = sendCommentView;
        this.anchorView = sendCommentView;
        this.toolbar = toolbar;
    }
}
