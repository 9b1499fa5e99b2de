/*
 * Undoes a subscription when cancelled, either by removing a LiveData observer or by unregistering
 * a SharedPreferences change listener, as chosen by kind.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import android.content.SharedPreferences
import io.reactivex.functions.Cancellable
import prefs.PreferenceHolder

internal class CancelAction(private val kind: Int, private val first: Any?, private val second: Any?) : Cancellable {

    override fun cancel() {
        when (kind) {
            // Kind 0 means first is a LiveData and second is its observer; any other kind means a
            // PreferenceHolder and its listener. The casts throw if either value is null or has
            // the wrong type.
            0 -> {
                val owner = first as LiveData<Any?>
                val observer = second as Observer<Any?>
                owner.removeObserver(observer)
            }
            else -> {
                val owner = first as PreferenceHolder
                val listener = second as SharedPreferences.OnSharedPreferenceChangeListener
                owner.prefs.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
    }
}
