// o4: androidx.navigation NavArgs and NavDirections under shortened names; b is NavDirections' arguments.
package o4

import android.os.Bundle
import androidx.navigation.NavDirections

typealias g_2 = androidx.navigation.NavArgs

interface y_2 : NavDirections {
    fun b(): Bundle
    override val arguments: Bundle get() = b()
}
