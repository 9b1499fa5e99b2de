// Stand-in for the receiver-registration helper (compat.ReceiverCompat) that the Play billing client uses on Android 13 and later; compat.BundleUtils is androidx.core.app.BundleCompat; compat.DrawableUtils is androidx.appcompat.content.res.AppCompatResources.
package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

object ReceiverCompat {
    /** Registers [receiver] for [filter], exported, as Android 13 asks of receivers of other apps' broadcasts. */
    @JvmStatic
    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
    }
}

/** androidx.core.app.BundleCompat under the name the social sign-in keyboard gives it. */
object BundleUtils {
    @JvmStatic
    fun putBinder(bundle: android.os.Bundle, key: String, binder: android.os.IBinder?) =
        androidx.core.app.BundleCompat.putBinder(bundle, key, binder)
}

/** androidx.appcompat.content.res.AppCompatResources under the name the table rows give it. */
object DrawableUtils {
    @JvmStatic
    fun getDrawable(context: Context, resId: Int) =
        androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId)
}
