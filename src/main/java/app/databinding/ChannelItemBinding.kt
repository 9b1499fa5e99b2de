/*
 * Binds one notification channel row: a card showing the channel's name and description and an
 * on/off switch, driven by a SettingType and a NotificationSettingsViewModel. Setting either
 * variable, or a change in one of the two observed LiveData values, ORs a bit into dirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Tapping the card flips the channel's stored enabled value
 * in the view model, which comes back through the observed channel LiveData to the switch.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.listeners.ClickListener
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import notifications.NotificationSettingsViewModel
import onboarding.SettingType
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.ObservableLiveData

/**
 * The 2 passed to the base class matches the two observed LiveData slots, ids 0 and 1, used below.
 */
class ChannelItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : IncludedItemBinding(
    bindingComponent,
    view,
    2,
    bindings[3] as TextView,
    bindings[2] as TextView,
    bindings[4] as SwitchMaterial
), ClickListener.ClickHandler {

    // Dirty bits: 0x1 notifications enabled, 0x2 channel enabled, 0x4 channel,
    // 0x8 view model, 0x10 invalidate all
    var dirtyFlags = -1L
    /**
     * Root card; it carries the click listener that toggles the channel.
     */
    val card: MaterialCardView
    /**
     * Its alpha dims the whole row to 0.5 while notifications are off.
     */
    val container: ConstraintLayout
    /**
     * Passes source id 1 to onClick, which does not check the id because the card is the only
     * click source.
     */
    val cardClickCallback: ClickListener

    /**
     * mapBindings walks the inflated view and collects 5 entries that the private constructor
     * indexes: 0 card, 1 container, 2 to 4 the two texts and the switch.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null))

    /**
     * Tags must be cleared and the root tagged with this binding before invalidateAll schedules
     * the first pass. dirtyFlags starts at -1, but invalidateAll replaces it with 0x10 alone, and
     * every view-updating mask below contains 0x10, so the first pass fills every view.
     */
    init {
        (channelDescriptionText as TextView).tag = null
        card = bindings[0] as MaterialCardView
        card.tag = null
        container = bindings[1] as ConstraintLayout
        container.tag = null
        (channelNameText as TextView).tag = null
        (channelSwitch as SwitchMaterial).tag = null
        view.setTag(R.id.dataBinding, this)
        cardClickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Accepts only ids 89 (channel) and 201 (view model); any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (89 == variableId) {
            channel = variable as SettingType?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            notifyPropertyChanged(89)
            requestRebind()
        } else {
            if (201 != variableId) {
                return false
            }
            setBindingsHandleClick(variable as NotificationSettingsViewModel?)
        }
        return true
    }

    /**
     * Handles slot 1, the channel's enabled LiveData. Only field id 0 marks bit 0x2; other ids
     * return false and cause no rebind.
     */
    fun onChangeChannelState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Marks 0x8 so that the next pass reads both observed LiveData values again from the new
     * model.
     */
    fun setBindingsHandleClick(value: NotificationSettingsViewModel?) {
        viewModel = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(201)
        requestRebind()
    }

    /**
     * Reads the variables at click time; if either is null the tap does nothing. Example: if
     * isChannelEnabled returns true, false is written to the channel's LiveData, which slot 1
     * observes, so the switch unchecks on the next pass.
     */
    override fun onClick(sourceId: Int, view: View?) {
        val settingType = channel as SettingType?
        val settingsViewModel = viewModel as NotificationSettingsViewModel?
        if (settingsViewModel != null && settingType != null) {
            val channelId = settingType.channelId
            // Toggle the channel's stored enabled state
            val enabled = !settingsViewModel.isChannelEnabled(channelId)
            settingsViewModel.getChannel(channelId).value = enabled
        }
    }

    override fun executeBindings() {
        // Taking a snapshot and clearing under the lock means a change that arrives during the
        // pass sets fresh bits and triggers another rebind instead of being lost.
        var dirty = 0L
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val settingType = channel as SettingType?
        val settingsViewModel = viewModel as NotificationSettingsViewModel?
        val allFlags = dirty and 0x1fL
        var notificationsEnabled: Boolean? = null
        var notificationsEnabledData: ObservableLiveData<Boolean>? = null
        var checked = false
        var channelDescription = 0
        var channelEnabled = false
        var switchEnabled = false
        var alpha = 0.0f
        var channelName = 0
        if (allFlags != 0L) {
            // The texts are string resource ids and are read again only when the channel changed
            // or on invalidate-all.
            if ((dirty and 0x14L) != 0L && settingType != null) {
                channelDescription = settingType.channelDescription
                channelName = settingType.channelName
            }
            val channelId = settingType?.channelId
            val channelSetting = if (settingsViewModel != null) settingsViewModel.getChannel(channelId) else null
            val channelEnabledData = channelSetting?.enabledLiveData()
            // Registering slot 1 on each pass moves observation to the LiveData of the current
            // channel and view model.
            updateLiveDataRegistration(1, channelEnabledData)
            // safeUnbox turns a missing value into false.
            channelEnabled = ViewDataBinding.safeUnbox(channelEnabledData?.value)
            if (allFlags != 0L) {
                dirty = if (channelEnabled) dirty or 0x40L else dirty or 0x20L
            }
            val enabledFlags = dirty and 0x19L
            // 0x19 covers notifications enabled, view model or invalidate-all; only then is the
            // global notifications flag read again.
            if (enabledFlags != 0L) {
                notificationsEnabledData = settingsViewModel?.notificationsEnabled
                updateLiveDataRegistration(0, notificationsEnabledData)
                if (notificationsEnabledData != null) {
                    notificationsEnabled = notificationsEnabledData.value
                }
                switchEnabled = ViewDataBinding.safeUnbox(notificationsEnabled)
                if (enabledFlags != 0L) {
                    dirty = if (switchEnabled) dirty or 0x100L else dirty or 0x80L
                }
                // Example: notifications off gives alpha 0.5 and a disabled switch; on gives 1.0
                // and an enabled switch.
                alpha = if (switchEnabled) 1.0f else 0.5f
            } else {
                alpha = 0.0f
                switchEnabled = false
                notificationsEnabled = null
            }
        }
        // While the channel is on, the global flag is read again, falling back to the value read
        // above, so switchEnabled is known for the checked state even when 0x19 was clear.
        if ((dirty and 0x40L) != 0L) {
            val enabledState: LiveData<Boolean>? =
                if (settingsViewModel != null) settingsViewModel.notificationsEnabled else notificationsEnabledData
            updateLiveDataRegistration(0, enabledState)
            switchEnabled = ViewDataBinding.safeUnbox(if (enabledState != null) enabledState.value else notificationsEnabled)
            if ((dirty and 0x19L) != 0L) {
                dirty = if (switchEnabled) dirty or 0x100L else dirty or 0x80L
            }
        }
        val bindFlags = 0x1fL and dirty
        // The switch only shows as checked while the channel is on
        if (bindFlags != 0L && channelEnabled) {
            // Example: with the channel on and notifications off, checked stays false, so the
            // switch shows off even though the channel is stored as on.
            checked = switchEnabled
        }
        if ((0x14L and dirty) != 0L) {
            BindingAdapters.setTextResource(channelDescriptionText as TextView, channelDescription)
            BindingAdapters.setTextResource(channelNameText as TextView, channelName)
        }
        if ((0x10L and dirty) != 0L) {
            card.setOnClickListener(cardClickCallback)
        }
        if ((dirty and 0x19L) != 0L) {
            // Alpha is applied only on API 11 and later.
            if (getBuildSdkInt() >= 11) {
                container.alpha = alpha
            }
            (channelSwitch as SwitchMaterial).isEnabled = switchEnabled
        }
        if (bindFlags != 0L) {
            val material = channelSwitch as SwitchMaterial
            // Comparing first skips a redundant write.
            if (material.isChecked != checked) {
                material.isChecked = checked
            }
        }
    }

    /**
     * Checks only this binding's bits; it has no child bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * 0x10 alone is enough because every view-updating mask in executeBindings contains it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Slot 0 (global notifications LiveData) maps to bit 0x1, and slot 1 (channel LiveData) maps
     * to 0x2 through onChangeChannelState. Unknown slots and nonzero field ids return false, which
     * means no rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            return onChangeChannelState(fieldId)
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }
}
