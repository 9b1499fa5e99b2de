/*
 * Binds an article detail screen to an ArticleDetailsFragment held as its only variable, covering
 * the header image, a state view, a pull-to-refresh comments list, a comment input and a toolbar.
 * Six LiveData sources are observed, each under its own local field slot. A change to one sets a
 * bit in mDirtyFlags through x, and executeBindings later snapshots and clears those bits and
 * rebinds only the views whose masks overlap them. Bits 0x40 (new fragment) and 0x80 (full
 * invalidation) sit in almost every mask, so either one refreshes nearly every view. Toolbar
 * clicks and swipe gestures come back through the two listener fields into the _internalCallback
 * methods.
 */
package app.databinding;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.comments.CommentsBinder;
import app.comments.paging.CommentsDataSourceFactory;
import app.ui.custom.ElementsListViewKt;
import app.feed2.CommentsViewModel;
import app.listeners.ClickListener;
import app.listeners.SwipeRefreshListener;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import app.state.ContentState;
import app.state.ContentStateBindings;
import app.state.ContentStates;
import app.views.ViewBadgeBindings;

import com.kennyc.view.MultiStateView;

import java.util.List;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.Feed;
import se.velrivik.pitch.model.entities.response.ImageDescription;
import se.velrivik.pitch.ui.custom.ElementsListView;
import se.velrivik.pitch.ui.custom.ForegroundImageView;
import se.velrivik.pitch.ui.custom.comment.SendCommentView;
import se.velrivik.pitch.ui.fragment.ArticleDetailsFragment;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.FeatureFlags;

public final class ArticleDetailsBinding extends ArticleDetailsBindingBase implements ClickListener.ClickHandler, SwipeRefreshListener.RefreshTarget {

    
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x80. The
     * bits are 0x1 comments list, 0x2 exitState, 0x4 enterState, 0x8 article, 0x10 images, 0x20
     * comments state, 0x40 fragment variable and 0x80 full rebind. Bits 0x100 to 0x800 are set
     * only on the local copy inside executeBindings, to record which branch was taken.
     */
    public long mDirtyFlags = -1L;
    
    /**
     * Root view at slot 0, whose content state and padding are set in executeBindings.
     */
    public final MultiStateView mboundView0;
    
    public final SwipeRefreshLayout mboundView3;
    
    public final ElementsListView mboundView4;
    
    /**
     * Click listener with source id 1, attached to the toolbar navigation; it calls back into
     * _internalCallbackOnClick.
     */
    public final ClickListener mCallback637;
    
    /**
     * Refresh listener with source id 2, attached to the swipe layout; it calls back into
     * _internalCallbackOnRefresh.
     */
    public final SwipeRefreshListener mCallback638;
    
