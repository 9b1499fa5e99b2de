package app.onboarding2

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import app.databinding.InputBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.Gender
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step

// The text keyboards' parts under the names the keyboards give them.

/** The text field of the input layout. */
val InputBinding.etText: AppCompatEditText get() = nameInput

/** Whether the typed text passes the keyboard's validator (see [AnswerInputFragment.viewModelLazy]). */
val AnswerInputFragment.isInputValid: LiveData<Boolean> get() = viewModelLazy.value

/** The text the jersey keyboard shows for the gender. */
val Gender.textResId: Int
    get() = when (this) {
        Gender.MAN -> R.string.man
        Gender.WOMAN -> R.string.woman
    }

/** The step this answer answers, found by its step id. */
val Answer.step: Step? get() = Step.getStepById(stepId)

/** Shows the already-registered screen in place of the text keyboard's row ([R.id.answerInput]) among [manager]'s fragments. */
fun AlreadyRegisteredFragment.show(manager: FragmentManager, tag: String) {
    manager.beginTransaction().add(R.id.answerInput, this, tag).commit()
}
