/*
 * Writes the incoming first name, a space and the last name's initial followed by a dot to result:
 * "Anna" with "Berg" gives "Anna B."; if both are empty the text is blank, so null is written.
 */
package onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class FullNameCombiner(val lastName: LiveData<String>, val result: MediatorLiveData<String>): Function1<String?,Unit>{
    override fun invoke(input: String?) {
        result.value = ((input ?: "")+" "+(lastName.value?.firstOrNull()?.toString()?:"")).takeUnless{it.isBlank()}?.let { "$it." }
    }
}
