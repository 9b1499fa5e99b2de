/*
 * Declares the variables of a feed item layout: the feed itself, a nullable enabled flag and five
 * click handlers, two taking a Long and three taking the Feed. Subclasses supply the abstract
 * setters and the view binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import listeners.ItemClickHandler;
import se.velrivik.pitch.model.entities.response.Feed;

public abstract class FeedBinding extends ViewDataBinding {

    @Nullable
    public Feed feed;

    @Nullable
    public Boolean enabled;

    @Nullable
    public ItemClickHandler<Feed> feedListener;

    @Nullable
    public ItemClickHandler<Long> startListener;

    @Nullable
    public ItemClickHandler<Long> endListener;

    @Nullable
    public ItemClickHandler<Feed> firstListener;

    @Nullable
    public ItemClickHandler<Feed> lastListener;

    public FeedBinding(View root, @Nullable Object d2) {
        // 4 is the local observable slot count given to ViewDataBinding, so a subclass may
        // register up to four observed fields.
        super(d2, root, 4);
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setStartListener(@Nullable ItemClickHandler<Long> startListener);

    public abstract void setEndListener(@Nullable ItemClickHandler<Long> endListener);

    public abstract void setFirstListener(@Nullable ItemClickHandler<Feed> firstListener);

    public abstract void setLastListener(@Nullable ItemClickHandler<Feed> lastListener);

    public abstract void setFeedListener(@Nullable ItemClickHandler<Feed> feedListener);

    public abstract void setFeed(@Nullable Feed feed);

}
