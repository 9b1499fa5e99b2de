package se.velrivik.pitch.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.ForzaException

/**
 * Navigates by [directions] from [destinationId]: when that destination is on the back stack, the
 * screens above it are popped first.
 */
fun navigateTo(navController: NavController, destinationId: Int, directions: NavDirections) {
    navController.popBackStack(destinationId, false)
    navController.navigate(directions)
}

/** Navigates by [directions] from the current destination. */
fun navigateTo(navController: NavController, directions: NavDirections) {
    navController.navigate(directions)
}

/** Hides the soft keyboard of the activity's focused view (or of its window when none has focus). */
fun hideKeyboard(activity: Activity) {
    val view = activity.currentFocus ?: View(activity)
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/** The force-update dialog's title. */
fun updateDialogTitle(context: Context, info: ForzaException): String =
    context.getString(R.string.update_required)

/** The force-update dialog's message: the backend's own text, or the app's when it gave none. */
fun updateDialogMessage(context: Context, info: ForzaException): String =
    info.localizedMessage.ifBlank { context.getString(R.string.update_required_message) }
