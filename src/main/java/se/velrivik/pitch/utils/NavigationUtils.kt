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
    /** Opens [link] in the app that handles it, from the app's context (none: nothing opens). */
    @JvmStatic
    fun open(link: String?) {
        if (link.isNullOrBlank()) return
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link))
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        // Failures such as no app being able to handle the link are swallowed, as openUrl does.
        runCatching { app.tracking.context.appContext.startActivity(intent) }
    }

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
