// Shortened name of the OneSignal SDK's entry point (com.onesignal.OneSignal), as fp.b_2.a().
package fp

import com.onesignal.OneSignal

/** OneSignal's accessor. */
object b_2 {
    @JvmStatic fun a(): OneSignal = OneSignal
}
