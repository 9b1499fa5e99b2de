package security

import androidx.security.crypto.MasterKey
import java.security.KeyStore

/** The keystore's master key that the encrypted preferences are sealed with. */
object MasterKeyManager {

    /** Deletes the master key; the next build makes a new one. */
    @JvmStatic
    fun deleteMasterKey() {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        keyStore.deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
    }
}
