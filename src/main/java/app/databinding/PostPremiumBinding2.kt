/*
 * Binds the post-premium onboarding screen to a PostPremiumFragment stored as variable 62, using a
 * dirty bit mask. Setters and LiveData callbacks set bits under the lock and request a rebind, and
 * executeBindings consumes the bits to update the list and the continue button. The fragment's
 * loading LiveData drives the button's visibility and a list call, premiumData feeds the recycler
 * items, and profileState is read only when the fragment changes or everything is invalidated. The
 * button's single click source moves onboarding forward, and the included profile card binding is
 * carried along for lifecycle, invalidation and pending checks.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ProfileState
import app.listeners.ClickListener
import onboarding.OnboardingPath
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.custom.RoundCornersButton
import se.velrivik.pitch.ui.fragment.onboarding.v2.PostPremiumFragment
import se.velrivik.pitch.utils.BindingAdapters

class PostPremiumBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : PostPremiumBinding(
    bindingComponent,
    view,
    os[1] as FrameLayout,
    os[2] as RecyclerView,
    os[3] as RoundCornersButton), ClickListener.ClickHandler {
    /**
     * Bits: 0x1 loading changed (slot 0), 0x2 premiumData changed (slot 1), 0x4 fragment replaced,
     * 0x8 full rebind from invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val clickListener: ClickListener
    /**
     * Child binding from slot 4, the included profile_card layout; it is kept so the lifecycle
     * owner, invalidation, pending checks and binding all reach it.
     */
    private val viewStateBinding: FormFieldsBinding2

    init {
        profileContainer.setTag(null)
        recyclerView.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        viewStateBinding = os[4] as FormFieldsBinding2
        setContainedBinding(viewStateBinding)
        continueButton.setTag(null)
        view.setTag(R.id.dataBinding, this)
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * mapBindings maps a 5-slot tree; no table of id-only views is passed.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, null)
    )

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        viewStateBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only id 62 is accepted. Setting the fragment marks 0x4, which falls in the 0xc, 0xd and 0xe
     * masks, so profile state, loading and list data are all re-read.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (62 == variableId) {
            fragment = variable as PostPremiumFragment?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            notifyPropertyChanged(62)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Callback for slot 1. A whole-value change marks 0x2, and only the 0xe mask covers it, so
     * only the recycler items are refreshed.
     */
    fun onChangePremiumData(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        return true
    }

    /**
     * Only one listener, with id 1, exists, so sourceId is not checked. The click proceeds along
     * the ONBOARDING path and does nothing without a fragment.
     */
    override fun onClick(sourceId: Int, view: View?) {
        val viewModel = fragment
        if (viewModel != null) {
            viewModel.onboardingViewModel.proceed(OnboardingPath.ONBOARDING)
        }
    }

    /**
     * Example: loading changes to true and onFieldChange sets 0x1. Because 0x1 and 0xd is
     * non-zero, loading is read, the button visibility becomes 0 and the list block runs. Because
     * 0x1 and 0xe, and 0x1 and 0xc, are zero, the items and profile state stay as they are.
     */
    override fun executeBindings() {
        val loadingValue: Boolean
        var dirtyFlags: Long
        var buttonVisibility = 0
        // The mask is taken and cleared together under the lock shared with the setters.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = fragment
        var profileState: ProfileState? = null
        var value: List<*>? = null
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xcL) != 0L) {
                if (viewModel != null) {
                    // profileState is a plain property, not LiveData, so it is refreshed only
                    // through the 0x4 or 0x8 bits.
                    profileState = viewModel.profileState
                }
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                val loading = viewModel?.loading
                updateLiveDataRegistration(0, loading)
                // safeUnbox maps a missing fragment, LiveData or value to false.
                loadingValue = ViewDataBinding.safeUnbox(loading?.value as Boolean?)
                if ((dirtyFlags and 0xdL) != 0L) {
                    dirtyFlags = dirtyFlags or if (loadingValue) 0x20L else 0x10L
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the continue button is shown while
                // loading is true and removed otherwise.
                buttonVisibility = if (loadingValue) 0 else 8
            } else {
                loadingValue = false
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                val premiumData = viewModel?.premiumData
                updateLiveDataRegistration(1, premiumData)
                value = premiumData?.value as List<*>?
            }
        } else {
            loadingValue = false
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            val recyclerView: RecyclerView = recyclerView
            // Once loaded, jump to the last item of the list.
            if (loadingValue) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    // The call below is skipped when this value is below 0, and also when the list
                    // has no layout manager.
                    val lastPosition = layoutManager.L() - 1
                    if (lastPosition >= 0) {
                        lastPosition.let {
                            recyclerView.j0(it)
                        }
                    }
                }
            }
            continueButton.visibility = buttonVisibility
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            BindingAdapters.setRecyclerItems(recyclerView, value)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            BindingAdapters.setProfileState(recyclerView, profileState, null)
        }
        // Only a full rebind resets the item animator and attaches the listener. onClick reads the
        // fragment when clicked, so a new fragment needs neither.
        if ((dirtyFlags and 0x8L) != 0L) {
            BindingAdapters.setItemAnimator(recyclerView, null)
            continueButton.setOnClickListener(clickListener)
        }
        // The included card binds after this layout's own views, in the same pass.
        viewStateBinding.executePendingBindings()
    }

    /**
     * Reports pending work if any bit is set here or the included card still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return viewStateBinding.hasPendingBindings()
    }

    /**
     * Sets the mask to exactly 0x8, which every update mask (0xc, 0xd, 0xe) contains, and
     * invalidates the included card too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8
        }
        viewStateBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Slot 0 (loading) sets 0x1, slot 1 goes to onChangePremiumData, and any other slot returns
     * false.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false
            }
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return if (localFieldId != 1) {
            false
        } else onChangePremiumData(fieldId)
    }

    companion object {
        /**
         * Sized to the 5 mapped slots; slot 4 is the profile_card include, which init casts to
         * FormFieldsBinding2.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts =
            ViewDataBinding.IncludedLayouts(5)

        init {
            sIncludes.a(1, intArrayOf(4), intArrayOf(R.layout.profile_card), arrayOf("profile_card"))
        }
    }
}
