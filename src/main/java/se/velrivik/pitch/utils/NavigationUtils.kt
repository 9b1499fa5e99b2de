package se.velrivik.pitch.utils

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * The screens' navigation by directions or action id, as the bindings call it: each goes
 * through [navigateSafely], so an action the current destination lacks is reported, not thrown.
 */
object NavigationUtils {
    @JvmStatic
    fun navigateTo(navController: NavController, directions: NavDirections) = navController.navigateTo(directions)

    @JvmStatic
    fun navigateSafe(navController: NavController, directions: NavDirections) = navController.navigateTo(directions)

    @JvmStatic
    fun navigateSafely(navController: NavController, directions: NavDirections) = navController.navigateTo(directions)

    /** Navigates by [resId] with [args]; [defaults] is the mask of the arguments the caller leaves at their defaults (no options, no extras). */
    @JvmStatic
    fun navigate(navController: NavController, @IdRes resId: Int, args: Bundle?, defaults: Int) =
        navController.navigateSafely(resId, args, null, null)
}
