/*
 * Stores the chosen gender in the fragment's details form, or null for any non-Gender value.
 */
package app.onboarding2

import se.velrivik.pitch.model.entities.Gender

class GenderSelectHandler(private val fragment: JerseyGenderFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.viewModel.detailsForm.gender.value = p1 as? Gender
    }
}
