/*
 * Posts true to the target LiveData when the received answer is non-null and false when it is
 * null, through postValue.
 */
package app.onboarding2

import androidx.lifecycle.MediatorLiveData
import se.velrivik.pitch.model.entities.response.onboarding.Answer

class AnswerPresenceObserver(
    private val target: MediatorLiveData<Boolean>
) : (Answer?) -> Unit {
    override fun invoke(answer: Answer?) {
        val hasAnswer = answer != null
        target.postValue(hasAnswer)
    }
}
