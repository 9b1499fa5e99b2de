/*
 * Hides the keyboard and removes the child fragment in the answers container of the registration
 * chat. It does nothing when the chat fragment has no binding.
 */
package app.onboarding2

import androidx.fragment.app.Fragment
import app.databinding.RegisterChatBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment
import se.velrivik.pitch.utils.hideKeyboard

internal class AnswersFragmentRemover(
    private val registerChatFragment: RegisterChatFragment
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // The binding is read only behind this guard.
        if (registerChatFragment.hasBinding) {
            val root = (registerChatFragment.binding as RegisterChatBinding).root
            root.hideKeyboard(true)
            val answersFragment: Fragment? = registerChatFragment.getChildFragmentManager().findFragmentById(R.id.answers)
            val transaction = registerChatFragment.getChildFragmentManager().beginTransaction()
            if (answersFragment != null) {
                transaction.remove(answersFragment)
            }
            // The transaction commits even when no answers fragment was found, and it is then
            // empty.
            transaction.commit()
        }
    }
}
