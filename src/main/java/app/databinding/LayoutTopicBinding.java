package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import listeners.ItemClickHandler;
import se.velrivik.pitch.model.entities.response.Feed;

/**
 * The binding of layout_topic (a topic's text, its header and its buttons) under the names the
 * topic details binding gives its variables: the topic is the feed, collapsed the enabled flag,
 * the comments, likes and feed handlers the share, like and options clicks of its buttons, and
 * the click handler the comments button's.
 */
public abstract class LayoutTopicBinding extends FeedBinding {

    public LayoutTopicBinding(View root, @Nullable Object bindingComponent) {
        super(root, bindingComponent);
    }

    public final void setTopic(@Nullable Feed topic) {
        setFeed(topic);
    }

    public final void setCollapsed(@Nullable Boolean collapsed) {
        setEnabled(collapsed);
    }

    /** The share click (the header's name area). */
    public final void setCommentsData(@Nullable ItemClickHandler<Feed> commentsData) {
        setLastListener(commentsData);
    }

    /** The like button's click (FeedItemBinding4's first listener). */
    public final void setLikesData(@Nullable ItemClickHandler<Feed> likesData) {
        setFirstListener(likesData);
    }

    /** The options button's click. */
    public final void setFeedData(@Nullable ItemClickHandler<Feed> feedData) {
        setFeedListener(feedData);
    }

    /** The comments button's click, with the topic's id. */
    public final void setClickHandler(@Nullable ItemClickHandler<Long> clickHandler) {
        setStartListener(clickHandler);
    }
}
