/*
 * Carries the failed purchase screen's message through a navigation Bundle under the key
 * "message"; toBundle writes it and fromBundle reads it back.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the failed purchase screen: the message to show. */
data class ErrorArgs(val message: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("message", message) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorArgs {
            bundle.classLoader = ErrorArgs::class.java.classLoader
            // A bundle without the message, or with a null one, is refused with
            // IllegalArgumentException rather than given an empty text.
            val message = bundle.getString("message")
                ?: throw IllegalArgumentException("Required argument \"message\" is missing or null")
            return ErrorArgs(message)
        }
    }
}
