/*
 * Keeps a story screen's views in step with a fragment and its view model. Setting the fragment,
 * or any LiveData registered during a rebind, sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the sources whose bits are set,
 * and pushes the results into the views. Clicks, text edits and scroll events come back through
 * numbered listener objects that all call into this object, which forwards them to the fragment or
 * its view model. Listener wiring happens only on a full invalidate, which the constructor
 * requests once.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.ui.custom.ElementsListViewKt;
import badges.ViewBadgeBindings;
import items.ItemBinding;
import app.listeners.ClickListener;
import app.listeners.IndexedTextListener;
import app.listeners.ScrollEndListener;
import androidx.paging.PagedList;
import resources.DrawableUtils;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.story.StoryCollection;
import se.velrivik.pitch.model.entities.story.StoryItem;
import se.velrivik.pitch.model.entities.story.StoryType;
import se.velrivik.pitch.ui.custom.ElementsListView;
import se.velrivik.pitch.ui.custom.PlayerControlView;
import se.velrivik.pitch.ui.custom.RoundCornersButton;
import se.velrivik.pitch.ui.fragment.StoryCollectionFragment;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.FeatureFlags;
import app.feed2.StoryCommentsViewModel;

/**
 * Serves as the binding and as the single callback target for every listener it creates; each
 * listener carries its own small integer id, which the handler methods switch on.
 */
public final class StoryFragmentBindingImpl extends ElementsFragmentBinding implements ClickListener.ClickHandler, IndexedTextListener.SearchTextTarget, ScrollEndListener.ScrollEndListenerHandler {
    /**
     * Listener ids 1 to 9 are the values switched on in handleViewClick; id 4 goes to the
     * scroll-end listener and id 6 to the text listener, and neither of those ids has a click
     * case.
     */
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;
    public final ClickListener clickListener3;
    public final ScrollEndListener scrollEndListener4;
    public final ClickListener clickListener5;
    public final IndexedTextListener textChangeListener6;

    /**
     * These three views come from the bindings array at slots 1, 14 and 2; the superclass
     * constructor receives the rest.
     */
    public final FrameLayout contentContainer;
    public final RoundCornersButton actionButton;
    public final ClickListener clickListener7;
    public final ClickListener clickListener8;
    public final ClickListener clickListener9;
    public final TextView statusText;

    // Bit set of bindings waiting to be re-evaluated in executeBindings()
    public long dirtyFlags = -1L;
    /**
     * Maps views that have no binding expression to fixed slots 15 to 18 of the 19-slot array, so
     * mapBindings can place them by id rather than by tag.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // The content container id also appears here at slot 15, while the container field is read
        // from slot 1.
        viewIdIndexes.put(R.id.content_container, 15);
        viewIdIndexes.put(R.id.player_dim, 16);
        viewIdIndexes.put(io.intercom.android.R.id.toolbar, 17);
        viewIdIndexes.put(R.id.commentsListContainer, 18);
    }

    /**
     * Collects the views under rootView into a 19-entry array, then hands that array to the
     * private constructor, which casts each slot to its view type.
     */
    public StoryFragmentBindingImpl(View rootView, DataBindingComponent component) {
        this(component, rootView, mapBindings(component, rootView, 19, null, viewIdIndexes));
    }

