package routing

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * A navigation action whose destination arguments are built by [arguments]; NavController reads
 * them through [NavDirections.arguments].
 */
interface NavigationAction : NavDirections {
    fun arguments(): Bundle

    override val arguments: Bundle
        get() = arguments()
}
