package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.handlers.ActionHandler;
import listeners.ItemClickHandler;
import se.velrivik.pitch.model.entities.response.Feed;
import se.velrivik.pitch.ui.custom.ElementsListView;
import se.velrivik.pitch.ui.custom.comment.SendCommentView;
import se.velrivik.pitch.ui.fragment.TopicDetailsFragmentNew;

/**
 * Base binding of fragment_topic_details_new: a forum topic, its comments and the comment field.
 * The screen hands its clicks on under its own names: the like click is the likes data, the share
 * click the comments data, the options click the feed data and the text watcher the action
 * handler.
 */
public abstract class TopicDetailsBinding extends ViewDataBinding {
    public final ElementsListView commentsList;
    public final SendCommentView commentInput;
    public final Toolbar toolbar;

    @Nullable
    public TopicDetailsFragmentNew topicDetailsFragment;
    @Nullable
    public ItemClickHandler<Feed> commentsData;
    @Nullable
    public ItemClickHandler<Feed> likesData;
    @Nullable
    public ItemClickHandler<Feed> feedData;
    @Nullable
    public ActionHandler actionHandler;

    public TopicDetailsBinding(Object bindingComponent, View root, ElementsListView commentsList,
            SendCommentView commentInput, Toolbar toolbar) {
        // 4 observable slots: the comments count, the topic, the comments' pages and their state.
        super(bindingComponent, root, 4);
        this.commentsList = commentsList;
        this.commentInput = commentInput;
        this.toolbar = toolbar;
    }

    /** The screen's content (its root), which the guest message bubble is placed against. */
    public View getContentView() {
        return getRoot();
    }

    public abstract void setCommentsData(@Nullable ItemClickHandler<Feed> commentsData);

    public abstract void setLikesData(@Nullable ItemClickHandler<Feed> likesData);

    public abstract void setActionHandler(@Nullable ActionHandler actionHandler);

    public abstract void setFeedData(@Nullable ItemClickHandler<Feed> feedData);

    public final void setOnLikeClick(@Nullable ItemClickHandler<Feed> onLikeClick) {
        setLikesData(onLikeClick);
    }

    public final void setOnShareClick(@Nullable ItemClickHandler<Feed> onShareClick) {
        setCommentsData(onShareClick);
    }

    public final void setOnOptionsClick(@Nullable ItemClickHandler<Feed> onOptionsClick) {
        setFeedData(onOptionsClick);
    }

    public final void setOnTextChanged(@Nullable ActionHandler onTextChanged) {
        setActionHandler(onTextChanged);
    }
}
