/*
 * On a failed result, hides the fragment's answers; a successful result leaves them untouched.
 */
package app.chat

import se.velrivik.pitch.ui.fragment.chat.SMAChatFragment

internal class ResultFailureHandler(
    private val fragment: SMAChatFragment
) : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
        if (result.isFailure) {
            fragment.hideAnswers()
        }
    }
}
