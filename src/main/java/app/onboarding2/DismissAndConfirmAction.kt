/*
 * Dismisses the restart dialog first, then runs its onConfirm callback.
 */
package app.onboarding2

class DismissAndConfirmAction(
    private val dialog: OnboardingRestartDialog
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        dialog.onConfirm.invoke()
    }

}
