/*
 * Binds the topic details screen, which has a toolbar, a comments list, a comment input and an
 * included topic layout, all driven by a TopicDetailsFragmentNew and its view model's LiveData.
 * Setters store a variable, set its dirty bit and request a rebind. executeBindings reads the
 * fragment's view model and observes the feed, its comment count, the count state and the content
 * state, so a change to any of them reaches x and sets a bit from 0x1 to 0x8. It then updates the
 * views and forwards the topic, handlers and data to the included binding. The included binding
 * shares this binding's lifecycle owner, invalidation and pending state, and is executed at the
 * end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import app.comments.CommentsBinder;
import androidx.paging.PagedList;
import app.ui.custom.ElementsListViewKt;
import app.handlers.ActionHandler;
import handlers.CommentsCallback;
import listeners.ItemClickHandler;
import items.ItemBinding;
import listeners.ClickListener;
import se.velrivik.pitch.model.entities.response.Feed;
import se.velrivik.pitch.ui.custom.ElementsListView;
import se.velrivik.pitch.ui.custom.comment.SendCommentView;
import se.velrivik.pitch.ui.fragment.TopicDetailsFragmentNew;
import se.velrivik.pitch.utils.BindingAdapters;
import app.state.ContentState;
import app.state.EmptyState;
import states.StateBindings;
import app.feed2.TopicViewModel;

public final class TopicDetailsBinding2 extends TopicDetailsBinding implements ClickListener.Listener {

    /**
     * Eight binding slots: the included layout_topic fills slot 6 inside the view in slot 2, and
     * the app bar is mapped to slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] layouts = {"layout_topic"};
        sIncludes.a(2, new int[]{6}, new int[]{se.velrivik.pitch.juarez.R.layout.layout_topic}, layouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.appBar, 7);
    }


    /**
     * Bits: 0x1 comment count, 0x2 feed, 0x4 count state, 0x8 content state, 0x10 fragment, 0x20
     * comments data, 0x80 likes data, 0x100 feed data, 0x200 full rebind. 0x400 and 0x800 are set
     * during a bind to mark whether the content state is non-empty or empty.
     */
    public long mDirtyFlags = -1L;
    public final LayoutTopicBinding layoutTopic;
    public final AppCompatTextView commentsText;
    public final ClickListener clickCallback;

    public TopicDetailsBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TopicDetailsBinding2(View root, final DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                ,(ElementsListView) bindings[4]
                ,(SendCommentView) bindings[5]
                ,(Toolbar) bindings[1]
                );
        // the app bar gets no field, it is only checked for its type
        AppBarLayout appBar = (AppBarLayout) bindings[7];
        this.commentsList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.layoutTopic = (LayoutTopicBinding) bindings[6];
        setContainedBinding(this.layoutTopic);
        this.commentsText = (AppCompatTextView) bindings[3];
        this.commentsText.setTag(null);
        this.commentInput.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // listeners
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding follows the same lifecycle as this one.
        layoutTopic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so this refreshes every view;
                // the included binding is invalidated as well.
                mDirtyFlags = 0x200L;
        }
        layoutTopic.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the included layout also counts as pending for this screen.
        if (layoutTopic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // 62: topicDetailsFragment, 154: commentsData, 171: actionHandler, 158: likesData, 172: feedData
        if (62 == variableId) {
            // The fragment is stored inline with bit 0x10 rather than through a setter.
            this.topicDetailsFragment = (TopicDetailsFragmentNew) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(62);
            requestRebind();
        }
        else if (154 == variableId) {
            setCommentsData((ItemClickHandler) variable);
        }
        else if (171 == variableId) {
            // actionHandler is stored with no dirty bit and no notification, so setting it never
            // causes a rebind; setActionHandler behaves the same way.
            this.actionHandler = (ActionHandler) variable;
        }
        else if (158 == variableId) {
            setLikesData((ItemClickHandler) variable);
        }
        else {
            // Any id other than the five listed returns false and changes nothing.
            if (172 != variableId) {
                return false;
            }
            setFeedData((ItemClickHandler) variable);
        }
        return true;
    }

    @Override
    public final void setCommentsData(ItemClickHandler<Feed> commentsData) {
        this.commentsData = commentsData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(154);
        requestRebind();
    }

    @Override
    public final void setLikesData(ItemClickHandler<Feed> likesData) {
        this.likesData = likesData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(158);
        requestRebind();
    }

    @Override
    public final void setActionHandler(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    @Override
    public final void setFeedData(ItemClickHandler<Feed> feedData) {
        this.feedData = feedData;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    public final boolean onChangeCountState(int fieldId) {
        // Field id 0 means the whole LiveData value changed; any other id is ignored and reports
        // no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeContentState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFeed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // toolbar navigation: go back
        Fragment fragment = topicDetailsFragment;
        if (fragment != null) {
            ComponentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a change that arrives mid-bind sets a new bit for
            // the next pass.
            mDirtyFlags = 0L;
        }
        TopicDetailsFragmentNew topicDetailsFragment = this.topicDetailsFragment;
        ItemClickHandler<Feed> commentsData = this.commentsData;
        ItemClickHandler<Feed> likesData = this.likesData;
        ItemClickHandler<Feed> feedData = this.feedData;
        CommentsCallback commentsCallback;
        ItemBinding itemBinding;
        boolean commentsEmpty;
        Feed topic;
        ContentState contentState;
        boolean isEmptyState;
        PagedList countState;
        // 0x21f covers the full rebind plus bits 0x1 to 0x10, which is everything that depends on
        // the fragment or its LiveData.
        if ((0x21fL & dirtyFlags) != 0L) {
            // The comments callback and item binding are read only on a full rebind or when the
            // fragment itself was replaced.
            if ((dirtyFlags & 0x210L) != 0L && topicDetailsFragment != null) {
                commentsCallback = topicDetailsFragment.commentsCallback;
                itemBinding = (ItemBinding) topicDetailsFragment.itemBinding.getValue();
            } else {
                commentsCallback = null;
                itemBinding = null;
            }
            TopicViewModel viewModel;
            if (topicDetailsFragment != null) {
                viewModel = topicDetailsFragment.getViewModel();
            } else {
                viewModel = null;
            }
            if ((dirtyFlags & 0x213L) != 0L) {
                LiveData feedLiveData;
                if (viewModel != null) {
                    feedLiveData = viewModel.feed;
                } else {
                    feedLiveData = null;
                }
                commentsEmpty = true;
                // Observing the feed in slot 1 means a new value calls onChangeFeed and sets 0x2;
                // registering null drops the previous observer.
                updateLiveDataRegistration(1, feedLiveData);
                if (feedLiveData != null) {
                    topic = (Feed) feedLiveData.getValue();
                } else {
                    topic = null;
                }
                LiveData commentsCount;
                if (topic != null) {
                    commentsCount = topic.getCommentsCount();
                } else {
                    commentsCount = null;
                }
                // The comment count is observed in slot 0, so a count change sets 0x1 through x.
                updateLiveDataRegistration(0, commentsCount);
                // A null LiveData or null value unboxes to 0. A count of 0, or no topic, keeps
                // commentsEmpty true and hides the list; a count of 3 shows it.
                if (ViewDataBinding.safeUnbox(commentsCount != null ? (Long) commentsCount.getValue() : null) >= 1L) {
                    commentsEmpty = false;
                }
            } else {
                // These values are not applied when no bit in 0x213 is set, because their view
                // updates use the same mask.
                commentsEmpty = false;
                topic = null;
            }
            if ((dirtyFlags & 0x214L) != 0L) {
                LiveData countStateLiveData;
                if (viewModel != null) {
                    countStateLiveData = viewModel.countState;
                } else {
                    countStateLiveData = null;
                }
                updateLiveDataRegistration(2, countStateLiveData);
                if (countStateLiveData != null) {
                    countState = (PagedList) countStateLiveData.getValue();
                } else {
                    countState = null;
                }
            } else {
                countState = null;
            }
            long contentStateFlags = dirtyFlags & 0x218L;
            if (contentStateFlags != 0L) {
                LiveData contentStateLiveData;
                if (viewModel != null) {
                    contentStateLiveData = viewModel.contentState;
                } else {
                    contentStateLiveData = null;
                }
                updateLiveDataRegistration(3, contentStateLiveData);
                if (contentStateLiveData != null) {
                    contentState = (ContentState) contentStateLiveData.getValue();
                } else {
                    contentState = null;
                }
                isEmptyState = contentState instanceof EmptyState;
                if (contentStateFlags != 0L) {
                    dirtyFlags |= isEmptyState ? 2048L : 1024L;
                }
            } else {
                contentState = null;
                isEmptyState = false;
            }
        } else {
            contentState = null;
            countState = null;
            commentsCallback = null;
            topic = null;
            isEmptyState = false;
            itemBinding = null;
            commentsEmpty = false;
        }
        long commentsDataChanged = dirtyFlags & 0x220L;
        long likesDataChanged = dirtyFlags & 0x280L;
        long feedDataChanged = dirtyFlags & 0x300L;
        long contentStateChanged = dirtyFlags & 0x218L;
        // Only an EmptyState is passed to the list as its state; any other content state, or none,
        // is sent as null.
        ContentState emptyState = contentStateChanged != 0L ? isEmptyState ? contentState : null : null;
        if ((dirtyFlags & 0x210L) != 0L) {
            ElementsListViewKt.setItemBinding(this.commentsList, itemBinding);
            // The fragment's comments callback becomes the topic layout's click handler.
            layoutTopic.setClickHandler((ItemClickHandler) commentsCallback);
            CommentsBinder.setFragment(this.commentInput, topicDetailsFragment);
        }
        if ((0x214L & dirtyFlags) != 0L) {
            ElementsListViewKt.setCountState(this.commentsList, countState);
        }
        if (contentStateChanged != 0L) {
            StateBindings.setState(this.commentsList, emptyState);
        }
        if ((0x213L & dirtyFlags) != 0L) {
            // Both views get the same flag, so they hide together while there are no comments.
            BindingAdapters.setHidden(this.commentsList, commentsEmpty);
            BindingAdapters.setHidden(this.commentsText, commentsEmpty);
        }
        if ((0x200L & dirtyFlags) != 0L) {
            // On a full rebind the topic layout is forced to expanded, the toolbar title colour is
            // set from the toolbar_title resource, and navigation clicks go to clickCallback.
            layoutTopic.setCollapsed(Boolean.FALSE);
            Toolbar toolbar = this.toolbar;
            BindingAdapters.setTitleColor(toolbar,
                    ViewDataBinding.q(se.velrivik.pitch.juarez.R.color.toolbar_title, toolbar));
            BindingAdapters.setNavigationClick(this.toolbar, clickCallback);
        }
        if (commentsDataChanged != 0L) {
            layoutTopic.setCommentsData(commentsData);
        }
        // 0x212 covers a new feed value or a full rebind; a comment count change (0x1) on its own
        // does not resend the topic.
        if ((dirtyFlags & 0x212L) != 0L) {
            layoutTopic.setTopic(topic);
        }
        if (feedDataChanged != 0L) {
            layoutTopic.setFeedData(feedData);
        }
        if (likesDataChanged != 0L) {
            layoutTopic.setLikesData(likesData);
        }
        // Executes the included binding at once, so it shows the values passed to it in this same
        // pass.
        layoutTopic.executePendingBindings();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    LiveData data = (LiveData) object;
                    return onChangeContentState(fieldId);
                }
                LiveData data = (LiveData) object;
                return onChangeCountState(fieldId);
            }
            LiveData data = (LiveData) object;
            return onChangeFeed(fieldId);
        }
        // Slot 0 is handled inline here, setting 0x1 when the whole value changed.
        androidx.lifecycle.MutableLiveData commentsCount = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
