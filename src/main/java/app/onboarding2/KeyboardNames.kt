package app.onboarding2

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LiveData
import app.databinding.InputBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.Gender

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
