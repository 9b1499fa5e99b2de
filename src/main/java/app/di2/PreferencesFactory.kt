/*
 * Creates either the NetworkClient over stored preferences or a HeaderInterceptor, selected by id,
 * both from the Context the provider yields. For id 0 it tries encrypted preferences, and on
 * failure discards the master key and tries once more; if that still fails, it settles for plain
 * private SharedPreferences and records that they are not encrypted.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.google.android.material.datepicker.h_2
import dagger.internal.Factory
import javax.inject.Provider
import logging.FLog
import prefs.PreferencesResult
import security.MasterKeyManager
import storage.EncryptedPreferencesBuilder
import storage.NetworkClient

/** Provides the preferences wrapper for id 0 and the [HeaderInterceptor] for any other id. */
class PreferencesFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val id: Int
) : Factory<Any> {

    override fun get(): Any {
        return when (id) {
            0 -> {
                val context = provider.get() as Context
                val builder = EncryptedPreferencesBuilder(context)
                val result = try {
                    var encryptedPreferences = try {
                        builder.tryBuild()
                    } catch (e: Exception) {
                        null
                    }
                    if (encryptedPreferences == null) {
                        FLog.getInstance()
                            .log("Cannot retrieve preferences encrypted with current master key. Deleting and recreating.")
                        // Anything encrypted under the removed key can no longer be read; the
                        // retry below starts without it.
                        MasterKeyManager.deleteMasterKey()
                        if (Build.VERSION.SDK_INT >= 24) {
                            h_2.d(context)
                        }
                        encryptedPreferences = builder.tryBuild()
                            ?: throw IllegalStateException("Encrypted preferences unavailable")
                    }
                    PreferencesResult(encryptedPreferences, true)
                } catch (e: Throwable) {
                    FLog.getInstance().log("Unable to create Encrypted Shared Preferences: " + e.message)
                    val sharedPreferences = context.getSharedPreferences("PrivatePreferences", Context.MODE_PRIVATE)
                    PreferencesResult(sharedPreferences, false)
                }
                // isEncrypted tells the client which kind of store it received.
                NetworkClient(context, result.preferences as SharedPreferences, result.isEncrypted)
            }
            else -> {
                val context = provider.get() as Context
                HeaderInterceptor(context)
            }
        }
    }

}
