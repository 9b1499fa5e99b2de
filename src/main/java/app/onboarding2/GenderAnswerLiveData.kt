/*
 * Tracks the answer that matches the gender chosen in the details form and mirrors it into the
 * form's answer. Two sources feed it: a wrapper around the fragment's answers list and the form's
 * gender LiveData. Either emission recomputes the match through findAnswerForGender.
 */
package app.onboarding2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.model.entities.Gender
import se.velrivik.pitch.model.entities.response.onboarding.Answer

class GenderAnswerLiveData(
    private val viewModel: JerseyGenderFragment,
) : MediatorLiveData<Answer>() {
    init {
        // The wrapper holds the list as it was at construction, so later changes to answers never
        // re-trigger this source.
        addSource(MutableLiveData(viewModel.answers)) { allAnswers ->
            viewModel.viewModel.detailsForm.gender.value?.let {
                value = findAnswerForGender(allAnswers, it)
            }
        }
        addSource(viewModel.viewModel.detailsForm.gender) { userGender ->
            userGender?.let {
                value = findAnswerForGender(viewModel.answers, it)
            }
        }
    }

    /**
     * Answers with a null value are skipped, and the first remaining one with the given gender
     * wins; with answers [(MALE, null), (MALE, "a")] and MALE, the second is chosen. A miss writes
     * null to the form's answer too.
     */
    fun findAnswerForGender(allAnswers: List<Answer>?, gender: Gender) =
        allAnswers
            .orEmpty()
            .filter { it.value != null }
            .firstOrNull { it.gender == gender }
            .also { (viewModel.viewModel.detailsForm.answer as MutableLiveData<Answer?>).value = it }
}
