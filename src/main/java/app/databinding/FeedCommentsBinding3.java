/*
 * Binds a feed card with its comments: the included feed layout, a RecyclerView of comments, a
 * container and a view-all button. Most setters and setVariable store a value and OR a bit into
 * dirtyFlags, and the LiveData callbacks in x do the same. requestRebind later runs
 * executeBindings, which takes and clears the bits and updates only the views their masks touch.
 * The feed's comments count and latest comments are observed as LiveData in registration slots 0
 * and 2, and both are re-registered whenever the feed changes. The view-all button's ClickListener
 * is created with this binding as its handler, and onClick reports the feed id to the commentCount
 * handler.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapters.TextViewAdapters;
import app.callbacks.ItemCallback;
import listeners.ItemClickHandler;
import app.listeners.ClickListener;
import adapters.ItemBinding;
import se.velrivik.pitch.model.entities.response.Comment;
import se.velrivik.pitch.model.entities.response.Feed;
import se.velrivik.pitch.utils.BindingAdapters;

@SuppressWarnings("unchecked")
public final class FeedCommentsBinding3 extends FeedCommentsBinding2 implements ClickListener.ClickHandler {

    /**
     * Describes one included layout for the five mapped views: slot 4, placed inside the view in
     * slot 0, inflated from layout_topic; the binding for it arrives as bindings[4].
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    static {
        String[] layouts = {"layout_topic"};
        sIncludes.a(0,
            new int[] {4},
            new int[] {se.velrivik.pitch.juarez.R.layout.layout_topic},
            layouts);
    }
    @NonNull
    public final ClickListener clickListener;

    @NonNull
    public final FeedBinding feedBinding;
    @NonNull
    public final LinearLayout container2;
    @NonNull
    public final AppCompatTextView viewAllButton;

    /**
     * Pending-change bits: 0x1, 0x2 and 0x4 for the count, loading and latest-comments LiveData,
     * 0x8 feed, 0x10 feedObservable, 0x20 isRefreshing, 0x40 comments, 0x100 commentCount, 0x200
     * feedUpdates and 0x400 full rebind. Bits 0x800 and above are only set on the local copy in
     * executeBindings, and the starting -1 is replaced by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FeedCommentsBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns the five views ordered by slot, and the private constructor casts
        // them: 0 the content LinearLayout, 1 container2, 2 the comment RecyclerView, 3 the
        // view-all button, 4 the included feed binding.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private FeedCommentsBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (LinearLayout) bindings[0]);
        // Clearing the tags drops the layout's mapping markers; the root is then tagged with this
        // binding under R.id.dataBinding so the binding can be found from the view.
        this.commentList.setTag(null);
        this.feedBinding = (FeedBinding) bindings[4];
        if (this.feedBinding != null) {
            this.feedBinding.t_2 = this;
        }
        this.container2 = (LinearLayout) bindings[1];
        this.container2.setTag(null);
        this.viewAllButton = (AppCompatTextView) bindings[3];
        this.viewAllButton.setTag(null);
        this.contentView.setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // Built once with this binding as its handler and attached to the view-all button on the
        // first full rebind.
        clickListener = new ClickListener(this, 1);
        // Schedules the first pass with the full-rebind bit, which every mask in executeBindings
        // contains.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because 0x400 is in every mask: the next
            // pass recomputes every value and also runs the setup guarded by 0x400 alone.
            this.dirtyFlags = 0x400L;
        }
        // The included binding keeps its own flags, so it is invalidated separately;
        // executeBindings ends by flushing it.
        feedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because this binding's executeBindings
        // is what flushes it.
        if (feedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * An unknown id returns false and changes nothing. Ids 13 and 171 are accepted without setting
     * a dirty bit or requesting a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The feed is stored directly, without a setter; its bit 0x8 makes the next pass re-read
        // both of its LiveData and re-register them.
        if (89 == variableId) {
            this.feed = (Feed) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        }
        else if (154 == variableId) {
            setFeedObservable((ItemClickHandler<Feed>) variable);
        }
        else if (32 == variableId) {
            setIsRefreshing((Boolean) variable);
        }
        else if (30 == variableId) {
            setComments((ItemBinding<Comment>) variable);
        }
        else if (13 == variableId) {
            // the value is not used by the bindings
            LiveData loading = (LiveData) variable;
        }
        else if (171 == variableId) {
            this.itemCallback = (ItemCallback) variable;
        }
        else if (127 == variableId) {
            setCommentCount((ItemClickHandler<Long>) variable);
        }
        else if (158 == variableId) {
            setFeedUpdates((ItemClickHandler<Feed>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps the included binding's LiveData observers on the same
        // lifecycle as this one's.
        super.setLifecycleOwner(lifecycleOwner);
        this.feedBinding.setLifecycleOwner(lifecycleOwner);
    }

    // Field 0 is the feed's comments count, field 1 the loading LiveData, field 2 the feed's latest comments.
    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // Maps a change in registration slot localFieldId to a dirty bit: slot 0 to 0x1, slot 1 to
        // 0x2, slot 2 to 0x4. Only fieldId 0 sets a bit, and the method returns true exactly when
        // it did; other field ids and unknown slots return false.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData commentsCount = (androidx.lifecycle.MutableLiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                LiveData loading = (LiveData) object;
                return onLoadingChanged(fieldId);
            }
            case 2 : {
                androidx.lifecycle.MutableLiveData latestComments = (androidx.lifecycle.MutableLiveData) object;
                return onFeedLatestCommentsChanged(fieldId);
            }
        }
        return false;
    }

    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next pass re-read the latest comments list, reset the list entries and
     * recompute both visibilities.
     */
    public final boolean onFeedLatestCommentsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Each setter below stores its value, ORs its own bit (0x40 comments, 0x20 isRefreshing, 0x100
     * commentCount, 0x10 feedObservable, 0x200 feedUpdates), notifies under the id setVariable
     * uses for it, then requests a rebind.
     */
    public final void setComments(ItemBinding<Comment> comments) {
        this.comments = comments;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    public final void setIsRefreshing(boolean isRefreshing) {
        this.isRefreshing = isRefreshing;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }
    /**
     * commentCount is used in two places: as the feed binding's end and first listeners, and as
     * the handler onClick calls.
     */
    public final void setCommentCount(@Nullable ItemClickHandler<Long> commentCount) {
        this.commentCount = commentCount;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(127);
        requestRebind();
    }
    public final void setFeedObservable(@Nullable ItemClickHandler<Feed> feedObservable) {
        this.feedObservable = feedObservable;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        requestRebind();
    }
    public final void setFeedUpdates(@Nullable ItemClickHandler<Feed> feedUpdates) {
        this.feedUpdates = feedUpdates;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(158);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Fields are read into locals once, so a whole pass works on one consistent set of values.
        Feed feed = this.feed;
        ItemClickHandler<Feed> feedObservable = this.feedObservable;
        boolean isRefreshing = this.isRefreshing;
        ItemBinding<Comment> comments = this.comments;
        ItemClickHandler<Long> commentCount = this.commentCount;
        ItemClickHandler<Feed> feedUpdates = this.feedUpdates;
        boolean viewAllButtonVisibility = true;
        LiveData commentsCount;
        Long commentsCountValue;
        String viewAllText;
        LiveData latestComments;
        List latestCommentsValue;

        if ((dirtyFlags & 0x40dL) != 0L) {
            // The count text needs the count LiveData (0x409). A null feed registers null in slot
            // 0, which ends observation of the previous feed's count, and formats the string with
            // a null count.
            if ((dirtyFlags & 0x409L) != 0L) {
                if (feed != null) {
                    commentsCount = feed.getCommentsCount();
                } else {
                    commentsCount = null;
                }
                updateLiveDataRegistration(0, commentsCount);
                if (commentsCount != null) {
                    commentsCountValue = (Long) commentsCount.getValue();
                } else {
                    commentsCountValue = null;
                }
                viewAllText = String.format(
                    viewAllButton.getResources().getString(se.velrivik.pitch.juarez.R.string.view_all_comments),
                    commentsCountValue);
            } else {
                commentsCount = null;
                viewAllText = null;
                commentsCountValue = null;
            }
            // The list LiveData is re-read on a feed change, a list change or a full rebind
            // (0x40c) and kept registered in slot 2.
            if ((dirtyFlags & 0x40cL) != 0L) {
                if (feed != null) {
                    latestComments = feed.getLatestComments();
                } else {
                    latestComments = null;
                }
                updateLiveDataRegistration(2, latestComments);
                if (latestComments != null) {
                    latestCommentsValue = (List) latestComments.getValue();
                } else {
                    latestCommentsValue = null;
                }
            } else {
                latestComments = null;
                latestCommentsValue = null;
            }
        } else {
            commentsCount = null;
            viewAllText = null;
            latestComments = null;
            commentsCountValue = null;
            latestCommentsValue = null;
        }

        // Mask 0x42d adds isRefreshing (0x20) to the count, list, feed and full-rebind bits,
        // because both visibilities depend on all of them. On the local copy, 0x800 marks the
        // refreshing case and 0x1000 the idle case.
        long refreshFlags = dirtyFlags & 0x42dL;
        boolean notRefreshing;
        if (refreshFlags != 0L) {
            notRefreshing = !isRefreshing;
            if (refreshFlags != 0L) {
                if (notRefreshing) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            notRefreshing = false;
        }

        // while refreshing, the flag depends on whether the latest comments are empty
        boolean container2Visibility;
        // A null list gives false, so the container stays hidden while refreshing until a list
        // value exists.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (feed != null) {
                latestComments = feed.getLatestComments();
            }
            updateLiveDataRegistration(2, latestComments);
            if (latestComments != null) {
                latestCommentsValue = (List) latestComments.getValue();
            }
            if (latestCommentsValue != null) {
                container2Visibility = latestCommentsValue.isEmpty();
            } else {
                container2Visibility = false;
            }
        } else {
            container2Visibility = false;
        }

        // Not refreshing forces container2 to be visible. Example: isRefreshing true with three
        // latest comments gives hidden; with an empty list, visible; with isRefreshing false,
        // visible whatever the list holds.
        long containerFlags = dirtyFlags & 0x42dL;
        if (containerFlags != 0L) {
            if (notRefreshing) {
                container2Visibility = true;
            }
            if (containerFlags != 0L) {
                if (container2Visibility) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            container2Visibility = false;
        }

        boolean fewerThanTwoComments;
        // The count is compared with 2 only when container2 is hidden (0x2000). safeUnbox turns a
        // null count into 0, so a missing count counts as fewer than two.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (feed != null) {
                commentsCount = feed.getCommentsCount();
            }
            updateLiveDataRegistration(0, commentsCount);
            if (ViewDataBinding.safeUnbox(commentsCount != null ? (Long) commentsCount.getValue() : commentsCountValue) < 2L) {
                fewerThanTwoComments = true;
            } else {
                fewerThanTwoComments = false;
            }
        } else {
            fewerThanTwoComments = false;
        }

        // The button stays visible while container2 shows; otherwise it follows the count test.
        // Example: refreshing with three latest comments and a count of 5 hides both; with a count
        // of 1 the button shows.
        long viewAllFlags = dirtyFlags & 0x42dL;
        if (viewAllFlags != 0L) {
            if (!container2Visibility) {
                viewAllButtonVisibility = fewerThanTwoComments;
            }
        } else {
            viewAllButtonVisibility = false;
        }

        if ((dirtyFlags & 0x440L) != 0L) {
            BindingAdapters.setItemBinding(this.commentList, comments);
        }
        // Runs only on a full rebind: one-time view setup and attaching the click listener.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.commentList.setHasFixedSize(false);
            this.feedBinding.setEnabled(Boolean.TRUE);
            this.viewAllButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x40cL) != 0L) {
            BindingAdapters.setEntries(this.commentList, latestCommentsValue);
        }
        if ((dirtyFlags & 0x408L) != 0L) {
            this.feedBinding.setFeed(feed);
        }
        // Each handler is forwarded to the included binding only when its own bit or the
        // full-rebind bit is set.
        if ((dirtyFlags & 0x410L) != 0L) {
            this.feedBinding.setStartListener((ItemClickHandler) feedObservable);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            this.feedBinding.setEndListener(commentCount);
            this.feedBinding.setFirstListener((ItemClickHandler) commentCount);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            this.feedBinding.setLastListener(feedUpdates);
        }
        if ((dirtyFlags & 0x42cL) != 0L) {
            // Mask 0x42c leaves out the count bit 0x1 because container2's visibility does not
            // depend on the count.
            BindingAdapters.setVisibleIf(this.container2, container2Visibility);
        }
        if ((dirtyFlags & 0x409L) != 0L) {
            TextViewAdapters.setText(this.viewAllButton, viewAllText);
        }
        if (viewAllFlags != 0L) {
            BindingAdapters.setVisibleIf(this.viewAllButton, viewAllButtonVisibility);
        }
        // The included binding is flushed last, after its feed and listeners were set above, so it
        // binds them in this same pass.
        this.feedBinding.executePendingBindings();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        Feed feed = this.feed;
        ItemClickHandler<Long> commentCount = this.commentCount;

        // Does nothing until both the feed and commentCount are set; otherwise passes the clicked
        // view and the feed's id.
        if (((commentCount != null) ? true : false) && ((feed != null) ? true : false)) {
            commentCount.onItemClick(callbackArg_0, feed.getId());
        }
    }
}