    /**
     * The slot order must match the array mapBindings filled; a wrong index would fail with a
     * ClassCastException or bind the wrong view.
     */
    private StoryFragmentBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        super(
                component,
                rootView,
                (ElementsListView) bindings[7],
                (MaterialButton) bindings[11],
                (CoordinatorLayout) bindings[0],
                (AppCompatEditText) bindings[10],
                (MaterialButton) bindings[12],
                (ExtendedFloatingActionButton) bindings[8],
                (MaterialButton) bindings[5],
                (PlayerControlView) bindings[13],
                (View) bindings[16],
                (MaterialButton) bindings[4],
                (Toolbar) bindings[17],
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[6],
                (ConstraintLayout) bindings[9]
        );
        // Tags are set back to null once the views have been mapped, so the layout tags no longer
        // stay on the views.
        this.elementsList.setTag(null);
        this.primaryButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.searchField.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentContainer = (FrameLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.actionButton = (RoundCornersButton) bindings[14];
        this.actionButton.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.floatingActionButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.playerControlView.setTag(null);
        this.quaternaryButton.setTag(null);
        this.quinaryButton.setTag(null);
        this.senaryButton.setTag(null);
        this.actionContainer.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be found again later
        // from that view.
        rootView.setTag(R.id.dataBinding, this);

        // Each listener is built with this object as handler and the id that its callback will
        // report back.
        clickListener1 = new ClickListener(this, 1);
        clickListener5 = new ClickListener(this, 5);
        textChangeListener6 = new IndexedTextListener(this, 6);
        clickListener3 = new ClickListener(this, 3);
        scrollEndListener4 = new ScrollEndListener(this, 4);
        clickListener9 = new ClickListener(this, 9);
        clickListener2 = new ClickListener(this, 2);
        clickListener7 = new ClickListener(this, 7);
        clickListener8 = new ClickListener(this, 8);

        // Must run last: it overwrites the initial -1 with the full-rebind bit 0x4000, and the
        // next executeBindings wires every listener created above.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Only variable id 62 is accepted, and it must hold a StoryCollectionFragment; any other
        // id returns false, so the caller knows the variable was not applied.
        if (62 == variableId) {
            setFragment((StoryCollectionFragment) variableValue);
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit, counts as a pending update.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: bit 0x4000 alone is enough, since every branch
            // mask in executeBindings except the shouldHide and collection checks includes it.
            dirtyFlags = 0x4000L;
        }

        // Schedules executeBindings; nothing in this method updates views directly.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int flag, Object value) {
        return switch (index) {

            // Local field index n maps to dirty bit 1 << n. Example: index 0, the liked LiveData,
            // sets 0x1, and index 12, the story collection, sets 0x1000. Only flag 0, a value
            // change, marks anything dirty.
            case 0 -> {
                boolean changed = false;
                if (flag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                yield changed;
            }
            // The helpers below repeat case 0's logic for indexes 1 to 12; an unknown index
            // returns false and leaves the flags untouched.
            case 1 -> onFieldChange1(flag);
            case 2 -> onFieldChange2(flag);
            case 3 -> onFieldChange3(flag);
            case 4 -> onFieldChange4(flag);
            case 5 -> onFieldChange5(flag);
            case 6 -> onFieldChange6(flag);
            case 7 -> onFieldChange7(flag);
            case 8 -> onFieldChange8(flag);
            case 9 -> onFieldChange9(flag);
            case 10 -> onFieldChange10(flag);
            case 11 -> onFieldChange11(flag);
            case 12 -> onFieldChange12(flag);
            default -> false;
        };
    }

    /**
     * Index 1 is the comment pages LiveData registered in executeBindings; a change sets 0x2,
     * which triggers the list refresh and the FAB enabled state.
     */
    public final boolean onFieldChange1(int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        return true;
    }

    public final boolean onFieldChange2(int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        return true;
    }

    public final boolean onFieldChange3(int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 0x8L;
        }

        return true;
    }

    public final boolean onFieldChange4(int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 0x10L;
        }

