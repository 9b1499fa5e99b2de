package navigation

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * A navigation action: the action id and the arguments its destination reads, built by [toBundle].
 */
interface NavigationAction : NavDirections, o4.y_2 {
    fun toBundle(): Bundle

    /** The arguments under the shortened name ([o4.y_2]). */
    override fun b(): Bundle = toBundle()

    override val arguments: Bundle
        get() = toBundle()
}
