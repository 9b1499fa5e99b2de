/*
 * Navigation arguments for the chat fragment, holding one actor id that defaults to -1 when none
 * is supplied. Equality and hashing depend on that id alone.
 */
package app.chat

import android.os.Bundle
import androidx.navigation.NavArgs

class SMAChatFragmentArgs(val actorId : Long = -1L): NavArgs {

    override fun toString(): String {
        return "SMAChatFragmentArgs(actorId=$actorId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SMAChatFragmentArgs) return false

        if (actorId != other.actorId) return false

        return true
    }

    override fun hashCode(): Int {
        return actorId.hashCode()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SMAChatFragmentArgs {
            // The class loader is set before any value is read; a bundle without actorId yields
            // -1, the same as the default constructor.
            bundle.classLoader = SMAChatFragmentArgs::class.java.classLoader
            return SMAChatFragmentArgs(
                    if (bundle.containsKey("actorId")) bundle.getLong("actorId")
                    else -1L
            )
        }
    }
}
