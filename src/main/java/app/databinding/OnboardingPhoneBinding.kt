/*
 * Binds the phone-number and one-time-code onboarding screen to a PhoneInputFragment and its
 * phoneViewModel. setVariable stores the fragment and sets a dirty bit. LiveData changes arrive
 * through onFieldChange, which maps each registered field index to its own bit. executeBindings
 * then takes and clears the pending bits under the lock, reads only the values those bits cover,
 * and pushes them into the views. Two InverseBindingListeners copy edits from the edit texts back
 * into the view model, and the ClickListener and IndexedTextListener instances route view events
 * into onClick and onItemText by integer source id.
 */
package app.databinding

import adapters.TextBindings
import analytics.OnboardingAnalytics
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.u_2
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import listeners.ClickListener
import app.listeners.IndexedTextListener
import app.onboarding2.CountrySelectedHandler
import app.onboarding2.PhoneInputFragment
import app.ui.handlers.CountryPickerDialogFragment
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.Country
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.postUnit

/**
 * The bindings array has 12 slots. Slots 0–8 plus 10 and 11 go to the parent as its views, and
 * slots 4 and 7 are also kept here as resendText and changePhoneText.
 */
class OnboardingPhoneBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ContactFormBinding(
    component, view,
    bindings[8] as MaterialButton,
    bindings[0] as LinearLayout,
    bindings[2] as AppCompatTextView,
    bindings[1] as TextView,
    bindings[10] as LinearLayout,
    bindings[11] as AppCompatTextView,
    bindings[6] as AppCompatEditText,
    bindings[3] as AppCompatEditText,
    bindings[5] as LinearLayout
), ClickListener.Listener, IndexedTextListener.Listener {

    /**
     * mapBindings fills a 12-slot array from the view tree. Views listed in sViewsWithIds land in
     * slots 9 to 11 by their resource ids.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds)
    )

    /**
     * Inverse side of the firstEditText binding: each text change is copied into
     * phoneViewModel.phoneInput. With no fragment set, the edit is not stored anywhere.
     * executeBindings writes phoneInput back into the same view under bit 0x1.
     */
    val phoneInverse: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val input = TextBindings.getText(firstEditText)
            fragment?.phoneViewModel?.phoneInput?.value = input
        }
    }

    /**
     * Inverse side of secondEditText: its text goes into phoneViewModel.countryCode, the same
     * LiveData that executeBindings writes back into secondEditText under bit 0x10.
     */
    val codeInverse: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val input = TextBindings.getText(secondEditText)
            fragment?.phoneViewModel?.countryCode?.value = input
        }
    }

    /**
     * Pending-change bitmask guarded by synchronized(this). Bits 0x1–0x40 stand for LiveData field
     * indices 0–6, 0x80 for the fragment variable and 0x100 for a full rebind. Higher bits are
     * only ever added to executeBindings' local copy. It starts at -1 (all bits set) until
     * invalidateAll in init replaces it with 0x100.
     */
    var mDirtyFlags: Long = -1L
    val resendText: AppCompatTextView
    val changePhoneText: AppCompatTextView
    val phoneClick: ClickListener
    val contactInputHandler: IndexedTextListener
    val phoneClickListener: ClickListener
    val phoneInputHandler: IndexedTextListener
    val countryClickListener: ClickListener
    val changePhoneClickListener: ClickListener

    init {
        actionButton.tag = null
        containerLayout.tag = null
        countryCodeText.tag = null
        titleText.tag = null
        firstEditText.tag = null
        secondEditText.tag = null
        resendText = bindings[4] as AppCompatTextView
        resendText.tag = null
        changePhoneText = bindings[7] as AppCompatTextView
        changePhoneText.tag = null
        footerLayout.tag = null
        view.setTag(R.id.dataBinding, this)
        // The integer given to each listener comes back as sourceId. For clicks: 1 is the country
        // code text, 3 the resend text, 5 the change-phone text and 6 the action button. For text
        // events: 2 is the second edit text and 4 the first.
        phoneClick = ClickListener(this, 6)
        contactInputHandler = IndexedTextListener(this, 2)
        phoneClickListener = ClickListener(this, 3)
        phoneInputHandler = IndexedTextListener(this, 4)
        countryClickListener = ClickListener(this, 1)
        changePhoneClickListener = ClickListener(this, 5)
        // Runs after the listeners are assigned, because the rebind it requests attaches them to
        // the views under bit 0x100.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * Sets only the full-rebind bit. Every mask tested in executeBindings includes 0x100, so the
     * next pass recomputes all values and reattaches all listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration: 0 phoneInput, 1 isValid, 2
     * and 6 both isLoading, 3 canContinue, 4 countryCode, 5 selectedCountry. Unknown indices
     * return false, so no rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onInputChanged(fieldId)
        1 -> onLoadingChanged(fieldId)
        2 -> onPhoneChanged(fieldId)
        3 -> onErrorChanged(fieldId)
        4 -> onCountryChanged(fieldId)
        5 -> onStepChanged(fieldId)
        6 -> onCodeChanged(fieldId)
        else -> false
    }

    /**
     * Only variable id 62 is accepted, as a PhoneInputFragment or null; any other id changes
     * nothing and returns false. Bit 0x80 is part of every fragment-dependent mask, so a new
     * fragment refreshes the whole screen.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            62 -> {
                fragment = variable as PhoneInputFragment?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                notifyPropertyChanged(62)
                requestRebind()
                variableSet = true
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Each of these seven handlers reacts only to fieldId 0 and sets bit 1 shl localFieldId, e.g.
     * index 3 sets 0x8. Any other fieldId returns false.
     */
    private fun onInputChanged(fieldId: Int): Boolean = when {
        fieldId != 0 -> false
        else -> synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
            true
        }
    }

    fun onLoadingChanged(fieldId: Int): Boolean = when {
        fieldId != 0 -> false
        else -> synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
            true
        }
    }

    fun onPhoneChanged(fieldId: Int): Boolean = when {
        fieldId != 0 -> false
        else -> synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
            true
        }
    }

    fun onErrorChanged(fieldId: Int): Boolean = when {
        fieldId != 0 -> false
        else -> synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
            true
        }
    }

    fun onCountryChanged(fieldId: Int): Boolean = when {
        fieldId != 0 -> false
        else -> synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
            true
        }
    }

    fun onStepChanged(fieldId: Int): Boolean = when {
        fieldId != 0 -> false
        else -> synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
            true
        }
    }

    fun onCodeChanged(fieldId: Int): Boolean = when {
        fieldId != 0 -> false
        else -> synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
            true
        }
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so changes arriving during the pass set
     * fresh bits for the next one. Each mask pairs its trigger bits with 0x80 and 0x100; for
     * example, 0x181 means phoneInput, the fragment or a full rebind.
     */
    override fun executeBindings() {
        var currentDirtyFlags = 0L
        synchronized(this) {
            currentDirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val fragment = this.fragment
        var codeLayoutVisibility = 0
        var step: Step? = null
        var isOtpStep = false
        var isPhoneStep = false
        var canContinue = false
        var phoneInput: String? = null
        var countryCode: String? = null
        var isNotLoading = false
        var isLoading = false
        var isInvalid = false
        var emojiFlag: String? = null
        var dialCode: String? = null
        var emojiFlagMissing = false
        var dialCodeMissing = false

        // Values that are not read keep their defaults (null, false or 0), and the view writes
        // below check the same masks, so a default is never pushed to a view.
        if ((currentDirtyFlags and 0x1ffL) != 0L) {
            if ((currentDirtyFlags and 0x180L) != 0L) {
                step = fragment?.currentStep
                isOtpStep = step == Step.INPUT_OTP_NUMBER
                isPhoneStep = step == Step.INPUT_PHONE_NUMBER
                currentDirtyFlags = if (isOtpStep) {
                    currentDirtyFlags or 0x4000L
                } else {
                    currentDirtyFlags or 0x2000L
                }
                // The layout is GONE for every step except INPUT_OTP_NUMBER, including a null step
                // when no fragment is set.
                codeLayoutVisibility = if (isOtpStep) View.VISIBLE else View.GONE
            }
            if ((currentDirtyFlags and 0x188L) != 0L) {
                val canContinueData = fragment?.canContinue
                // Registering under index 3 makes later canContinue changes call onFieldChange(3),
                // which sets 0x8 and brings the action button's enabled state back here.
                updateLiveDataRegistration(3, canContinueData)
                canContinue = ViewDataBinding.safeUnbox(canContinueData?.value)
            }
            if ((currentDirtyFlags and 0x1f7L) != 0L) {
                val validation = fragment?.phoneViewModel
                if ((currentDirtyFlags and 0x181L) != 0L) {
                    val code = validation?.phoneInput
                    updateLiveDataRegistration(0, code)
                    phoneInput = code?.value
                }
                if ((currentDirtyFlags and 0x182L) != 0L) {
                    val code = validation?.isValid
                    updateLiveDataRegistration(1, code)
                    // A null isValid unboxes to false, so a missing value counts as invalid: null
                    // gives false, which gives isInvalid true.
                    isInvalid = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(code?.value))
                }
                if ((currentDirtyFlags and 0x184L) != 0L) {
                    val code = validation?.isLoading
                    updateLiveDataRegistration(2, code)
                    // When not loading, bits 0x400 and 0x1000 are set, and the block below uses
                    // them to read the step for the edit texts' enabled states. While loading,
                    // 0x200 and 0x800 are set instead and the step is not re-read there.
                    isNotLoading = !ViewDataBinding.safeUnbox(code?.value)
                    currentDirtyFlags = if (isNotLoading) {
                        currentDirtyFlags or 0x400L or 0x1000L
                    } else {
                        currentDirtyFlags or 0x200L or 0x800L
                    }
                }
                if ((currentDirtyFlags and 0x190L) != 0L) {
                    val code = validation?.countryCode
                    updateLiveDataRegistration(4, code)
                    countryCode = code?.value
                }
                if ((currentDirtyFlags and 0x1a0L) != 0L) {
                    val code = validation?.selectedCountry
                    updateLiveDataRegistration(5, code)
                    val country: Country? = code?.value
                    // With no selected country, both parts stay null and are marked missing.
                    if (country != null) {
                        emojiFlag = country.emojiFlag
                        dialCode = country.dialCode
                    }
                    emojiFlagMissing = emojiFlag == null
                    dialCodeMissing = dialCode == null
                    currentDirtyFlags = if (emojiFlagMissing) {
                        currentDirtyFlags or 0x10000L
                    } else {
                        currentDirtyFlags or 0x8000L
                    }
                    currentDirtyFlags = if (dialCodeMissing) {
                        currentDirtyFlags or 0x40000L
                    } else {
                        currentDirtyFlags or 0x20000L
                    }
                }
                if ((currentDirtyFlags and 0x1c0L) != 0L) {
                    val code = validation?.isLoading
                    // This is the same isLoading LiveData registered a second time, under index 6,
                    // so one change sets both 0x4 and 0x40.
                    updateLiveDataRegistration(6, code)
                    isLoading = ViewDataBinding.safeUnbox(code?.value)
                }
            }
        }

        // The terms text only has to be built on a full rebind.
        var termsString: String? = null
        // Needed only under the full-rebind bit. If premiumValidation() returns null, both format
        // arguments passed to getString are null.
        if ((currentDirtyFlags and 0x100L) != 0L) {
            val strings = JuarezFlavor.DEFAULT.premiumValidation()
            var termsText: String? = null
            var termsUrl: String? = null
            if (strings != null) {
                termsUrl = strings.termsUrl()
                termsText = strings.termsText()
            }
            termsString = titleText.resources.getString(
                R.string.by_inputing_phone_you_agree_to_terms,
                termsText,
                termsUrl
            )
        }

        // The step is only needed for the enabled states while not loading.
        if ((currentDirtyFlags and 0x1400L) != 0L) {
            if (fragment != null) {
                // Re-reads currentStep, since step was assigned above only when 0x80 or 0x100 was
                // set, and here it may be reached through 0x184 alone.
                step = fragment.currentStep
            }
            if ((currentDirtyFlags and 0x400L) != 0L) {
                isOtpStep = step == Step.INPUT_OTP_NUMBER
                if ((currentDirtyFlags and 0x180L) != 0L) {
                    currentDirtyFlags = if (isOtpStep) {
                        currentDirtyFlags or 0x4000L
                    } else {
                        currentDirtyFlags or 0x2000L
                    }
                }
            }
            if ((currentDirtyFlags and 0x1000L) != 0L) {
                isPhoneStep = step == Step.INPUT_PHONE_NUMBER
            }
        }

        var countryText: String? = null
        if ((currentDirtyFlags and 0x1a0L) != 0L) {
            // For example, a country with emojiFlag F and dialCode +46 gives "F +46". A missing
            // part is replaced by an empty string, so the single space between the parts always
            // remains.
            countryText = String.format(
                "%s %s",
                if (emojiFlagMissing) "" else emojiFlag,
                if (dialCodeMissing) "" else dialCode
            )
        }

        var firstEnabled = false
        var secondEnabled = false
        if ((currentDirtyFlags and 0x184L) != 0L) {
            // While loading, both edit texts are disabled. Otherwise firstEditText is enabled only
            // on the phone step and secondEditText only on the OTP step.
            firstEnabled = if (isNotLoading) isPhoneStep else false
            // Example: not loading on INPUT_PHONE_NUMBER enables firstEditText and disables
            // secondEditText; loading on either step disables both.
            secondEnabled = if (isNotLoading) isOtpStep else false
        }

        if ((currentDirtyFlags and 0x188L) != 0L) {
            BindingAdapters.setEnabled(actionButton, canContinue)
        }
        if ((currentDirtyFlags and 0x1c0L) != 0L) {
            // The action button is hidden while loading, through index 6's bit 0x40.
            BindingAdapters.setVisible(actionButton, !isLoading)
        }
        // Listeners, text watchers and the terms text are attached only under the full-rebind bit.
        // This happens once per invalidateAll, not on every value change.
        if ((currentDirtyFlags and 0x100L) != 0L) {
            actionButton.setOnClickListener(phoneClick)
            countryCodeText.setOnClickListener(countryClickListener)
            BindingAdapters.setHtmlText(titleText, termsString, null)
            BindingAdapters.setTextChanged(firstEditText, phoneInputHandler)
            TextBindings.setTextWatcher(firstEditText, phoneInverse)
            BindingAdapters.setTextChanged(secondEditText, contactInputHandler)
            TextBindings.setTextWatcher(secondEditText, codeInverse)
            resendText.setOnClickListener(phoneClickListener)
            changePhoneText.setOnClickListener(changePhoneClickListener)
        }
        if ((currentDirtyFlags and 0x1a0L) != 0L) {
            TextBindings.setText(countryCodeText, countryText)
        }
        if ((currentDirtyFlags and 0x184L) != 0L) {
            firstEditText.isEnabled = firstEnabled
            secondEditText.isEnabled = secondEnabled
        }
        if ((currentDirtyFlags and 0x181L) != 0L) {
            // This writes phoneInput into the view whose watcher phoneInverse copies text back
            // into phoneInput, which closes the two-way loop.
            TextBindings.setText(firstEditText, phoneInput)
        }
        if ((currentDirtyFlags and 0x190L) != 0L) {
            TextBindings.setText(secondEditText, countryCode)
        }
        if ((currentDirtyFlags and 0x180L) != 0L) {
            // isPhoneStep here comes from the 0x180 block, so resendText shows only on the phone
            // step while footerLayout follows the OTP step.
            BindingAdapters.setVisible(resendText, isPhoneStep)
            footerLayout.visibility = codeLayoutVisibility
        }
        if ((currentDirtyFlags and 0x182L) != 0L) {
            // changePhoneText is visible whenever isValid is not true, including when it is null.
            BindingAdapters.setVisible(changePhoneText, isInvalid)
        }
    }

    override fun onClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                fragment?.run {
                    // The country picker opens only on the phone step; on any other step the tap
                    // does nothing.
                    if (currentStep == Step.INPUT_PHONE_NUMBER) {
                        CountryPickerDialogFragment.show(
                            parentFragmentManager,
                            CountrySelectedHandler(this)
                        )
                    }
                }
            }
            3 -> {
                fragment?.run {
                    // Source 3 is the listener on resendText, so tapping that text is logged as
                    // termsClicked and then signalled on onboardingViewModel.terms.
                    val event = OnboardingAnalytics.termsClicked
                    event.send(u_2.f)
                    onboardingViewModel.terms.postUnit()
                }
            }
            5 -> {
                fragment?.run {
                    // Source 5 is changePhoneText. Only on the OTP step, phoneViewModel.onContinue
                    // runs first, and then a navigation event is posted.
                    if (currentStep == Step.INPUT_OTP_NUMBER) {
                        phoneViewModel.onContinue()
                        onboardingViewModel.navigationEvent.postUnit()
                    }
                }
            }
            6 -> {
                fragment?.handleNextClick()
            }
        }
    }

    /**
     * A text event from either edit text (source 4 first, 2 second) calls handleNextClick; other
     * ids are ignored.
     */
    override fun onItemText(sourceId: Int, text: CharSequence?) {
        when (sourceId) {
            2 -> fragment?.handleNextClick()
            4 -> fragment?.handleNextClick()
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.til_phone, 9)
            put(R.id.error, 10)
            put(R.id.errorMessage, 11)
        }
    }
}