    public ArticleDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills six slots: 0 state view, 1 image, 2 toolbar, 3 swipe layout, 4
        // comments list, 5 comment input; no included layouts or id-only views are mapped.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    
    private ArticleDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1, 5 and 2 are handed to the base class as image, sendCommentView and toolbar.
        super(bindingComponent, root, (ForegroundImageView) bindings[1], (SendCommentView) bindings[5], (Toolbar) bindings[2]);
        // Each bound view's tag is cleared once the view has been found.
        image.setTag(null);
        mboundView0 = (MultiStateView) bindings[0];
        mboundView0.setTag(null);
        mboundView3 = (SwipeRefreshLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (ElementsListView) bindings[4];
        mboundView4.setTag(null);
        sendCommentView.setTag(null);
        toolbar.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        mCallback637 = new ClickListener(this, 1);
        mCallback638 = new SwipeRefreshListener(this, 2);
        // Schedules the first bind with only the full-rebind bit set.
        invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which x and setVariable also change.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing; 0x80 is in each top-level mask, so the next pass
            // rebuilds every view anyway.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted; it stores the fragment and sets 0x40, while any other
        // id leaves state alone and returns false.
        if (62 == variableId) {
            mViewModel = (ArticleDetailsFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(62);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // the comments list
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelRefreshState(fieldId);
            // Going by executeBindings, slot 1 holds fragment.exitState and slot 2 holds
            // fragment.enterState, whatever the handler names say.
            case 2 :
                return onChangeViewModelFragment(fieldId);
            case 3 :
                return onChangeViewModelFeed(fieldId);
            case 4 :
                return onChangeViewModelContent(fieldId);
            case 5 :
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }
    /**
     * Sets 0x2, which re-reads exitState and reapplies the root padding.
     */
    public final boolean onChangeViewModelRefreshState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8, which re-reads the article and so rebinds both the content state and the header
     * image.
     */
    public final boolean onChangeViewModelFeed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x10, which re-reads the image list and rebinds the header image.
     */
    public final boolean onChangeViewModelContent(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x20; the comments state drives the refresh spinner and, when there is no article, the
     * content state.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which re-reads enterState and reapplies the toolbar padding.
     */
    public final boolean onChangeViewModelFragment(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets a
        // fresh bit for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ArticleDetailsFragment fragment = mViewModel;
        int exitStateGetValue = 0;
        int EnterStateGetValue = 0;
        RecyclerView.Adapter commentsComponentGetValue = null;
        CommentsViewModel viewModel = null;
        PagedList commentsGetValue = null;
        int articleStateIsNull = 0;
        List<ImageDescription> Content1 = null;
        boolean ContentIsEmpty = false;
        LiveData<ContentState> loading = null;
        ContentState loadingValue = null;
        boolean loadingIsLoading = false;
        // 0xff covers every bit that can be set from outside; if none is set, no LiveData is read
        // or re-registered.
        if ((dirtyFlags & 0xffL) != 0L) {
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData<Integer> exitState = null;
                if (fragment != null) {
                    exitState = fragment.exitState;
                }
                // Points slot 1 at the current exitState, or at nothing, so that later changes
                // reach x with localFieldId 1.
                updateLiveDataRegistration(1, exitState);
                // safeUnbox turns a missing value into 0, so a null fragment gives zero padding.
                exitStateGetValue = ViewDataBinding.safeUnbox(exitState != null ? exitState.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData<Integer> enterState = null;
                if (fragment != null) {
                    enterState = fragment.enterState;
                }
                updateLiveDataRegistration(2, enterState);
                EnterStateGetValue = ViewDataBinding.safeUnbox(enterState != null ? enterState.getValue() : null);
            }
            // The comments adapter is not observed, so it is read again only on a new fragment or
            // a full rebind.
            if ((dirtyFlags & 0xc0L) != 0L && fragment != null) {
                commentsComponentGetValue = (RecyclerView.Adapter) fragment.getCommentsComponent();
            }
            // The view model is fetched whenever something read through it is dirty: comments,
            // article, images or comments state.
            if ((dirtyFlags & 0xf9L) != 0L) {
                if (fragment != null) {
                    viewModel = fragment.getViewModel();
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    LiveData<PagedList> comments = null;
                    if (viewModel != null) {
                        comments = (LiveData) viewModel.getPagedComments();
                    }
                    updateLiveDataRegistration(0, comments);
                    commentsGetValue = comments != null ? comments.getValue() : null;
                }
                if ((dirtyFlags & 0xf8L) != 0L) {
                    LiveData<Feed> articleState = null;
                    if (viewModel != null) {
                        articleState = viewModel.getArticleState();
                    }
                    updateLiveDataRegistration(3, articleState);
                    Feed articleStateNullableValue = articleState != null ? articleState.getValue() : null;
                    // Records which source the content state will use: 0x200 when there is no
                    // article, 0x100 otherwise.
                    if ((dirtyFlags & 0xe8L) != 0L) {
                        if (articleStateNullableValue == null) {
                            articleStateIsNull = 1;
                        }
                        if (articleStateIsNull != 0) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                    }
                    // The image list is read from inside the current article, so a new article
                    // moves slot 4 onto its own list; with no article the slot is cleared and
                    // Content1 stays null.
                    if ((dirtyFlags & 0xd8L) != 0L) {
                        LiveData<List<ImageDescription>> articleStateContent = null;
                        if (articleStateNullableValue != null) {
                            articleStateContent = articleStateNullableValue.getImages();
                        }
                        updateLiveDataRegistration(4, articleStateContent);
                        Content1 = articleStateContent != null ? articleStateContent.getValue() : null;
                        if (Content1 != null) {
                            ContentIsEmpty = Content1.isEmpty();
                        }
                        // 0x800 marks an empty list and 0x400 any other; a null list also sets
                        // 0x400, but the null check below keeps the image null. For example,
                        // images [a, b] bind a, and [] binds null.
                        if (ContentIsEmpty) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0L) {
                    if (viewModel != null) {
                        loading = viewModel.getCommentsState();
                    }
                    updateLiveDataRegistration(5, loading);
                    loadingValue = loading != null ? loading.getValue() : null;
                    if (loadingValue != null) {
                        loadingIsLoading = loadingValue.isLoading();
                    }
                }
            }
        }
        boolean refreshEnabled = false;
        if ((dirtyFlags & 0x80L) != 0L) {
            refreshEnabled = FeatureFlags.isRefreshEnabled();
        }
        ImageDescription ContentObject = null;
        // Only the first image of the list is shown.
        if ((dirtyFlags & 0x400L) != 0L && Content1 != null) {
            ContentObject = Content1.get(0);
        }
        // With no article, the content state comes from the comments state, which was not read
        // above when 0x20 was clean (for example, only 0x8 dirty); this fetches it and registers
        // slot 5.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (viewModel != null) {
                loading = viewModel.getCommentsState();
            }
            updateLiveDataRegistration(5, loading);
            if (loading != null) {
                loadingValue = loading.getValue();
            }
        }
        ContentState contentState = null;
        if ((dirtyFlags & 0xe8L) != 0L) {
            // without an article the comments state is shown, otherwise the loaded state
            if (articleStateIsNull != 0) {
                contentState = loadingValue;
            }
            else {
                contentState = ContentStates.LOADED;
            }
        }
        // Forces a null image when the list is empty, so InvokeSetBitmap then clears the header
        // instead of showing a stale picture.
        if ((dirtyFlags & 0xd8L) == 0L || ContentIsEmpty) {
            ContentObject = null;
        }
        if ((dirtyFlags & 0xd8L) != 0L) {
            BindingAdapters.InvokeSetBitmap(this.image, ContentObject, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // exitState pads the root view here; enterState pads the toolbar at the end.
            ViewBadgeBindings.applyPadding(this.mboundView0, exitStateGetValue);
        }
        if ((dirtyFlags & 0xe8L) != 0L) {
            ContentStateBindings.setContentState(this.mboundView0, contentState);
        }
        // The swipe flag and both listeners depend on no observed data, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x80L) != 0L) {
            BindingAdapters.setSwipeEnabled(this.mboundView3, refreshEnabled);
            BindingAdapters.setOnRefreshListener(this.mboundView3, mCallback638);
            BindingAdapters.setNavigationOnClick(this.toolbar, mCallback637);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            // Shows the refresh spinner while the comments state reports loading; a null state
            // gives false.
            BindingAdapters.setRefreshing(this.mboundView3, loadingIsLoading);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // A null paged list is passed through as-is when no comments are available.
            ElementsListViewKt.setItems(this.mboundView4, commentsGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            ElementsListViewKt.setComponent(this.mboundView4, commentsComponentGetValue);
            // The comment input receives the fragment directly, including null.
            CommentsBinder.setFragment(this.sendCommentView, fragment);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            ViewBadgeBindings.applyToolbarPadding(this.toolbar, EnterStateGetValue);
        }
    }
    
    
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked, since the toolbar is the only click source; with no fragment or
        // no activity the click does nothing.
        Fragment fragment = mViewModel;
        if (fragment != null) {
            ComponentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh() {
        // Does nothing without a fragment or a view model. Otherwise, the article id is set on the
        // factory before refresh, so the reload targets the current article.
        ArticleDetailsFragment fragment = mViewModel;
        if (fragment != null) {
            CommentsViewModel fragmentViewModel = fragment.getViewModel();
            if (fragmentViewModel != null) {
                // reload the comments of the current article
                long articleId = fragmentViewModel.getArticleId();
                CommentsDataSourceFactory factory = fragmentViewModel.getCommentsDataSourceFactory();
                factory.setArticleId(articleId);
                factory.refresh();
            }
        }
    }
}
