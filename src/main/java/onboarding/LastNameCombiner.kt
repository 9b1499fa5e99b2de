package onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The counterpart of [FullNameCombiner] for last-name changes: the first name's current value
 * plus the new last name's initial and a dot; both empty gives null.
 */
class LastNameCombiner(val firstName: LiveData<String>, val result: MediatorLiveData<String>) : Function1<String?, Unit> {
    override fun invoke(input: String?) {
        result.value = ((firstName.value ?: "") + " " + (input?.firstOrNull()?.toString() ?: "")).takeUnless { it.isBlank() }?.let { "$it." }
    }
}
