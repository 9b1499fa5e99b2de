/*
 * Uppercases the input in the default locale while the app state is enabled, otherwise returns it
 * unchanged; null stays null.
 */
package onboarding

import se.velrivik.pitch.utils.AppFlavor
import java.util.Locale

object UpperCaseMapper: Function1<String?,String?>{
    override fun invoke(input: String?): String? {
        return if (AppFlavor.appState().isEnabled) input?.uppercase(Locale.getDefault()) else input
    }
}