        return true;
    }

    public final boolean onFieldChange5(int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 0x20L;
        }

        return true;
    }

    public final boolean onFieldChange6(int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 0x40L;
        }

        return true;
    }

    public final boolean onFieldChange7(int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 0x80L;
        }

        return true;
    }

    public final boolean onFieldChange8(int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 0x100L;
        }

        return true;
    }

    public final boolean onFieldChange9(int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 0x200L;
        }

        return true;
    }

    public final boolean onFieldChange10(int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 0x400L;
        }

        return true;
    }

    public final boolean onFieldChange11(int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 0x800L;
        }

        return true;
    }

    public final boolean onFieldChange12(int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }

        return true;
    }

    @Override
    public final void setFragment(StoryCollectionFragment fragment) {
        // The field is set before the dirty bit, so the rebind that follows reads the new
        // fragment. Bit 0x2000 appears in every fragment-dependent mask in executeBindings.
        this.fragment = fragment;

        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }

        // Reports the change under the same id 62 that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public final void handleViewClick(int viewId, View view) {
        StoryCollectionFragment fragment1;
        // Every case reads the fragment at click time and does nothing while it is null. Ids 4 and
        // 6 fall through with no action here because they belong to the scroll and text listeners.
        switch (viewId) {
            case 1 -> {
                fragment1 = fragment;
                if (fragment1 != null) {
                    fragment1.showPreviousStory();
                }
            }
            case 2 -> {
                fragment1 = fragment;
                if (fragment1 != null) {
                    fragment1.showNextStory(false);
                }
            }
            case 3 -> {
                fragment1 = fragment;
                if (fragment1 != null) {
                    // Passing null to setVisibilityOverride is how this button clears the
                    // override.
                    fragment1.getStoryViewModel().setVisibilityOverride(null);
                }
            }

            case 5 -> {
                fragment1 = fragment;
                if (fragment1 != null) {
                    fragment1.scrollListsToTop();
                }
            }
            case 7 -> {
                fragment1 = fragment;
                if (fragment1 != null) {
                    StoryCommentsViewModel vm = fragment1.getStoryViewModel();
                    if (vm != null) {
                        // Flips the Boolean by posting its negation, so the new value arrives
                        // later on the main thread rather than at once. A null current value
                        // leaves the toggle unchanged.
                        var toggle = vm.showPasswordToggle;
                        Boolean current = toggle.getValue();
                        if (current != null) {
                            toggle.postValue(!current);
                        }
                    }
                }
            }
            case 8 -> {
                fragment1 = fragment;
                if (fragment1 != null) {
                    StoryCommentsViewModel vm = fragment1.getStoryViewModel();
                    if (vm != null) {
                        // The like state shown on the secondary button updates only when the
                        // current item's liked LiveData changes; this call has no direct effect on
                        // the icon.
                        vm.toggleLiked();
                    }
                }
            }

            case 9 -> {
                fragment1 = fragment;
                if (fragment1 != null) {
                    fragment1.dismissOverlay();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so changes that arrive while the
            // views are being updated set fresh bits and trigger another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        StoryCollectionFragment fragment = this.fragment;
        boolean isFeatureG = false;
        // Mask 0x6002 means full rebind, new fragment or new comment pages. The extra bits ORed
        // into the local copy, such as 0x8000 when the feature is off, select later branches and
        // never reach the field.
        if ((dirtyFlags & 0x6002L) != 0L) {
            isFeatureG = FeatureFlags.isFeatureG();

            if ((dirtyFlags & 0x6002L) != 0L) {
                // Example: a full rebind with the feature off sets 0x8000, so shouldHide is
                // computed below from the page count; with the feature on, shouldHide is skipped
                // and the FAB is simply enabled.
                dirtyFlags |= isFeatureG ? 0x10000L : 0x8000L;
            }
        }

        boolean isLiveCollection = false;
        boolean isCommentSendingEnabled = false;
        boolean isVisible = false;
        boolean isElementsListVisible = false;
        boolean isPlayerViewVisible = false;
        boolean isLiveTextEnabled = false;
        boolean isLiveEnabled = false;
        boolean hasPromoLink = false;
        boolean shouldHide = false;
        int primaryVisibility = 0;
        int actionButtonVisibility = 0;
        int promoVisibility = 0;
        int emptyStateBadge = 0;
        int contentVisibility = 0;
        int playerViewVisibility = 0;
        long viewCountSnapshot = 0;
        StoryCollection storyCollection = null;
        PagedList countState = null;
        StoryCommentsViewModel storyViewModel = null;
        ItemBinding itemBinding = null;
        Drawable primaryButtonIcon = null, secondaryButtonIcon = null;
        StoryItem storyItem = null;
        boolean shouldEnableShimmer = true;

        // 0x7DFF covers bits 0 to 14 except 0x200. That bit belongs to the static user-status
        // LiveData, which is handled on its own below because it does not depend on the fragment.
        if ((0x7DFFL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x6000L) != 0L && fragment != null) {
                // The item binding depends only on the fragment, so it is refetched only on a full
                // rebind or when a fragment is set.
                itemBinding = (ItemBinding) fragment.getPlayerBuilder();
            }

            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData<Boolean> isCurrentUserLiveLiveData = null;
                if (fragment != null) {
                    isCurrentUserLiveLiveData = fragment.getCurrentUserLiveData();
                }

                // Registering under index 6 ties later changes of this LiveData to dirty bit 0x40;
                // registering null drops any earlier source for that index.
                updateLiveDataRegistration(6, isCurrentUserLiveLiveData);
                boolean isCurrentUserLive = ViewDataBinding.safeUnbox(isCurrentUserLiveLiveData != null ? (Boolean) isCurrentUserLiveLiveData.getValue() : null);

                if ((dirtyFlags & 0x6040L) != 0L) {
                    // playerViewVisibility uses 0 and 8, which are View.VISIBLE and View.GONE:
                    // true gives 0, and a null or false value gives 8.
                    dirtyFlags |= isCurrentUserLive ? 0x40000000L : 0x20000000L;
                }

                playerViewVisibility = isCurrentUserLive ? 0 : 8;
            }

            // The view model is fetched once here and shared by every view-model branch below, and
            // also by the story collection branch further down.
            if ((dirtyFlags & 0x79BFL) != 0L) {
                if (fragment != null) {
                    storyViewModel = fragment.getStoryViewModel();
                }

                if ((dirtyFlags & 0x6002L) != 0L) {
                    LiveData<PagedList> commentsListLiveData = null;
                    if (storyViewModel != null) {
                        // countState stays null when the view model or its LiveData is missing;
                        // submitItems then receives null, and shouldHide treats it as size 0.
                        commentsListLiveData = (LiveData) storyViewModel.getCommentPages();
                    }

                    updateLiveDataRegistration(1, commentsListLiveData);
                    if (commentsListLiveData != null) {
                        countState = commentsListLiveData.getValue();
                    }
                }

                if ((dirtyFlags & 0x6004L) != 0L) {
                    LiveData<Boolean> showPasswordLiveData = null;
                    if (storyViewModel != null) {
                        showPasswordLiveData = storyViewModel.showPassword;
                    }

                    updateLiveDataRegistration(2, showPasswordLiveData);
                    boolean isShowPasswordChecked = ViewDataBinding.safeUnbox(showPasswordLiveData != null ? (Boolean) showPasswordLiveData.getValue() : null);

                    if ((dirtyFlags & 0x6004L) != 0L) {
                        dirtyFlags |= isShowPasswordChecked ? 0x10000000L : 0x8000000L;
                    }

                    primaryButtonIcon = DrawableUtils.getDrawable(this.primaryButton.getContext(), isShowPasswordChecked ? R.drawable.ic_keyboard_password_hide : R.drawable.ic_keyboard_password_show);
                    // The list shows when the password state is off, and the key icon above
                    // switches between hide and show to match.
                    isElementsListVisible = ViewDataBinding.safeUnbox(!isShowPasswordChecked);
                }

                if ((dirtyFlags & 0x7819L) != 0L) {
                    LiveData<StoryItem> currentItemLiveData = null;
                    if (storyViewModel != null) {
                        currentItemLiveData = storyViewModel.getCurrentItemLive();
                    }

                    updateLiveDataRegistration(3, currentItemLiveData);
                    if (currentItemLiveData != null) {
                        storyItem = currentItemLiveData.getValue();
                    }

                    // The current item LiveData is read first, because liked, live, type, views
                    // and promo link are all read from the item it holds. A null item leaves each
                    // of them at its default of false, 0 or null.
                    if ((dirtyFlags & 0x6009L) != 0L) {
                        LiveData<Boolean> likedLiveData = null;
                        if (storyItem != null) {
                            likedLiveData = storyItem.getLiked();
                        }

                        updateLiveDataRegistration(0, likedLiveData);
                        boolean isLiked = ViewDataBinding.safeUnbox(likedLiveData != null ? (Boolean) likedLiveData.getValue() : null);

                        if ((dirtyFlags & 0x6009L) != 0L) {
                            dirtyFlags |= isLiked ? 0x40000L : 0x20000L;
                        }

                        secondaryButtonIcon = DrawableUtils.getDrawable(this.secondaryButton.getContext(), isLiked ? R.drawable.ic_heart : R.drawable.ic_heart_outline);
                    }

                    if ((dirtyFlags & 0x7008L) != 0L) {
                        // With a promo link, bit 0x1000000 is set and the story collection is
                        // never read. Without one, 0x800000 sends the code to the collection
                        // lookup below.
                        hasPromoLink = (storyItem != null ? storyItem.getPromoLink() : null) != null;

                        if ((dirtyFlags & 0x7008L) != 0L) {
                            dirtyFlags |= hasPromoLink ? 0x1000000L : 0x800000L;
                        }
                    }

                    if ((dirtyFlags & 0x6018L) != 0L) {
                        LiveData<Boolean> liveEnabledLiveData = null;
                        if (storyItem != null) {
                            liveEnabledLiveData = storyItem.getLive();
                        }

                        updateLiveDataRegistration(4, liveEnabledLiveData);
                        isLiveTextEnabled = ViewDataBinding.safeUnbox(liveEnabledLiveData != null ? (Boolean) liveEnabledLiveData.getValue() : null);
                    }

                    if ((dirtyFlags & 0x6008L) != 0L) {
                        StoryType resolvedStoryType = null;
                        if (storyItem != null) {
                            resolvedStoryType = storyItem.getType();
                        }

                        // A null item or type still counts as not LIVESTREAM, so statusText is
                        // enabled.
                        isLiveEnabled = resolvedStoryType != StoryType.LIVESTREAM;
                    }

                    if ((dirtyFlags & 0x6808L) != 0L) {
                        LiveData<Long> viewCountLiveData = null;
                        if (storyItem != null) {
                            viewCountLiveData = storyItem.getViews();
                        }

                        updateLiveDataRegistration(11, viewCountLiveData);
                        // A null LiveData or value becomes 0 through safeUnbox, so the count shows
                        // 0 rather than failing.
                        viewCountSnapshot = ViewDataBinding.safeUnbox(viewCountLiveData != null ? (Long) viewCountLiveData.getValue() : null);
                    }
                }

                if ((dirtyFlags & 0x6020L) != 0L) {
                    LiveData<Boolean> statusLiveData = null;
                    if (storyViewModel != null) {
                        statusLiveData = storyViewModel.statusLive;
                    }

                    updateLiveDataRegistration(5, statusLiveData);
                    // The status value is inverted: statusLive true hides the search field, while
                    // false or null shows it.
                    isVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(statusLiveData != null ? (Boolean) statusLiveData.getValue() : null));
                }

                if ((dirtyFlags & 0x6080L) != 0L) {
                    LiveData<Boolean> staticStatusLiveData = null;
                    if (storyViewModel != null) {
                        staticStatusLiveData = storyViewModel.getShowLoader();
                    }

                    updateLiveDataRegistration(7, staticStatusLiveData);
                    isPlayerViewVisible = ViewDataBinding.safeUnbox(staticStatusLiveData != null ? (Boolean) staticStatusLiveData.getValue() : null);
                }

                if ((dirtyFlags & 0x6100L) != 0L) {
                    LiveData<Boolean> showPrimaryPromoLiveData = null;
                    if (storyViewModel != null) {
                        showPrimaryPromoLiveData = storyViewModel.showPrimaryPromo;
                    }

                    updateLiveDataRegistration(8, showPrimaryPromoLiveData);
                    // The default of true is never used when this branch is skipped, because
                    // contentContainer is updated only under the same mask.
                    shouldEnableShimmer = ViewDataBinding.safeUnbox(showPrimaryPromoLiveData != null ? (Boolean) showPrimaryPromoLiveData.getValue() : null);

                    if ((dirtyFlags & 0x6100L) != 0L) {
                        dirtyFlags |= shouldEnableShimmer ? 0x4000000L : 0x2000000L;
                    }

                    contentVisibility = shouldEnableShimmer ? 0 : 8;
                }
            }

            if ((dirtyFlags & 0x6400L) != 0L) {
                LiveData<Integer> commentCountLiveData = null;
                if (fragment != null) {
                    commentCountLiveData = (LiveData<Integer>) fragment.getCommentsLoader();
                }

                updateLiveDataRegistration(10, commentCountLiveData);
                emptyStateBadge = ViewDataBinding.safeUnbox(commentCountLiveData != null ? (Integer) commentCountLiveData.getValue() : null);
            }
        }

        // Runs on a full rebind or a user-status change, but not when only the fragment changes,
        // since CurrentUser.userStatus is static.
        if ((dirtyFlags & 0x4200L) != 0L) {
            LiveData<Boolean> userStatusLiveData = CurrentUser.userStatus;
            updateLiveDataRegistration(9, userStatusLiveData);

            boolean isLoggedIn = ViewDataBinding.safeUnbox(userStatusLiveData != null ? (Boolean) userStatusLiveData.getValue() : null);

            if ((dirtyFlags & 0x4200L) != 0L) {
                dirtyFlags |= isLoggedIn ? 0x400000L : 0x200000L;
                // Example: when logged in, the primary and secondary buttons get 0 (visible) and
                // the action button gets 8 (gone); when logged out or null, it is the other way
                // round.
                dirtyFlags |= isLoggedIn ? 0x100000000L : 0x80000000L;
            }

            actionButtonVisibility = isLoggedIn ? 8 : 0;
            primaryVisibility = isLoggedIn ? 0 : 8;
        }

        if ((dirtyFlags & 0x8000L) != 0L) {
            // Only reached when the feature is off; an empty or missing page list gives true, and
            // that enables the FAB below.
            shouldHide = (countState != null ? countState.size() : 0) == 0;
        }

        // Reads the collection only when the current item has no promo link; if the view model or
        // its value is null, isLiveCollection stays false.
        if ((dirtyFlags & 0x800000L) != 0L) {
            LiveData<StoryCollection> storyCollectionLiveData = null;
            if (storyViewModel != null) {
                storyCollectionLiveData = storyViewModel.getStoryCollection();
            }

            updateLiveDataRegistration(12, storyCollectionLiveData);

            if (storyCollectionLiveData != null) {
                storyCollection = storyCollectionLiveData.getValue();
            }

            if (storyCollection != null) {
                isLiveCollection = storyCollection.isLive();
            }
        }

        if ((dirtyFlags & 0x6002L) != 0L) {
            // Evaluates to isFeatureG || shouldHide, so the FAB is disabled only when the feature
            // is off and the comment list has items.
            isCommentSendingEnabled = isFeatureG ? true : shouldHide;
        }

        if ((dirtyFlags & 0x7008L) != 0L) {
            // A promo link forces the same result as a live collection, so both hide the player
            // control.
            if (hasPromoLink) {
                isLiveCollection = true;
            }

            if ((dirtyFlags & 0x7008L) != 0L) {
                dirtyFlags |= isLiveCollection ? 0x100000L : 0x80000L;
            }

            // Example: an item without a promo link in a collection that is not live gives 0,
            // which makes playerControlView visible.
            promoVisibility = isLiveCollection ? 8 : 0;
        }

        // Listener wiring and the initial search reset happen only on a full invalidate, which the
        // constructor triggers once; setting a new fragment does not re-run them.
        if ((dirtyFlags & 0x4000L) != 0L) {
            BindingAdapters.setEnabled(this.elementsList, isFeatureG);
            BindingAdapters.setScrollEndListener(this.elementsList, this.scrollEndListener4);
            this.primaryButton.setOnClickListener(this.clickListener7);
            BindingAdapters.clearSearch(this.searchField);
            BindingAdapters.setTextChangeListener(this.searchField, this.textChangeListener6);
            this.secondaryButton.setOnClickListener(this.clickListener8);
            this.actionButton.setOnClickListener(this.clickListener9);
            this.floatingActionButton.setOnClickListener(this.clickListener5);
            this.tertiaryButton.setOnClickListener(this.clickListener2);
            this.quaternaryButton.setOnClickListener(this.clickListener1);
            this.senaryButton.setOnClickListener(this.clickListener3);
        }

        // applyItemBinding may receive null when the fragment is null.
        if ((dirtyFlags & 0x6000L) != 0L) {
            ElementsListViewKt.applyItemBinding(this.elementsList, itemBinding);
        }

        if ((dirtyFlags & 0x6002L) != 0L) {
            ElementsListViewKt.submitItems(this.elementsList, countState);
            BindingAdapters.setEnabled(this.floatingActionButton, isCommentSendingEnabled);
        }

        if ((dirtyFlags & 0x6004L) != 0L) {
            // The final true argument is passed on to setAnimatedVisibility, which is outside this
            // file; its effect is not shown here.
            BindingAdapters.setAnimatedVisibility(this.elementsList, isElementsListVisible, true);
            this.primaryButton.setIcon(primaryButtonIcon);
        }

        if ((dirtyFlags & 0x4200L) != 0L) {
            this.primaryButton.setVisibility(primaryVisibility);
            this.secondaryButton.setVisibility(primaryVisibility);
            this.actionButton.setVisibility(actionButtonVisibility);
        }

        if ((dirtyFlags & 0x6400L) != 0L) {
            ViewBadgeBindings.setBadgeCount(this.coordinatorLayout, emptyStateBadge);
        }

        // On a full rebind both this and the setVisibleIf call below touch the search field, and
        // setVisibleIf runs second.
        if ((dirtyFlags & 0x6040L) != 0L) {
            this.searchField.setVisibility(playerViewVisibility);
        }

        // Bit 0x20 is the statusLive LiveData registered at index 5.
        if ((dirtyFlags & 0x6020L) != 0L) {
            BindingAdapters.setVisibleIf(this.searchField, isVisible);
        }

        if ((dirtyFlags & 0x6009L) != 0L) {
            this.secondaryButton.setIcon(secondaryButtonIcon);
        }

        if ((dirtyFlags & 0x6100L) != 0L) {
            this.contentContainer.setVisibility(contentVisibility);
        }

        if ((dirtyFlags & 0x6018L) != 0L) {
            BindingAdapters.setVisibleIf(this.statusText, isLiveTextEnabled);
        }

        if ((dirtyFlags & 0x6008L) != 0L) {
            // Visibility of statusText follows the live flag in the branch above, and its enabled
            // state follows the story type here.
            BindingAdapters.setEnabled(this.statusText, isLiveEnabled);
        }

        // Shares mask 0x7008 with the promo and collection logic, so a change to the story
        // collection (0x1000) also refreshes this visibility.
        if ((dirtyFlags & 0x7008L) != 0L) {
            this.playerControlView.setVisibility(promoVisibility);
        }

        if ((dirtyFlags & 0x6808L) != 0L) {
            // viewCountSnapshot is 0 whenever the item or its views LiveData is null.
            BindingAdapters.setCount(this.quinaryButton, viewCountSnapshot);
        }

        if ((dirtyFlags & 0x6080L) != 0L) {
            BindingAdapters.setAnimatedVisibility(this.actionContainer, isPlayerViewVisible, true);
        }
    }

    @Override
    public final void onSearchTextChanged(int viewId, CharSequence text) {
        StoryCollectionFragment fragment = this.fragment;
        if (fragment != null) {
            StoryCommentsViewModel vm = fragment.getStoryViewModel();
            if (vm != null) {
                // The text is converted with toString, so it must not be null; each call posts the
                // current text to the view model.
                vm.postComment(text.toString());
            }
        }
    }

    @Override
    public final void onClick(int viewId) {
        // The id passed in is ignored; any call shrinks the extended FAB when the field is set.
        ExtendedFloatingActionButton fab = this.floatingActionButton;
        if (fab != null) {
            fab.shrink();
        }
    }
}
