/*
 * Binds a pull-to-refresh page of social questions, whose sources depend on the page type of the
 * SocialPagerFragment set as variable id 62. n() picks the matching LiveData from the fragment's
 * view model and hands each one to F() with slot 0, 1 or 2, the same numbers x() later receives.
 * It then pushes their values to the refresh spinner, the list and an included view-state layout.
 * In x(), slot 0 sets dirty bit 1, slot 1 sets bit 2 and slot 2 sets bit 4; the fragment sets bit
 * 8, and u() sets bit 16 for a full rebind. A pull to refresh calls onRefresh(), which resets
 * paging and refreshes the pager for the current page type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.NoWhenBranchMatchedException;

import app.state.ContentState;
import app.ui.custom.ElementsListViewKt;
import app.binding.BindingAdapter;
import app.listeners.SwipeRefreshListener;
import app.comments.paging.QuestionFactory;
import app.questions.QuestionPager;
import app.quiz.LoadingStateMapper;
import androidx.paging.PagedList;
import se.velrivik.pitch.ui.custom.ElementsListView;
import se.velrivik.pitch.ui.fragment.social.SocialPagerFragment;
import se.velrivik.pitch.ui.fragment.social.SocialViewModel;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.NestedCoordinatorLayout;

public final class SocialPagerBinding2
extends SocialPagerBinding
implements SwipeRefreshListener.Listener {
    /**
     * There are four view slots: 0 is the refresh layout, 1 the coordinator, 2 the list and 3 the
     * included view_state layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public long mDirtyFlags = -1L;
    public final SwipeRefreshLayout swipeRefresh;
    public final PlayerBaseBinding viewStateBinding;
    public final SwipeRefreshListener retryListener;

    static {
        String[] stringArray = {"view_state"};
        sIncludes.a(1, new int[]{3}, new int[]{se.velrivik.pitch.juarez.R.layout.view_state}, stringArray);
    }

    public SocialPagerBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.w(component, view, 4, sIncludes, null));
    }

    private SocialPagerBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (ElementsListView) bindings[2]);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        ((NestedCoordinatorLayout) bindings[1]).setTag(null);
        this.viewStateBinding = (PlayerBaseBinding) bindings[3];
        if (this.viewStateBinding != null) {
            this.viewStateBinding.t_2 = this;
        }
        this.list.setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // The listener is created once here and attached to the refresh layout only on a full
        // rebind.
        this.retryListener = new SwipeRefreshListener(this, 1);
        this.u();
    }

    @Override
    public final void D(LifecycleOwner lifecycleOwner) {
        super.D(lifecycleOwner);
        // The included view-state binding receives the same lifecycle owner as this binding.
        this.viewStateBinding.D(lifecycleOwner);
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        boolean handled;
        if (62 == variableId) {
            this.pagerFragment = (SocialPagerFragment) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            this.m(62);
            this.z();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * x() calls this for slot 1, the page data, and it sets bit 2. A field id other than 0 is not
     * counted as a change.
     */
    public final boolean onChangeViewStateFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * x() calls this for slot 2, the view state, and it sets bit 4, again only for field id 0.
     */
    public final boolean onChangeListFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onRefresh() {
        SocialPagerFragment fragment = this.pagerFragment;
        if (fragment != null) {
            SocialViewModel viewModel = fragment.getViewModel();
            // UNANSWERED refreshes only the unanswered pager. ANSWERED refreshes the answered
            // pager and reapplies the current question filter. Any other type refreshes both
            // pagers and reapplies the filter. Paging is reset before every refresh, and a null
            // filter value passes null to applyQuestionTypes.
            SocialPagerFragment.SocialPageType type = fragment.getPageType();
            QuestionPager unansweredPager = viewModel.unansweredPager;
            if (type != SocialPagerFragment.SocialPageType.UNANSWERED) {
                LiveData questionFilter = viewModel.questionFilter;
                QuestionPager answeredPager = viewModel.answeredPager;
                if (type != SocialPagerFragment.SocialPageType.ANSWERED) {
                    viewModel.resetPaging();
                    unansweredPager.refresh();
                    answeredPager.refresh();
                    QuestionFactory.QuestionFilter filter = (QuestionFactory.QuestionFilter) questionFilter.getValue();
                    viewModel.applyQuestionTypes(filter != null ? filter.mapToQuestionType() : null);
                } else {
                    viewModel.resetPaging();
                    answeredPager.refresh();
                    QuestionFactory.QuestionFilter filter = (QuestionFactory.QuestionFilter) questionFilter.getValue();
                    viewModel.applyQuestionTypes(filter != null ? filter.mapToQuestionType() : null);
                }
            } else {
                viewModel.resetPaging();
                unansweredPager.refresh();
            }
        }
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Slot 0 holds the loading MediatorLiveData and is handled inline with bit 1; an unknown
        // slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData viewStateData = (LiveData) object;
                return this.onChangeListFlag(fieldId);
            }
            LiveData pageData = (LiveData) object;
            return this.onChangeViewStateFlag(fieldId);
        }
        androidx.lifecycle.MediatorLiveData loading = (androidx.lifecycle.MediatorLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void u() {
        synchronized (this) {
            // Only bit 16 is set, and every mask n() tests includes it, so the first bind fills
            // every view. The full rebind is also pushed down to the included binding.
            this.mDirtyFlags = 16L;
        }
        this.viewStateBinding.u();
        this.z();
    }

    @Override
    public final boolean t() {
        // Work is reported as pending if either this binding or its included view-state binding
        // has any dirty bit set.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.viewStateBinding.t()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SocialPagerFragment fragment = this.pagerFragment;
        boolean refreshing = false;
        PagedList pageData;
        ContentState viewState;
        BindingAdapter adapter;
        // Each mask drives one view. 0x19 (loading, fragment, full) drives the spinner, 0x1a (page
        // data, fragment, full) the list items, 0x1c (view state, fragment, full) the view-state
        // layout, and 0x18 (fragment, full) the list's adapter. For example, a loading change
        // alone (bit 1) updates only the spinner.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData loading;
                if (fragment != null) {
                    SocialPagerFragment.SocialPageType type = fragment.getPageType();
                    // Only UNANSWERED and ANSWERED have sources here; any other page type throws
                    // NoWhenBranchMatchedException during binding.
                    switch (type) {
                        case UNANSWERED:
                            loading = fragment.getViewModel().unansweredLoading;
                            break;
                        case ANSWERED:
                            loading = fragment.getViewModel().answeredLoading;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    loading = null;
                }
                // Slot 0 is passed the source for the fragment's current page type on each pass;
                // without a fragment it is passed null.
                this.F(0, loading);
                refreshing = ViewDataBinding.C(loading != null ? (Boolean) loading.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData pageLiveData;
                if (fragment != null) {
                    pageLiveData = fragment.getPageData();
                } else {
                    pageLiveData = null;
                }
                this.F(1, pageLiveData);
                if (pageLiveData != null) {
                    pageData = (PagedList) pageLiveData.getValue();
                } else {
                    pageData = null;
                }
            } else {
                pageData = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData viewStateData;
                if (fragment != null) {
                    SocialPagerFragment.SocialPageType type = fragment.getPageType();
                    androidx.lifecycle.MediatorLiveData<ContentState> emptyState;
                    switch (type) {
                        case UNANSWERED:
                            emptyState = fragment.getViewModel().unansweredEmptyState;
                            break;
                        case ANSWERED:
                            emptyState = fragment.getViewModel().answeredEmptyState;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The empty-state source and LoadingStateMapper.instance go to u0_2.a, and its
                    // result is the LiveData used for slot 2.
                    viewStateData = androidx.lifecycle.u0_2.a(emptyState, LoadingStateMapper.instance);
                } else {
                    viewStateData = null;
                }
                this.F(2, viewStateData);
                if (viewStateData != null) {
                    viewState = (ContentState) viewStateData.getValue();
                } else {
                    viewState = null;
                }
            } else {
                viewState = null;
            }
            // The adapter is read only when the fragment changed or on a full rebind, and its
            // current value may be null.
            adapter = (dirtyFlags & 0x18L) != 0L && fragment != null
                    ? (BindingAdapter) fragment.getAdapter().getValue() : null;
        } else {
            adapter = null;
            pageData = null;
            viewState = null;
        }
        if ((0x19L & dirtyFlags) != 0L) {
            BindingAdapters.setRefreshing(this.swipeRefresh, refreshing);
        }
        if ((0x10L & dirtyFlags) != 0L) {
            // The retry listener is attached only on a full rebind.
            BindingAdapters.setOnRefreshListener(this.swipeRefresh, this.retryListener);
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            this.viewStateBinding.setPlayer(viewState);
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            ElementsListViewKt.submitItems(this.list, pageData);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            ElementsListViewKt.applyItemBindingRegistry(this.list, adapter);
        }
        this.viewStateBinding.o();
    }
}
