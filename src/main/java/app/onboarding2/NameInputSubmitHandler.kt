/*
 * Forwards each form submit event to the name fragment's submitAnswer and ignores the payload.
 */
package app.onboarding2

internal class NameInputSubmitHandler(
    private val nameInputFragment: NameInputFragment
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        nameInputFragment.submitAnswer()
    }
}
