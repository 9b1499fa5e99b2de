/*
 * Binds one feed entry to its row: the Feed's LiveData fields (title, text, likes, liked state,
 * comment count) and the shared logged-in LiveData drive the title, text, countdown date, like
 * button and comments button. Setters and LiveData callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates just the views
 * whose bits are set. The same pass re-registers each LiveData into a fixed slot, and that slot
 * number comes back as localFieldId in onFieldChange. Clicks from the share and like buttons
 * return here through handleClick, tagged 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import adapters.BindingAdapters;
import bindings.CountdownBindings;
import listeners.ItemClickHandler;
import app.listeners.ClickListener;
import app.share.ShareHelper;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.firebase.FirebaseEvents;
import se.velrivik.pitch.model.entities.response.Feed;
import se.velrivik.pitch.ui.custom.CountdownTextView;
import se.velrivik.pitch.ui.custom.LikeButton;
import se.velrivik.pitch.ui.custom.RoundCornersButton;
import se.velrivik.pitch.utils.BindingUtils;
import se.velrivik.pitch.utils.FeatureFlags;

public final class FeedItemBindingImpl extends ItemDetailsBinding implements ClickListener.ClickHandler {

    /**
     * Maps views found by id rather than by binding tag to their slots in the array built by
     * mapBindings; slots 7 to 10 hold the author avatar, author name, dot and barrier that go to
     * the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Both listeners call back into handleClick with their own source id; they are created once
     * and attached only on a full pass.
     */
    public final ClickListener likeClickListener;
    public final ClickListener shareClickListener;

    /**
     * Bit map of pending work: 1 comment count, 2 title, 4 liked, 8 likes, 16 text, 32 logged-in
     * state, 64 click handler, 128 feed, 256 full rebind. It starts with every bit set, and the
     * constructor's invalidateAll narrows it to 256. It is read and written under this binding's
     * monitor.
     */
    public long dirtyFlags = -1L;
    public final RoundCornersButton shareButton;
    public final LikeButton likeButton;
    public final RoundCornersButton commentsButton;

    static {
        sViewsWithIds.put(R.id.authorAvatar, 7);
        sViewsWithIds.put(R.id.authorName, 8);
        sViewsWithIds.put(R.id.dot, 9);
        sViewsWithIds.put(io.intercom.android.R.id.barrier, 10);
    }

    public FeedItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Asks mapBindings for 11 slots: the layout's tagged views fill 0 to 6 and the ids in
        // sViewsWithIds fill 7 to 10.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FeedItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[8], (Barrier) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[3], (CountdownTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Each bound view's tag is reset to null once the view has been located.
        this.shareButton = (RoundCornersButton) bindings[4];
        this.shareButton.setTag((Object) null);
        this.likeButton = (LikeButton) bindings[5];
        this.likeButton.setTag((Object) null);
        this.commentsButton = (RoundCornersButton) bindings[6];
        this.commentsButton.setTag((Object) null);
        ((AppCompatTextView) this.feedTextView).setTag((Object) null);
        ((CountdownTextView) this.eventDateView).setTag((Object) null);
        ((AppCompatTextView) this.eventTitleView).setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Source id 2 (like button) and 1 (share button) select the branch taken in handleClick.
        this.likeClickListener = new ClickListener(this, 2);
        this.shareClickListener = new ClickListener(this, 1);
        // Schedules the first full pass, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is set, including the initial 256 before the first
        // executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 256 is contained in every mask in
            // executeBindings, so a full pass rebinds everything anyway.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        boolean changed = false;
        // localFieldId is the slot used with updateLiveDataRegistration in executeBindings: 0
        // comment count, 1 title, 2 liked, 3 likes, 4 text, 5 logged-in state. Only fieldId 0, a
        // change of the whole value, marks anything dirty. The return value says whether a rebind
        // is needed.
        switch (localFieldId) {
            case 0:
                MutableLiveData commentsCount = (MutableLiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                MutableLiveData title = (MutableLiveData) observable;
                return onChangeFeedTitle(fieldId);
            case 2:
                MutableLiveData liked = (MutableLiveData) observable;
                return onChangeFeedLiked(fieldId);
            case 3:
                MutableLiveData likes = (MutableLiveData) observable;
                return onChangeFeedLikes(fieldId);
            case 4:
                MutableLiveData text = (MutableLiveData) observable;
                return onChangeFeedText(fieldId);
            case 5:
                LiveData currentUser = (LiveData) observable;
                return onChangeCurrentUser(fieldId);
        }
        return false;
    }

    /**
     * Each onChange method maps a whole-value change (fieldId 0) of one slot to its dirty bit and
     * returns true; any other fieldId is ignored.
     */
    public final boolean onChangeCurrentUser(int n) {
        switch (n) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeFeedTitle(int n) {
        switch (n) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeFeedText(int n) {
        switch (n) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeFeedLikes(int n) {
        switch (n) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeFeedLiked(int n) {
        switch (n) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 154 is the item click handler, kept in subtitleView, and id 8 is the Feed.
        // Any other id returns false, so the caller learns this layout has no such variable. Bit
        // 64 appears in no mask of executeBindings because handleClick reads the handler at click
        // time.
        if (154 == variableId) {
            this.subtitleView = (ItemClickHandler) variable;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            this.notifyPropertyChanged(154);

            this.requestRebind();
        } else if (8 != variableId) {
            return false;
        } else {
            this.setFeed((Feed) variable);
        }
        return true;
    }

    /**
     * The Feed is kept in titleView. Bit 128 is in every Feed-derived mask, so the next pass
     * re-reads all of its LiveData and re-registers each slot with the new Feed's values in place
     * of the previous ones.
     */
    public final void setFeed(Feed feed) {
        this.titleView = feed;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        this.notifyPropertyChanged(8);

        this.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Source 1 shares the current Feed through the shared ShareHelper instance, if one exists,
        // with the article-shared event name. Source 2 passes the view and the Feed, which may be
        // null, to the item click handler if one is set. Other ids do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                Feed feed = (Feed) this.titleView;
                ItemClickHandler itemClickHandler = (ItemClickHandler) this.subtitleView;
                if (itemClickHandler != null) {
                    itemClickHandler.onItemClick(view, feed);
                }
            }
        } else {
            Feed feed = (Feed) this.titleView;
            ShareHelper shareHelper = ShareHelper.instance;
            if (shareHelper != null) {
                shareHelper.share(this.getRoot().getContext(), feed, FirebaseEvents.SharedEventNames.ARTICLE_SHARED);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Feed feed = (Feed) this.titleView;
        // 0x120 is the full-rebind bit plus bit 32, so the logged-in state is read on the first
        // pass and whenever CurrentUser.loggedIn changes.
        long loggedInFlags = 0x120L & flags;
        boolean loggedIn;
        if (loggedInFlags != 0L) {
            LiveData loggedInData = CurrentUser.loggedIn;
            updateLiveDataRegistration(5, loggedInData);
            // safeUnbox turns a null value into false, so the like button stays disabled until a
            // logged-in value is present.
            loggedIn = ViewDataBinding.safeUnbox(loggedInData != null ? (Boolean) loggedInData.getValue() : null);
        } else {
            loggedIn = false;
        }
        String title;
        boolean liked;
        Date insertedAt;
        long likes;
        String text;
        long commentsCount;
        // 0x19f covers full rebind, Feed and the five Feed LiveData bits. Example: only the likes
        // count changed, so flags = 8. This block runs, but only the 0x188 branch reads data; the
        // other values keep defaults that are never applied, because their masks miss as well.
        if ((0x19fL & flags) != 0L) {
            if ((flags & 0x181L) != 0L) {
                LiveData commentsCountData;
                if (feed != null) {
                    commentsCountData = feed.getCommentsCount();
                } else {
                    commentsCountData = null;
                }
                // With a null Feed the slot is registered with null, and the count then unboxes to
                // 0.
                updateLiveDataRegistration(0, commentsCountData);
                commentsCount = ViewDataBinding.safeUnbox(commentsCountData != null ? (Long) commentsCountData.getValue() : null);
            } else {
                commentsCount = 0L;
            }
            if ((flags & 0x182L) != 0L) {
                LiveData titleData;
                if (feed != null) {
                    titleData = feed.getTitle();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((flags & 0x184L) != 0L) {
                LiveData likedData;
                if (feed != null) {
                    likedData = feed.getLiked();
                } else {
                    likedData = null;
                }
                updateLiveDataRegistration(2, likedData);
                liked = ViewDataBinding.safeUnbox(likedData != null ? (Boolean) likedData.getValue() : null);
            } else {
                liked = false;
            }
            // The inserted date is a plain value, not LiveData, so it only refreshes when the Feed
            // is replaced or on a full pass.
            insertedAt = (flags & 0x180L) != 0L && feed != null ? feed.getInsertedAt() : null;
            if ((flags & 0x188L) != 0L) {
                LiveData likesData;
                if (feed != null) {
                    likesData = feed.getLikes();
                } else {
                    likesData = null;
                }
                updateLiveDataRegistration(3, likesData);
                likes = ViewDataBinding.safeUnbox(likesData != null ? (Long) likesData.getValue() : null);
            } else {
                likes = 0L;
            }
            if ((flags & 0x190L) != 0L) {
                LiveData textData;
                if (feed != null) {
                    textData = feed.getText();
                } else {
                    textData = null;
                }
                updateLiveDataRegistration(4, textData);
                if (textData != null) {
                    text = (String) textData.getValue();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
        } else {
            likes = 0L;
            commentsCount = 0L;
            text = null;
            liked = false;
            title = null;
            insertedAt = null;
        }
        // 0x100 is only set by invalidateAll, so listeners and comment visibility are bound once.
        long initialFlags = 0x100L & flags;
        // The feature flag is read only on full passes, so a later change does not reach an
        // already bound row until invalidateAll runs again.
        boolean commentsDisabled = initialFlags != 0L ? FeatureFlags.isCommentsDisabled() : false;
        if (initialFlags != 0L) {
            this.shareButton.setOnClickListener(this.shareClickListener);
            this.likeButton.setOnClickListener(this.likeClickListener);
            BindingUtils.setGone(this.commentsButton, commentsDisabled);
        }
        // From here each view is updated only when its own mask matches, using the value computed
        // above under that same mask.
        if ((flags & 0x184L) != 0L) {
            LikeButton.setLiked(this.likeButton, liked);
        }
        if ((0x188L & flags) != 0L) {
            LikeButton.setLikes(this.likeButton, likes);
        }
        if (loggedInFlags != 0L) {
            // Bit 32 alone re-runs this line without touching counts or texts.
            LikeButton.setLikeEnabled(this.likeButton, loggedIn);
        }
        if ((flags & 0x181L) != 0L) {
            BindingUtils.setCount(this.commentsButton, commentsCount);
        }
        if ((0x190L & flags) != 0L) {
            BindingUtils.setFormattedText((AppCompatTextView) this.feedTextView, text, false);
        }
        if ((0x180L & flags) != 0L) {
            // Receives the Feed's insertedAt, or null when the Feed is null.
            CountdownBindings.setDate((CountdownTextView) this.eventDateView, insertedAt, null);
        }
        if ((flags & 0x182L) != 0L) {
            BindingAdapters.setText((AppCompatTextView) this.eventTitleView, title);
        }
    }
}
