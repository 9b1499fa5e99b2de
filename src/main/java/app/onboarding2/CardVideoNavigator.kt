/*
 * Function object that navigates the RegisterChatFragment's NavController along the action to card
 * video rendering. It ignores its Unit argument.
 */
package app.onboarding2

import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

class CardVideoNavigator(
    private val fragment: RegisterChatFragment
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        fragment.findNavController().navigate(R.id.action_register_to_cardVideoRendering)
    }

}
