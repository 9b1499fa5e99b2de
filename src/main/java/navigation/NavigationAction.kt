package navigation

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * A navigation action: the action id and the arguments its destination reads, built by [toBundle].
 */
interface NavigationAction : NavDirections {
    fun toBundle(): Bundle

    override val arguments: Bundle
        get() = toBundle()
}
