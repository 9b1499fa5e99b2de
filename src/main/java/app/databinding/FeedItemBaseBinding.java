package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ItemClickHandler;

/**
 * Base of the forum topic screen's binding (fragment_topic_details): its toolbar, its comments
 * list, and the comment handlers the screen hands it.
 */
public abstract class FeedItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /** The same list as {@link #recyclerView}, by the name the comments' scroll handlers read it. */
    @NonNull
    public final RecyclerView commentsList;

    /** Told when a comment row is tapped. */
    @Nullable
    public ItemClickHandler<?> commentItemClickListener;

    /** Told when a comment asks the list to scroll to it. */
    @Nullable
    public ItemClickHandler<?> commentsScrollListener;

    /** Told when a comment's delete action is tapped. */
    @Nullable
    public ItemClickHandler<?> commentDeleteListener;

    public FeedItemBaseBinding(Object bindingComponent, View root, Toolbar toolbar, RecyclerView recyclerView) {
        // 0 local fields: the layout observes nothing.
        super(root, 0, bindingComponent);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.commentsList = recyclerView;
    }

    public abstract void setCommentItemClickListener(@Nullable ItemClickHandler<?> commentItemClickListener);

    public abstract void setCommentsScrollListener(@Nullable ItemClickHandler<?> commentsScrollListener);

    public abstract void setCommentDeleteListener(@Nullable ItemClickHandler<?> commentDeleteListener);
}
