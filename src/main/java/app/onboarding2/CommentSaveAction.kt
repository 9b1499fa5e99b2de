package app.onboarding2

import androidx.lifecycle.MediatorLiveData
import java.util.Date

/** Tells [consumer] whether the form now holds a birthday (BirthdaySelectFragment.answerLiveData). */
class CommentSaveAction(private val consumer: MediatorLiveData<Boolean>) : (Date?) -> Unit {
    override fun invoke(birthday: Date?) {
        consumer.postValue(birthday != null)
    }
}
