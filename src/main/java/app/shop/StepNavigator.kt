package app.shop

import prefs.ShopPreferences
import se.velrivik.pitch.model.entities.shop.CustomizationStep

/** Moves the fan's jersey customization to another step; the step is stored, so it outlives the screen. */
class StepNavigator(private val step: ShopPreferences.Preference<CustomizationStep>) {

    fun moveTo(next: CustomizationStep) {
        step.value = next
    }
}
