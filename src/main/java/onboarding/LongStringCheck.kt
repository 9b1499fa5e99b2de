package onboarding

import se.velrivik.pitch.utils.InputValidator

/**
 * Needs at least four characters: "abc" is false, "abcd" true; null is false.
 */
object LongStringCheck: Function1<String?,Boolean>{
    override fun invoke(input: String?): Boolean {
        // reads the validator's pattern; the value itself is unused
        InputValidator.pattern

        return input != null && input.length > 3
    }
}
