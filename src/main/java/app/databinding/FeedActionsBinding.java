/*
 * Binds the action row under a feed item. The row has a LikeButton showing can-like, liked and
 * like-count state, a comments button showing the feed's comment count, and an options button.
 * Each setter and each observed LiveData sets one bit in mDirtyFlags (0x1 comment count, 0x2
 * CurrentUser.canLike, 0x4 liked, 0x8 feed, 0x10 click listener, 0x20 count listener, 0x40
 * long-click listener, 0x80 count, 0x100 full invalidation). executeBindings takes and clears
 * those bits under the lock, derives each view value only when a bit in its mask is set, and
 * applies only those values. Clicks reach handleClick with the id given to each ClickListener,
 * which routes them to the listener fields current at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import listeners.ItemClickHandler;
import app.listeners.ClickListener;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.response.Feed;
import se.velrivik.pitch.model.entities.response.Type;
import se.velrivik.pitch.ui.custom.LikeButton;
import se.velrivik.pitch.ui.custom.RoundCornersButton;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.FeatureFlags;

@SuppressWarnings("all")
public final class FeedActionsBinding extends FeedItemBinding implements ClickListener.ClickHandler {

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x100. Every mask in
     * executeBindings includes that bit, so the first pass binds all views.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RoundCornersButton optionsButton;
    public final LikeButton mboundView1;
    public final RoundCornersButton mboundView2;
    // listeners
    public final ClickListener mcallback11;
    public final ClickListener mcallback9;
    public final ClickListener mcallback10;
    // variables
    public Feed mfeed;
    public Long mcount;
    public Boolean mliked;
    public ItemClickHandler<Long> mcountListener;
    public ItemClickHandler<Feed> mfeedClickListener;
    public ItemClickHandler<Feed> mfeedLongClickListener;

    public FeedActionsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FeedActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.optionsButton = (RoundCornersButton) bindings[1];
        this.optionsButton.setTag(null);
        this.mboundView1 = (LikeButton) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RoundCornersButton) bindings[3];
        this.mboundView2.setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // listeners
        this.mcallback10 = new ClickListener(this, 2);
        this.mcallback9 = new ClickListener(this, 1);
        this.mcallback11 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 : {
                // the feed's comment count
                androidx.lifecycle.MutableLiveData commentsCount = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                LiveData canLike = (LiveData) object;
                return onLiveDataChanged(fieldId);
            }
        }
        return false;
    }

    /**
     * Marks canLike as changed (0x2) so the like button's can-like state is re-read; other field
     * ids are ignored.
     */
    public final boolean onLiveDataChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Unknown variable ids return false, and known ones go through the setters so each sets
        // its own dirty bit.
        boolean variableSet = true;
        if (105 == variableId) {
            setLiked((Boolean) variable);
        }
        else if (89 == variableId) {
            setFeed((Feed) variable);
        }
        else if (154 == variableId) {
            setFeedClickListener((ItemClickHandler<Feed>) variable);
        }
        else if (133 == variableId) {
            setCountListener((ItemClickHandler<Long>) variable);
        }
        else if (172 == variableId) {
            setFeedLongClickListener((ItemClickHandler<Feed>) variable);
        }
        else if (104 == variableId) {
            setCount((Long) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFeed(Feed Feed) {
        this.mfeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public final void setCount(Long Count) {
        this.mcount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public final void setLiked(Boolean Liked) {
        this.mliked = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * Bit 0x20, like 0x10, is in no executeBindings mask; the count listener is read only when the
     * comments button is clicked.
     */
    @Override
    public final void setCountListener(ItemClickHandler<Long> CountListener) {
        this.mcountListener = CountListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is in no executeBindings mask; this listener is read only when the like button is
     * clicked.
     */
    @Override
    public final void setFeedClickListener(ItemClickHandler<Feed> FeedClickListener) {
        this.mfeedClickListener = FeedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public final void setFeedLongClickListener(ItemClickHandler<Feed> FeedLongClickListener) {
        this.mfeedLongClickListener = FeedLongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int type, View source) {
        switch(type) {
            // This is the comments button. Its listener gets the feed's id, and the call is
            // skipped when either the listener or the feed is missing.
            case 3: {
                final Feed feed = mfeed;
                final ItemClickHandler<Long> listener = mcountListener;
                if ((listener != null) && (feed != null)) {
                    listener.onClick(source, feed.getId());
                }
                break;
            }
            // This is the options button. The feed is passed as is and may be null.
            case 1: {
                final Feed feed = mfeed;
                final ItemClickHandler<Feed> listener = mfeedLongClickListener;
                if (listener != null) {
                    listener.onClick(source, feed);
                }
                break;
            }
            // This is the like button. The feed goes to the click listener as is and may be null.
            case 2: {
                final Feed feed = mfeed;
                final ItemClickHandler<Feed> listener = mfeedClickListener;
                if (listener != null) {
                    listener.onClick(source, feed);
                }
                break;
            }
        }
    }

    /**
     * Executes the data binding's changes relevant to the specific {@link View}s associated with this layout.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        final Boolean liked = mliked;
        final Feed feed = mfeed;
        final ItemClickHandler<Feed> feedLongClickListener = mfeedLongClickListener;
        final Long count = mcount;

        // 0x104 means the liked or invalidation bit, and a null Boolean unboxes to false.
        boolean likedValue = (dirtyFlags & 0x104L) != 0L ? safeUnbox(liked) : false;

        long commentsCountValue;
        // 0x109 includes the feed bit, so setting a new feed re-registers slot 0 onto that feed's
        // own comment-count LiveData. With no feed the registration is dropped and the count reads
        // 0.
        if ((dirtyFlags & 0x109L) != 0L) {
            LiveData commentsCount;
            if (feed != null) {
                commentsCount = feed.getCommentsCount();
            } else {
                commentsCount = null;
            }
            updateLiveDataRegistration(0, commentsCount);
            commentsCountValue = safeUnbox(commentsCount != null ? (Long) commentsCount.getValue() : null);
        } else {
            commentsCountValue = 0L;
        }

        boolean canLike;
        if ((dirtyFlags & 0x102L) != 0L) {
            // CurrentUser.canLike is a single static LiveData, so each row registered on it
            // through slot 1 is marked when it changes.
            LiveData canLikeData = CurrentUser.canLike;
            updateLiveDataRegistration(1, canLikeData);
            canLike = safeUnbox(canLikeData != null ? (Boolean) canLikeData.getValue() : null);
        } else {
            canLike = false;
        }

        long longClickDirty = dirtyFlags & 0x140L;
        int optionsVisibility;
        if (longClickDirty != 0L) {
            boolean noLongClickListener = feedLongClickListener == null;
            if (longClickDirty != 0L) {
                // Records the branch taken: 0x400 for a null listener, 0x200 otherwise.
                dirtyFlags |= noLongClickListener ? 1024L : 512L;
            }
            // the options button is hidden while no long click listener is set
            if (noLongClickListener) {
                optionsVisibility = View.GONE;
            } else {
                optionsVisibility = View.VISIBLE;
            }
        } else {
            // When no long-click or invalidation bit is set, this default is not applied, because
            // setVisibility is guarded by the same 0x140 mask.
            optionsVisibility = View.VISIBLE;
        }

        long feedDirty = dirtyFlags & 0x108L;
        boolean flagEnabled;
        if (feedDirty != 0L) {
            // The flag is read only when the feed or invalidation bit is set. 0x1000 records that
            // the flag is on and 0x800 that it is off; the livestream check below depends on
            // 0x800.
            flagEnabled = FeatureFlags.isEnabled();
            if (feedDirty != 0L) {
                if (flagEnabled) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            flagEnabled = false;
        }

        long countDirty = dirtyFlags & 0x180L;
        // 0x180 means the count or invalidation bit, and a null count unboxes to 0.
        long countValue = countDirty != 0L ? safeUnbox(count) : 0L;

        // the comments button shows when the flag is on, otherwise only for livestreams
        boolean commentsVisible = (dirtyFlags & 0x800L) != 0L
                && (feed != null ? feed.getType() : null) == Type.LIVESTREAM;
        // Example: with the flag off and a LIVESTREAM feed just set (0x8), 0x800 is set and the
        // type matches, so the button shows. With the flag on it shows whatever the type. Under
        // the flag off, a null feed has no type, so the button is hidden.
        long commentsDirty = dirtyFlags & 0x108L;
        if (commentsDirty != 0L) {
            if (flagEnabled) {
                commentsVisible = true;
            }
        } else {
            commentsVisible = false;
        }

        // Listeners are attached only on full invalidation. Swapping a listener variable needs no
        // reattachment, because handleClick reads the fields at click time.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.optionsButton.setOnClickListener(mcallback9);
            this.mboundView1.setOnClickListener(mcallback10);
            this.mboundView2.setOnClickListener(mcallback11);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            this.optionsButton.setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0L) {
            LikeButton.setCanLike(this.mboundView1, canLike);
        }
        if ((dirtyFlags & 0x104L) != 0L) {
            LikeButton.setLiked(this.mboundView1, likedValue);
        }
        if (countDirty != 0L) {
            LikeButton.setLikeCount(this.mboundView1, countValue);
        }
        if (commentsDirty != 0L) {
            BindingAdapters.bindVisible(this.mboundView2, commentsVisible);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            BindingAdapters.bindCount(this.mboundView2, commentsCountValue);
        }
    }
}
