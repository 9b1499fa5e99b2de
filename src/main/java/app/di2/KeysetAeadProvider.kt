/*
 * Dagger factory whose switch picks the product. With 0 it turns the Context into an AES-GCM Aead
 * backed by a persisted keyset; with any other value it returns the AccountAuthenticator from the
 * provider unchanged.
 */
package app.di2

import android.content.Context
import auth.AccountAuthenticator
import com.google.crypto.tink.Aead
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.AesGcmKeyManager
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import dagger.internal.Factory
import javax.inject.Provider

class KeysetAeadProvider(
    val module: Any,
    val dependency: Provider<*>,
    val switch: Int
) : Factory<Any> {
    override fun get(): Any = when (switch) {
        0 -> {
            val context = dependency.get() as Context
            // The AEAD key types must be registered before the keyset is built and getPrimitive
            // asks for an Aead, or Tink has no key manager for them.
            AeadConfig.register()
            // AES-256-GCM keyset kept in shared preferences, wrapped by an Android Keystore master key
            val builder = AndroidKeysetManager.Builder()
                .withSharedPref(context, "pin_secured_keyset", "pin_secured_key_preference")

            // build() loads the keyset stored under these preference names, or generates one from
            // the AES-256-GCM template if none exists, and protects it with the Keystore key at
            // this URI.
            val keysetHandle = builder.withKeyTemplate(AesGcmKeyManager.aes256GcmTemplate())
                .withMasterKeyUri("android-keystore://pin_secured_key")
                .build()
                .keysetHandle
            keysetHandle.getPrimitive(Aead::class.java)
        }
        else -> {
            val authenticator = dependency.get() as AccountAuthenticator
            authenticator
        }
    }
}
