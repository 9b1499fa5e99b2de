/*
 * Binds the premium-check onboarding screen to a fragment variable. The fragment drives a recycler
 * list of plans, two included card bindings, a start button and a title view, and click and swipe
 * listeners send events back to it. Pending changes are bits in mDirtyFlags: setVariable,
 * invalidateAll and LiveData callbacks through onFieldChange set bits and request a rebind.
 * executeBindings reads and clears the bits under the same lock, then updates only the views whose
 * masks match. The lifecycle owner, invalidation and pending checks are forwarded to the two
 * included bindings, which are flushed after this binding's own views on each pass.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.config.PremiumAction
import app.binding.ItemBindingCallbacks as ItemBinding
import app.listeners.ClickListener
import app.listeners.PremiumPromptCallback
import app.login.OnboardingViewModel2
import onboarding.OnboardingPath
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.ui.custom.RoundCornersButton
import se.velrivik.pitch.ui.custom.SliderLayout
import se.velrivik.pitch.ui.fragment.onboarding.v2.CheckPremiumFragment
import se.velrivik.pitch.ui.fragment.onboarding.v2.EmailVerificationFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.openCustomTab

/**
 * Slots of the mapped bindings array are cast to the superclass fields: 1 is the slider, 2 the
 * recycler, 3 the start button, 4 the title, and 5 and 6 the two included card bindings. Slot 0 is
 * the root ConstraintLayout, which init handles directly.
 */
