/*
 * Binds the social screen to its fragment: a banner image, a filter icon that opens a popup menu,
 * a premium action button, and tabs linked to a view pager. mDirtyFlags collects bits from
 * setVariable, invalidateAll and the four LiveData registrations reached through onFieldChange.
 * executeBindings takes and clears the bits under a lock and updates only the views whose masks
 * match. Clicks come back through onClick keyed by the listener id, and the fragment is read at
 * click time.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataTransformations as Transformations
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import app.color.SocialMenuItemListener
import app.comments.paging.QuestionFactory.QuestionFilter
import app.binding.ItemBinding
import app.listeners.ClickListener
import app.navigation.FragmentNavigation
import app.premium.PremiumPathAction
import app.quiz.FilterIconMapper
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.fragment.social.SocialFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.navigateTo

/**
 * Slot mapping: 0 is the root coordinator, 1 the banner, 2 the filter image, 3 the action button,
 * 4 the tab layout and 8 the view pager. Slots 5 to 7 are located by id through sViewsWithIds.
 */
class SocialFragmentBinding private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>,
) : SocialBinding(
    bindingComponent,
    view,
    bindings[3] as MaterialButton?,
    bindings[2] as ImageView?,
    bindings[4] as TabLayout?,
    bindings[8] as ViewPager?,
),
    ClickListener.ClickHandler {

    /**
     * Maps the tree into nine slots with no included layouts; views without binding expressions
     * are found through sViewsWithIds.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        view,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds),
    )

    /**
     * Bits: 0x1 is the refresh state (local id 0), 0x2 the current user (1), 0x4 the mapped filter
     * type (2), 0x8 the tabs (3), 0x10 a new fragment and 0x20 a full invalidate. The -1 start
     * value is replaced by 0x20 when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    /**
     * The banner has no superclass field, so it is kept here from slot 1 in order to set its
     * transition name.
     */
    val mSocialBanner: AppCompatImageView
    /**
     * onClick matches ids 1 and 2; the menu listener goes on the filter image and the premium
     * listener on the action button.
     */
    val mOnMenuClickListener: ClickListener = ClickListener(this, 1)
    val mOnPremiumClickListener: ClickListener = ClickListener(this, 2)

    init {
        this.actionButton.setTag(null)
        this.imageView.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        mSocialBanner = bindings[1] as AppCompatImageView
        mSocialBanner.setTag(null)
        this.tabLayout.setTag(null)
        view.setTag(R.id.dataBinding, this)
        this.invalidateAll()
    }

    /**
     * Accepts only id 62, storing the fragment and marking 0x10 so every fragment-derived value is
     * recomputed; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        if (62 == variableId) {
            this.socialFragment = variable as SocialFragment?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            notifyPropertyChanged(62)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Reached for local id 1, the current user LiveData; bit 0x2 is picked up by the 0x22 user
     * mask.
     */
    fun onChangeFragmentLiveData(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    /**
     * Reached for local id 2, the mapped filter type; bit 0x4 is covered by the 0x34 mask.
     */
    fun onChangeFragmentPremiumState(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Reached for local id 3, the tabs LiveData; bit 0x8 is covered by the 0x38 mask.
     */
    fun onChangeFragmentAnnouncementState(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    /**
     * Both branches do nothing while no fragment is bound.
     */
    override fun onClick(id: Int, view: View) {
        val fragment: SocialFragment?
        when (id) {
            1 -> {
                fragment = this.socialFragment
                if (fragment != null) {
                    // The popup is anchored to the clicked view. Each of the all, polls and
                    // quizzes items is checked only if it equals the current filter; with no
                    // filter value, the items keep their menu defaults.
                    val pop: PopupMenu = PopupMenu(fragment.requireContext(), view, 0)
                    pop.inflate(R.menu.social)
                    val menu = pop.menu
                    val type: QuestionFilter? = fragment.viewModel.unansweredType.value as QuestionFilter?
                    if (type != null) {
                        menu.findItem(R.id.all).setChecked(type === QuestionFilter.ALL)
                        menu.findItem(R.id.polls).setChecked(type === QuestionFilter.POLL)
                        menu.findItem(R.id.quizzes).setChecked(type === QuestionFilter.QUIZ)
                    }
                    pop.setOnMenuItemClickListener(SocialMenuItemListener(fragment))
                    pop.show()
                }
            }
            2 -> {
                fragment = this.socialFragment
                if (fragment != null) {
                    // Unconfirmed users get a finish-registration prompt in a chat bubble instead
                    // of navigation, and only when the main activity is available.
                    if (!CurrentUser.isConfirmed()) {
                        val mainActivity: MainActivity? = fragment.getMainActivity()
                        if (mainActivity != null) {
                            mainActivity.showChatBubbleIfAllowed(
                                fragment.getString(R.string.guest_user_finish_registration)
                            )
                        }
                    } else {
                        // Confirmed users are sent to the premium path, with SOCIAL recorded as
                        // the subscription source.
                        val navController = FragmentNavigation.getNavController(fragment)
                        val path: PremiumPathAction = PremiumPathAction(
                            SubscriptionSourceView.SOCIAL
                        )
                        navController.navigateTo(path)
                    }
                }
            }
        }
    }

    /**
     * Takes and clears the bits atomically. 0x3D covers every fragment-based read. The user state
     * sits outside it because it comes from CurrentUser rather than the fragment and depends only
     * on 0x22. Example: a refresh change alone gives 0x1, which matches 0x31 but not 0x38, 0x34,
     * 0x22 or 0x20, so only the filter image visibility is updated.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0x0L
        }
        val fragment: SocialFragment? = this.socialFragment
        var itemBinding: ItemBinding<*>? = null
        var tabs: List<*>? = null
        var filterVisibility = 0
        var mappedType: Int? = null
        if (dirtyFlags and 0x3DL != 0L) {
            if (dirtyFlags and 0x38L != 0L) {
                var tabsLiveData: LiveData<*>? = null
                if (fragment != null) {
                    // The item binding is read together with the tabs, so it refreshes only when
                    // the tabs, the fragment or everything changes.
                    itemBinding = fragment.adConfigLazy.value as ItemBinding<*>?
                    tabsLiveData = fragment.tabs
                }
                updateLiveDataRegistration(3, tabsLiveData)
                tabs = if (tabsLiveData != null) tabsLiveData.value as List<*>? else null
            }
            if (dirtyFlags and 0x31L != 0L) {
                val viewModel = if (fragment != null) fragment.viewModel else null
                val refreshLoader: LiveData<Boolean>? = if (viewModel != null) viewModel.refreshState else null
                updateLiveDataRegistration(0, refreshLoader)
                val isRefreshing: Boolean = ViewDataBinding.safeUnbox(
                    if (refreshLoader != null) refreshLoader.value else null
                )
                // Bits 128 or 64 record the branch for this pass only. The filter image gets
                // View.VISIBLE (0) while refreshing and View.GONE (8) otherwise.
                dirtyFlags = dirtyFlags or (if (isRefreshing) 128L else 64L)
                filterVisibility = if (isRefreshing) 0 else 8
            }
            if (dirtyFlags and 0x34L != 0L) {
                val typeMapped: LiveData<*>? = if (fragment != null) {
                    // Each time this branch runs, it builds a mapping from the filter LiveData
                    // through FilterIconMapper and registers it under id 2, replacing the one
                    // observed before.
                    Transformations.map(fragment.viewModel.unansweredType, FilterIconMapper.INSTANCE)
                } else {
                    null
                }
                updateLiveDataRegistration(2, typeMapped)
                // Used as an image resource; it stays null when there is no fragment or no value
                // yet.
                mappedType = if (typeMapped != null) typeMapped.value as Int? else null
            }
        }
        val userFlags = dirtyFlags and 0x22L
        var premiumUser = false
        if (userFlags != 0L) {
            val currentUserLiveData: LiveData<*>? = CurrentUser.currentUserState
            updateLiveDataRegistration(1, currentUserLiveData)
            val user: User? = if (currentUserLiveData != null) currentUserLiveData.value as User? else null
            // A missing user or a null LiveData counts as no premium access.
            premiumUser = user?.canAccessPremiumContent ?: false
        }
        // One-time wiring on a full invalidate: click listeners, the banner's transition name and
        // the link between the tabs and the pager.
        if (dirtyFlags and 0x20L != 0L) {
            this.actionButton.setOnClickListener(this.mOnPremiumClickListener)
            this.imageView.setOnClickListener(this.mOnMenuClickListener)
            BindingAdapters.setTransitionName(mSocialBanner, "social_banner")
            this.tabLayout.setupWithViewPager(this.viewPager)
        }
        if (userFlags != 0L) {
            BindingAdapters.setPremiumAccess(this.actionButton, premiumUser, false)
        }
        if (dirtyFlags and 0x34L != 0L) {
            BindingAdapters.setImageRes(this.imageView, mappedType)
        }
        if (dirtyFlags and 0x31L != 0L) {
            this.imageView.setVisibility(filterVisibility)
        }
        if (dirtyFlags and 0x38L != 0L) {
            BindingAdapters.setTabs(this.tabLayout, tabs, itemBinding)
        }
    }

    /**
     * Only this binding's own bits count, since it has no included bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Setting just 0x20 is enough because every mask tested in executeBindings includes 0x20.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        super.requestRebind()
    }

    /**
     * Maps each local id to its bit, counting only field 0, the value change. A true return lets
     * the base class schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                        changed = true
                    }
                }
                return changed
            }
            1 -> {
                return onChangeFragmentLiveData(fieldId)
            }
            2 -> {
                return onChangeFragmentPremiumState(fieldId)
            }
            3 -> {
                return onChangeFragmentAnnouncementState(fieldId)
            }
        }
        return false
    }

    companion object {

        /**
         * Passed to mapBindings so the views with these ids fill slots 5 to 8; slot 8 becomes the
         * view pager given to the superclass.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        // View ids and their indexes in the mapped bindings array
        init {
            sViewsWithIds.put(R.id.appbar, 5)
            sViewsWithIds.put(io.intercom.android.R.id.toolbar, 6)
            sViewsWithIds.put(io.intercom.android.R.id.toolbar_title, 7)
            sViewsWithIds.put(R.id.view_pager_social, 8)
        }
    }
}
