package se.velrivik.pitch.model.entities.onboarding

import androidx.fragment.app.Fragment

/**
 * The way a chat step is answered (options, a name or phone input, a picker ...): the chat puts
 * [displayFragment] in its answers slot, and shows the profile card while a keyboard that
 * [needCard] is open.
 */
abstract class ChatKeyboard {

    /** A new fragment that shows this keyboard. */
    abstract val displayFragment: Fragment

    /** Whether the profile card is shown with this keyboard. */
    abstract val needCard: Boolean
}
