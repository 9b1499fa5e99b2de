/*
 * Null input yields false; otherwise the result is InputValidator.isValid applied to the string.
 */
package onboarding

import se.velrivik.pitch.utils.InputValidator

object ValidStringCheck: Function1<String?,Boolean>{
    override fun invoke(input: String?): Boolean = input?.let{ InputValidator.isValid(it)}?:false
}
