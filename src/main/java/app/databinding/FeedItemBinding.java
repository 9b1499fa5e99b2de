/*
 * Holds the container and the variables of a feed item layout: a count, a liked flag, the feed,
 * and click handlers for the count, the feed and a long press. The abstract setters leave storing
 * and rebinding to a concrete subclass. The constructor only reserves two observable slots and
 * keeps the container.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import listeners.ItemClickHandler;
import se.velrivik.pitch.model.entities.response.Feed;

public abstract class FeedItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    public Long count;
    public Boolean liked;
    public ItemClickHandler<Long> countListener;
    public Feed feed;
    public ItemClickHandler<Feed> feedClickListener;
    public ItemClickHandler<Feed> feedLongClickListener;

    public abstract void setCount(Long l);

    public abstract void setCountListener(ItemClickHandler<Long> itemClickHandler);

    public abstract void setFeed(Feed feed);

    public abstract void setFeedClickListener(ItemClickHandler<Feed> itemClickHandler);

    public abstract void setFeedLongClickListener(ItemClickHandler<Feed> itemClickHandler);

    public abstract void setLiked(Boolean bool);

    public FeedItemBinding(Object obj, View view, LinearLayout linearLayout) {
        super(view, 2, obj);
        this.container = linearLayout;
    }

}
