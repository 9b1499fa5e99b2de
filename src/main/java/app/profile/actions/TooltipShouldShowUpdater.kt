/*
 * Posts shouldShow as false when asked to hide, else the tooltip preference, which can thus
 * suppress but never force the tooltip.
 */
package app.profile.actions

import se.velrivik.pitch.model.entities.TooltipData
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment

class TooltipShouldShowUpdater(val fragment: ProfileFragment) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        val tooltipData = fragment.tooltip.value as TooltipData
        tooltipData.shouldShow.postValue(if (p1) fragment.appPreferences.isTooltipEnabled.value else false)

    }
}
