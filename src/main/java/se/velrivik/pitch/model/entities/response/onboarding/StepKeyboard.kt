package se.velrivik.pitch.model.entities.response.onboarding

import android.content.Context
import androidx.annotation.StringRes
import org.koin.java.KoinJavaComponent
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboard
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboards

// What the steps call on their keyboards and answers (see Step.getStepKeyboard and the SMA steps).

/** Binds the keyboard to [step] right before it is shown; every step's keyboard is one of [ChatKeyboards]. */
fun ChatKeyboard.setupStep(step: Step) = (this as ChatKeyboards).setupStep(step)

/** An option the app adds to [step] itself, of [type], whose text is [textRes] (its button's title, AnswerButtonBinding). */
fun Answer.Companion.makeLocal(@StringRes textRes: Int, step: Step, type: Answer.Type): Answer =
    Answer(id = "local_${step.stepId}_${type.name.lowercase()}", stepId = step.stepId, type = type, textRes = textRes,
        title = KoinJavaComponent.get<Context>(Context::class.java).getString(textRes))
