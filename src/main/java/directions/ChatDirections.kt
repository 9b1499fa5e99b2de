package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R

/** Opens one chat (smaChatFragment); its actorId argument is the chat's id. */
data class ChatDirections(val chatId: Long) : NavDirections {

    override val actionId: Int = R.id.smaChatFragment

    override val arguments: Bundle
        get() = Bundle().apply { putLong("actorId", chatId) }
}
