// Stand-in for Kaltura PlayKit's device-capabilities report runnable fe.o_2 (not served by the registry): records this build's fingerprint as reported; nothing is sent.
package fe

import android.content.Context
import android.content.SharedPreferences

class o_2(@JvmField val kind: Int, @JvmField val context: Context, @JvmField val preferences: SharedPreferences) : Runnable {
    override fun run() {
        preferences.edit().putString("Build.FINGERPRINT", zn.l_2.f).apply()
        zn.l_2.g = true
    }
}
