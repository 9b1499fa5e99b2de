/*
 * Holds the chat list screen's navigation argument, read from a Bundle with -1 standing in when
 * actorId is absent.
 */
package app.chat

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatsListFragmentArgs(
    val actorId: Long = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatsListFragmentArgs {
            bundle.setClassLoader(ChatsListFragmentArgs::class.java.classLoader)
            val __actorId : Long
            // The check is needed because getLong would otherwise return 0 rather than the -1
            // default.
            if (bundle.containsKey("actorId")) {
                __actorId = bundle.getLong("actorId")
            } else {
                __actorId = -1
            }
            return ChatsListFragmentArgs(__actorId)
        }
    }
}
