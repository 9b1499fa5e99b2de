/*
 * Unit event handler that navigates the settings fragment's nav controller along the global action
 * to the enable-biometric screen.
 */
package app.profile.actions

import app.directions.NavAction
import app.navigation.navController
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.profile.SettingsFragment

internal class BiometricsEnableNavigation(private val fragment: SettingsFragment) :
    (Unit) -> Unit {
    override fun invoke(event: Unit) {
        fragment.navController().navigate(
            NavAction(
                R.id.action_global_to_enableBiometric
            )
        )
    }
}
