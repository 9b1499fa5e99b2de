/*
 * Binds a Feed and a set of click handlers onto a scrolling feed item made of two included
 * sub-bindings (mArticleHeader and mContentButtons), a content container and two text views.
 * Setters and the LiveData change callbacks in x only record dirty bits and request a rebind.
 * executeBindings later takes a snapshot of those bits, reads the feed's LiveData values,
 * re-registers observers under local ids 0 to 3, and pushes only the values whose masks meet the
 * snapshot. Clicks on the container reach handleClick, which passes the feed id to a stored
 * handler. The included bindings share this binding's invalidation, pending-state check and
 * lifecycle owner.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.Date;

import app.listeners.ClickListener;
import listeners.ItemClickHandler;
import handlers.ItemPresenter;
import se.velrivik.pitch.model.entities.response.Feed;
import se.velrivik.pitch.model.entities.response.User;
import se.velrivik.pitch.utils.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FeedItemBinding4 extends LayoutTopicBinding implements ClickListener.ClickHandler {

    /**
     * Sized to the seven binding slots that the constructor passes to mapBindings; the two counts
     * must stay equal.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark changes in the text, likes, liked and title LiveData. 0x10
     * marks the feed, 0x20 setEndListener, 0x40 setFirstListener, 0x80 enabled, 0x100
     * setStartListener, 0x200 setLastListener, 0x400 setFeedListener and 0x800 a full refresh. The
     * field starts with every bit set, and the constructor's invalidateAll narrows it to 0x800.
     */
    public long mDirtyFlags = -1L;
    public final NestedScrollView mScrollRoot;
    public final FeedItemBinding mArticleHeader;
    public final LinearLayout mContentContainer;
    public final UserCountdownBinding mContentButtons;
    public final AppCompatTextView mLikedText;
    public final AppCompatTextView mLikesText;
    /**
     * Wraps this binding as its click handler with source id 1; executeBindings attaches it to
     * mContentContainer only when bit 0x800 is set.
     */
    public final ClickListener mClickListener;

    static {
        String[] array = {"layout_content_buttons_dark"};
        sIncludes.a(1, new int[]{6}, new int[]{se.velrivik.pitch.juarez.R.layout.layout_content_buttons_dark}, array);
        String[] array1 = {"layout_article_header"};
        sIncludes.a(2, new int[]{5}, new int[]{se.velrivik.pitch.juarez.R.layout.layout_article_header}, array1);
    }

    public FeedItemBinding4(View root, DataBindingComponent bindingComponent) {
        // Builds the seven-slot view array from the inflated root, with the include table, and
        // hands it to the private constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private FeedItemBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.mScrollRoot = (NestedScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Setting mContainingBinding links the included binding to this one. The constructor ends
        // with invalidateAll, which calls into both includes, so an empty slot here would throw
        // before construction finishes.
        this.mArticleHeader = (FeedItemBinding) bindings[6];
        if (this.mArticleHeader != null) {
            this.mArticleHeader.mContainingBinding = this;
        }
        this.mContentContainer = (LinearLayout) bindings[2];
        this.mContentContainer.setTag(null);
        this.mContentButtons = (UserCountdownBinding) bindings[5];
        if (this.mContentButtons != null) {
            this.mContentButtons.mContainingBinding = this;
        }
        this.mLikedText = (AppCompatTextView) bindings[3];
        this.mLikedText.setTag(null);
        this.mLikesText = (AppCompatTextView) bindings[4];
        this.mLikesText.setTag(null);
        // Tagging the root with this binding lets data binding find the binding again from the
        // view.
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        mClickListener = new ClickListener(this, 1);
        // This must run after every field is assigned, because it reaches into both includes; the
        // first pass it schedules binds all views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask tested in executeBindings, so this single bit makes the
            // next pass rewrite every view.
            mDirtyFlags = 0x800L;
        }
        mContentButtons.invalidateAll();
        mArticleHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either included binding also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mContentButtons.hasPendingBindings()) {
            return true;
        }
        if (mArticleHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known id goes to its setter. Any other id returns false and leaves state untouched,
        // and a value of the wrong type fails at the cast.
        if (253 == variableId) {
            setFeed((Feed) variable);
        } else if (135 == variableId) {
            setEndListener((ItemClickHandler) variable);
        } else if (154 == variableId) {
            setFirstListener((ItemClickHandler) variable);
        } else if (87 == variableId) {
            setEnabled((Boolean) variable);
        } else if (133 == variableId) {
            setStartListener((ItemClickHandler) variable);
        } else if (158 == variableId) {
            setLastListener((ItemClickHandler) variable);
        } else if (172 == variableId) {
            setFeedListener((ItemClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData in the included bindings be observed for the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mContentButtons.setLifecycleOwner(lifecycleOwner);
        mArticleHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setEnabled(Boolean Enabled) {
        // Like the other setters, this only stores the value, sets its bit, notifies observers and
        // requests a rebind; views change only in executeBindings.
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final void setStartListener(ItemClickHandler<Long> StartListener) {
        // The handler lands in the endListener field under bit 0x100, and executeBindings gives it
        // to setCountListener under mask 0x900.
        this.endListener = StartListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public final void setEndListener(ItemClickHandler<Long> EndListener) {
        // The handler lands in the startListener field under bit 0x20. No mask in executeBindings
        // includes 0x20; handleClick reads the field when a click happens.
        this.startListener = EndListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public final void setFirstListener(ItemClickHandler<Feed> FirstListener) {
        // Stored in feedListener under bit 0x40, then handed to setFeedClickListener under mask
        // 0x840.
        this.feedListener = FirstListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public final void setLastListener(ItemClickHandler<Feed> LastListener) {
        // Stored under bit 0x200. executeBindings turns it into a presenter with toPresenter and
        // passes that to setDeadline under mask 0xa10.
        this.lastListener = LastListener;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public final void setFeedListener(ItemClickHandler<Feed> FeedListener) {
        // Stored in firstListener under bit 0x400, then given to setFeedLongClickListener under
        // mask 0xc00.
        this.firstListener = FeedListener;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public final void setFeed(Feed Feed) {
        // Bit 0x10 is in every feed-dependent mask, so a new feed rereads all four LiveData
        // fields, the user, the date and the presenter.
        this.feed = Feed;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    public final boolean onLikedChanged(int fieldId) {
        // fieldId 0 means the observed LiveData changed. Any other id returns false, so no rebind
        // is requested.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onLikesChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onTitleChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    // Fields: 0 feed text, 1 feed likes, 2 feed liked, 3 feed title
    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // localFieldId matches the index given to updateLiveDataRegistration in executeBindings.
        // Only fieldId 0 sets a bit, and an unknown local id returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onLikesChanged(fieldId);
            case 2:
                return onLikedChanged(fieldId);
            case 3:
                return onTitleChanged(fieldId);
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // sourceId is ignored, and the fields are read at click time. Example: if enabled is null,
        // safeUnbox gives false and nothing is called; if it is true, both startListener and feed
        // must be non-null before onClick receives feed.getId().
        Boolean enabled = this.enabled;
        // feed != null
        boolean feedJavaLangObjectNull = false;
        Feed feed = this.feed;
        ItemClickHandler<Long> startListener = this.startListener;
        // startListener != null
        boolean startListenerJavaLangObjectNull = false;

        startListenerJavaLangObjectNull = ((startListener) != (null)) ? true : false;
        feedJavaLangObjectNull = ((feed) != (null)) ? true : false;

        if (safeUnbox(enabled) && (startListenerJavaLangObjectNull && feedJavaLangObjectNull)) {
            startListener.onClick(view, feed.getId());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter running during this pass
        // sets fresh bits for the next pass, and its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Feed feed = this.feed;
        ItemClickHandler<Feed> feedListener = this.feedListener;
        LiveData<String> feedText = null;
        String feedTextGetValue = null;
        Boolean enabled = this.enabled;
        ItemClickHandler<Long> endListener = this.endListener;
        LiveData<Long> feedLikes = null;
        Long feedLikesGetValue = null;
        boolean enabledValue = false;
        ItemClickHandler<Feed> lastListener = this.lastListener;
        LiveData<String> feedTitle = null;
        LiveData<Boolean> feedLiked = null;
        ItemClickHandler<Feed> firstListener = this.firstListener;
        String feedTitleGetValue = null;
        Boolean feedLikedGetValue = null;
        String feedUserTitleFullName = null;
        User feedUser = null;
        Date feedInsertedAt = null;
        boolean nestedScrollingEnabled = false;
        ItemPresenter feedPresenter = null;

        // 0xa9f is the union of every mask below that reads from the feed, so the feed is not
        // touched when only listener bits are set.
        if ((dirtyFlags & 0xa9fL) != 0) {


            if ((dirtyFlags & 0x891L) != 0) {

                if (feed != null) {
                    feedText = feed.getText();
                }
                // Registration is redone on each pass so that a replaced Feed's new LiveData is
                // observed; when feed is null a null LiveData is passed for local field 0.
                updateLiveDataRegistration(0, feedText);


                if (feedText != null) {
                    // getValue can be null before the LiveData holds a value, and that null is
                    // passed on to bindText.
                    feedTextGetValue = feedText.getValue();
                }
            }

            if ((dirtyFlags & 0x812L) != 0) {

                if (feed != null) {
                    feedLikes = feed.getLikes();
                }
                updateLiveDataRegistration(1, feedLikes);


                if (feedLikes != null) {
                    feedLikesGetValue = feedLikes.getValue();
                }
            }


            if ((dirtyFlags & 0x810L) != 0) {

                if (feed != null) {
                    feedUser = feed.getUser();
                    feedInsertedAt = feed.getInsertedAt();
                }

                if (feedUser != null) {
                    // The name is built with the root view's context, and it stays null when the
                    // feed or its user is null.
                    feedUserTitleFullName = feedUser.getTitleFullName(mRoot.getContext());
                }
            }

            if ((dirtyFlags & 0x814L) != 0) {

                if (feed != null) {
                    feedLiked = feed.getLiked();
                }
                updateLiveDataRegistration(2, feedLiked);


                if (feedLiked != null) {
                    feedLikedGetValue = feedLiked.getValue();
                }
            }

            if ((dirtyFlags & 0x818L) != 0) {

                if (feed != null) {
                    feedTitle = feed.getTitle();
                }
                updateLiveDataRegistration(3, feedTitle);


                if (feedTitle != null) {
                    feedTitleGetValue = feedTitle.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x891L) != 0) {
            enabledValue = safeUnbox(enabled);
            // With enabled null, enabledValue is false and nested scrolling is turned on.
            if ((dirtyFlags & 0x880L) != 0) {
                // nested scrolling is on only while not enabled
                nestedScrollingEnabled = safeUnbox(!(enabledValue));
            }
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            // The presenter is rebuilt when the feed (0x10), the last listener (0x200) or
            // everything (0x800) changes, and it is null when no last listener is set.
            feedPresenter = (lastListener != null) ? (lastListener.toPresenter(feed)) : (null);
        }

        if ((dirtyFlags & 0x880L) != 0) {
            // The call is skipped below API level 21.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.mScrollRoot.setNestedScrollingEnabled(nestedScrollingEnabled);
            }
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // These four values come only from the Feed object itself, not from its LiveData, so
            // they change only on a new feed or a full refresh.
            this.mArticleHeader.setFeed(feed);
            this.mContentButtons.setDate(feedInsertedAt);
            this.mContentButtons.setSubtitle(feedUserTitleFullName);
            this.mContentButtons.setUser(feedUser);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            this.mArticleHeader.setCount(feedLikesGetValue);
        }
        if ((0x814L & dirtyFlags) != 0) {
            this.mArticleHeader.setLiked(feedLikedGetValue);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.mArticleHeader.setCountListener(endListener);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.mArticleHeader.setFeedClickListener(feedListener);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.mArticleHeader.setFeedLongClickListener(firstListener);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The listener is set once per full refresh and not on each feed change, since it
            // reads the current fields at click time.
            this.mContentContainer.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            this.mContentButtons.setDeadline(feedPresenter);
        }
        if ((dirtyFlags & 0x818L) != 0) {
            // mLikedText shows the feed's title LiveData value.
            TextViewBindingAdapter.setText(
                    this.mLikedText,
                    feedTitleGetValue
            );
        }
        if ((dirtyFlags & 0x891L) != 0) {
            // mLikesText gets the feed's text value along with the unboxed enabled flag; either
            // change (0x1 or 0x80) rebinds it.
            BindingAdapters.bindText(
                    this.mLikesText,
                    feedTextGetValue,
                    enabledValue
            );
        }
        // After this binding's own setters have run, o() is called on both includes on every pass,
        // whichever bits were set.
        this.mContentButtons.o();
        this.mArticleHeader.o();
    }
}
