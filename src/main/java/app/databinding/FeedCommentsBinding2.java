/*
 * Declares the abstract binding for a feed comments view. The constructor stores the comment list
 * and the row container. Callers or subclasses assign the remaining public fields after
 * construction: the feed, the comment item binding, the click handlers, the refresh flag and the
 * callbacks.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.velrivik.pitch.model.entities.response.Comment;
import se.velrivik.pitch.model.entities.response.Feed;

public abstract class FeedCommentsBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    public adapters.ItemBinding<Comment> comments;
    public final RecyclerView commentList;
    public listeners.ItemClickHandler<Long> commentCount;
    public Feed feed;
    public listeners.ItemClickHandler<Feed> feedObservable;
    public listeners.ItemClickHandler<Feed> feedUpdates;
    public boolean isRefreshing;
    public app.handlers.ActionHandler loadingState;
    public app.callbacks.ItemCallback itemCallback;
    /** The root row (the same view as {@link #container}). */
    public final LinearLayout contentView;

    public FeedCommentsBinding2(Object _bindingComponent, View _root, RecyclerView commentList, LinearLayout container) {
        super(_root, 3, _bindingComponent);
        this.commentList = commentList;
        this.container = container;
        // contentView gets the same container reference, so both final fields always point at one
        // LinearLayout and neither can be repointed on its own.
        this.contentView = container;
    }
}
