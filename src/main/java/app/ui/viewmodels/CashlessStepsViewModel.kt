/*
 * Tracks progress through the ordered steps of a mode: stepInfo holds the mode with its step list,
 * and currentStep holds the step on screen. Both flags are recomputed from these two sources.
 * goToNextStep either advances currentStep or, on the last step, calls the mode's onFinished with
 * this view model.
 */
package app.ui.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.model.entities.cashless.CashlessCard
import se.velrivik.pitch.model.entities.cashless.CashlessEntryCardResponse
import se.velrivik.pitch.ui.fragment.cashless.CardEditSheet.Mode
import se.velrivik.pitch.ui.fragment.cashless.CardEditSheet.Step
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.combineTwoSources

class CashlessStepsViewModel(
    app: Application
) : BaseViewModel(app) {

    val card = MutableLiveData<CashlessCard>()
    val stepInfo = MutableLiveData<Mode>()
    val currentStep = MutableLiveData<Step>()

    // True when the current step has no previous step.
    val hasPrevious = combineTwoSources(stepInfo, currentStep) { mode, step ->
        val previousStep = mode?.steps?.let {
            try {
                // Example: with steps [A, B, C] and step A, indexOf gives 0, so index -1 throws
                // and the result is null; a null mode also gives null.
                it[it.indexOf(step) - 1]
            } catch (e: IndexOutOfBoundsException) {
                null
            }
        }
        previousStep == null
    }

    // True when the current step has no next step.
    val hasNext = combineTwoSources(stepInfo, currentStep) { mode, step ->
        val nextStep = mode?.steps?.let {
            try {
                it[it.indexOf(step) + 1]
            } catch (e: IndexOutOfBoundsException) {
                null
            }
        }
        nextStep == null
    }
    val cardEntryResult = MutableLiveData<Result<CashlessEntryCardResponse>>()

    fun goToNextStep() {
        val step = currentStep.value

        if (step != null) {
            val mode = stepInfo.value
            val nextStep = mode?.steps?.let {
                try {
                    it[it.indexOf(step) + 1]
                } catch (e: IndexOutOfBoundsException) {
                    null
                }
            }
            if (nextStep != null) {
                // postValue delivers the value on the main thread later, so currentStep.value
                // still holds the old step right after this call.
                currentStep.postValue(nextStep)
            } else {
                stepInfo.value?.onFinished?.invoke(this)
            }
        }
    }
}
