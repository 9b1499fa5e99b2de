package storage

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/** Opens the app's private preferences, encrypted under the keystore's master key. */
class EncryptedPreferencesBuilder(private val context: Context) {

    /** The encrypted preferences; throws where the master key or the stored keysets cannot be read. */
    fun tryBuild(): SharedPreferences? {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        return EncryptedSharedPreferences.create(
            context,
            FILE_NAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    companion object {
        const val FILE_NAME = "EncryptedPrivatePreferences"
    }
}
