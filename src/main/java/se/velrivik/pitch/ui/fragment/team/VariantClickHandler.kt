/*
 * Saves a tapped variant as a preference, then applies the same string to fixtures, standings and
 * players on the activity-scoped view model.
 */
package se.velrivik.pitch.ui.fragment.team

import android.view.View

class VariantClickHandler(private val fragment: TeamFragment) : (View, String) -> Unit {
    override fun invoke(view: View, variant: String) {
        with(fragment.viewModel) {
            variantPreference.set(variant)
            fixtures.setVariant(variant)
            standings.setVariant(variant)
            players.setVariant(variant)
        }
    }
}
