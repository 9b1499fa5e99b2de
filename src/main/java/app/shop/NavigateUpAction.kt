package app.shop

import android.os.Bundle
import androidx.navigation.NavDirections

/** Directions that run the action [actionId] with no arguments (the purchase result screen's way back). */
class NavigateUpAction(override val actionId: Int) : NavDirections {

    override val arguments: Bundle
        get() = Bundle()
}
