package app.onboarding2

import se.velrivik.pitch.model.entities.Gender

/** Puts the gender the jersey wheel settles on into the onboarding form. */
class GenderSelectionObserver(private val fragment: JerseyGenderFragment) : (Any?) -> Unit {
    override fun invoke(selected: Any?) {
        fragment.viewModel.detailsForm.gender.value = selected as? Gender
    }
}