class CheckPremiumFragmentBinding2 private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>,
) : CheckPremiumFragmentBinding(
    bindingComponent,
    view,
    bindings[6] as FormFieldsBinding2?,
    bindings[2] as RecyclerView?,
    bindings[3] as RoundCornersButton?,
    bindings[5] as FormFieldsBinding2?,
    bindings[1] as SliderLayout?,
    bindings[4] as TextView?,
),
    ClickListener.ClickHandler,
    PremiumPromptCallback.PremiumPromptHost {

    /**
     * Maps the view tree into seven slots and passes sIncludes, so the included layouts come back
     * as child bindings rather than plain views.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        view,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, null),
    )

    /**
     * Bits 0x1 and 0x8 come from the LiveData at local ids 0 and 3, and 0x2 and 0x4 from ids 1 and
     * 2. Bit 0x10 marks a new fragment and 0x20 a full invalidate; higher bits are only set
     * locally inside executeBindings. The -1 start value is replaced by 0x20 when init calls
     * invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    /**
     * The integer given here becomes the id seen by onClick: 2 selects the continue branch and 3
     * the premium branch, so changing one means changing the other.
     */
    val mOnContinueClickListener: ClickListener = ClickListener(this, 2)
    val mOnPremiumClickListener: ClickListener = ClickListener(this, 3)
    val mOnSwipeListener: PremiumPromptCallback = PremiumPromptCallback(this)

    /**
     * Clears tags on the bound views, registers the included bindings as children and tags the
     * root with this binding so it can be found from the view. The final invalidateAll schedules
     * the first full bind.
     */
    init {
        setContainedBinding(this.headerBinding)
        this.recyclerView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.startButton.setTag(null)
        setContainedBinding(this.footerBinding)
        this.sliderLayout.setTag(null)
        this.titleView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        this.invalidateAll()
    }

    /**
     * Forwarded so that LiveData observed inside the included bindings follows the same lifecycle
     * as this binding's own.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        footerBinding.setLifecycleOwner(lifecycleOwner)
        headerBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 62 is accepted and stored as the fragment; any other id returns false so
     * the caller knows it was not handled. Bit 0x10 makes the next pass recompute everything read
     * from the fragment.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (62 == variableId) {
            this.fragment = variable as CheckPremiumFragment?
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
     * Returns true only for field 0, the value change, and marks bit 0x2; any other field reports
     * no change.
     */
    fun onChangeFragmentPlansState(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    fun onChangeFragmentEmailState(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Same pattern for local id 3, marking bit 0x8, which falls inside the 0x38 mask that
     * recomputes the checking state and the visibilities.
     */
    fun onChangeFragmentPremiumState(field: Int): Boolean {
        if (field != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    /**
     * Dispatches on the listener id: 2 acts on the app state's premium action, and 3 switches the
     * onboarding view model to the onboarding path. Both branches do nothing while no fragment is
     * bound.
     */
    override fun onClick(id: Int, view: View) {
        val fragment: CheckPremiumFragment?
        when (id) {
            2 -> {
                fragment = this.fragment
                if (fragment != null) {
                    // Only Subscribe, OpenUrl and VerifyEmail have a branch; a null or other
                    // action leaves the click without effect.
                    val action: PremiumAction? = JuarezFlavor.appState().premiumAction
                    if (action is PremiumAction.Subscribe) {
                        fragment.startSubscription(false)
                    } else if (action is PremiumAction.OpenUrl) {
                        val context = fragment.requireContext()
                        openCustomTab(context, action.url)
                    } else if (action is PremiumAction.VerifyEmail) {
                        // The verification dialog opens only when a current user with a non-null
                        // email exists. It is attached to the fragment's child fragment manager
                        // under a fixed tag.
                        val currentUser: User? = CurrentUser.getCurrentUser()
                        if (currentUser != null) {
                            val email: String? = currentUser.email
                            if (email != null) {
                                EmailVerificationFragment.newInstance(email).show(
                                    fragment.childFragmentManager,
                                    "Onboarding::EmailVerificationFragment"
                                )
                            }
                        }
                    }
                }
            }
            3 -> {
                fragment = this.fragment
                if (fragment != null) {
                    (fragment.onboardingViewModel as OnboardingViewModel2).setVariant(OnboardingPath.ONBOARDING)
                }
            }
        }
    }

    /**
     * Takes and clears the bits atomically, so an update arriving during the pass schedules
     * another pass instead of being lost. 0x39 is 0x20|0x10|0x08|0x01, so the fragment reads run
     * after a full invalidate, a new fragment or a change in either registered LiveData. Example:
     * after invalidateAll the flags are 0x20, which matches every mask, so the list, counts,
     * listeners and visibilities are all set once.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0x0L
        }
        val fragment: CheckPremiumFragment? = this.fragment
        var premiumPlans: List<*>? = null
        var message = 0
        var itemBinding: ItemBinding? = null
        var premiumMessage = 0
        var isChecking = false
        var startVisibility = 0
        if (dirtyFlags and 0x39L != 0L) {
            if (dirtyFlags and 0x31L != 0L) {
                val plansLiveData: LiveData<*>? =
                    if (fragment != null) fragment.messagesLiveData as LiveData<*>? else null
                // Registering under local id 0 replaces whatever LiveData was observed there
                // before; its value changes return through onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, plansLiveData)
                // Stays null when there is no fragment or no LiveData, and that null is handed to
                // setItems.
                premiumPlans = if (plansLiveData != null) plansLiveData.value as List<*>? else null
            }
            // These are plain fragment properties, not LiveData, so they refresh only when the
            // fragment changes or everything is invalidated.
            if (dirtyFlags and 0x30L != 0L && fragment != null) {
                message = fragment.freeMemberRes
                itemBinding = fragment.sheetBuilder as ItemBinding?
                premiumMessage = fragment.premiumMemberRes
            }
            if (dirtyFlags and 0x38L != 0L) {
                val checkingState: LiveData<Boolean>? = if (fragment != null) fragment.isChecking else null
                updateLiveDataRegistration(3, checkingState)
                // A null LiveData or a null value unboxes to false.
                isChecking = ViewDataBinding.safeUnbox(
                    if (checkingState != null) checkingState.value else null
                )
                // Bits 0x80/0x200 or 0x40/0x100 record which branch was taken; 0x80 is what allows
                // the feature flag to be read below.
                dirtyFlags = if (isChecking) {
                    dirtyFlags or 0x80L or 0x200L
                } else {
                    dirtyFlags or 0x40L or 0x100L
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the start button is visible only while
                // checking.
                startVisibility = if (isChecking) 0 else 8
            }
        }
        var hasPremium = false
        if (dirtyFlags and 0x80L != 0L) {
            // A missing features object counts as premium disabled.
            hasPremium = JuarezFlavor.features()?.premiumEnabled ?: false
        }
        var titleVisibility = 0
        if (dirtyFlags and 0x38L != 0L) {
            // The premium option is only shown while checking
            if (!isChecking) {
                hasPremium = false
            }
            // Bits 2048 or 1024 mark the chosen branch for this pass only. Example: checking true
            // with premium enabled gives hasPremium true and titleVisibility 0. Checking false
            // forces hasPremium false, so the title gets 8.
            dirtyFlags = dirtyFlags or (if (hasPremium) 2048L else 1024L)
            titleVisibility = if (hasPremium) 0 else 8
        }
        if (dirtyFlags and 0x30L != 0L) {
            this.headerBinding.setCount(message)
            BindingAdapters.setItemBinding(this.recyclerView, itemBinding)
            this.footerBinding.setCount(premiumMessage)
        }
        if (dirtyFlags and 0x31L != 0L) {
            BindingAdapters.setItems(this.recyclerView, premiumPlans)
        }
        // Runs only on a full invalidate, since none of these values depend on the fragment; the
        // listeners look the fragment up at click time.
        if (dirtyFlags and 0x20L != 0L) {
            BindingAdapters.setAdapter(this.recyclerView, null)
            this.startButton.setOnClickListener(this.mOnContinueClickListener)
            this.footerBinding.setChecked(true)
            this.sliderLayout.setOnSwipeEndAction(this.mOnSwipeListener)
            this.titleView.setOnClickListener(this.mOnPremiumClickListener)
        }
        if (dirtyFlags and 0x38L != 0L) {
            this.startButton.setVisibility(startVisibility)
            this.titleView.setVisibility(titleVisibility)
        }
        // Included bindings are flushed after this binding's own updates, so the counts set above
        // take effect in the same pass.
        ViewDataBinding.executeBindingsOn(this.footerBinding)
        ViewDataBinding.executeBindingsOn(this.headerBinding)
    }

    /**
     * Reports pending work if this binding or either included binding has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (footerBinding.hasPendingBindings() || headerBinding.hasPendingBindings()) true else false
    }

    /**
     * Replaces the bits with 0x20 rather than adding to them. This is enough because every mask
     * read from the taken flags includes 0x20, except the 0x80 branch bit, which the 0x38 path
     * sets itself.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        footerBinding.invalidateAll()
        headerBinding.invalidateAll()
        super.requestRebind()
    }

    /**
     * Maps a LiveData change at a local id to its dirty bit, counting only field 0. A true return
     * lets the base class schedule a rebind.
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
                return onChangeFragmentPlansState(fieldId)
            }
            2 -> {
                return onChangeFragmentEmailState(fieldId)
            }
            3 -> {
                return onChangeFragmentPremiumState(fieldId)
            }
        }
        return false
    }

    companion object {

        /**
         * Describes the layouts included in the view at slot 1, sized to the seven binding slots.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(7)

        // Both included bindings inflate the profile_card layout
        init {
            val arr: Array<String> =
                arrayOf("profile_card", "profile_card")
            val arr2: IntArray =
                intArrayOf(R.layout.profile_card, R.layout.profile_card)
            // Both includes sit under the view at slot 1 and fill slots 5 and 6, which the
            // constructor passes on as the two included bindings.
            sIncludes.setIncludes(
                1,
                arr,
                intArrayOf(5, 6),
                arr2
            )
        }
    }
}
