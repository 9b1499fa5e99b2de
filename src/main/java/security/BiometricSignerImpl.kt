/*
 * Implements BiometricSigner on the Android keystore with one EC key pair under a fixed alias. On
 * first use, initSignature creates the pair with SHA-256 and SHA-512 digests and user
 * authentication required, then returns a Signature ready to sign with its private key; sign
 * hashes the data and signs it. getPublicKey only succeeds once that pair exists, and deleteKey
 * removes it so that the next initSignature makes a fresh one. The keystore instance is fetched
 * lazily once and loaded again before each use.
 */
package security

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.biometric.q_2
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertificateException
import java.security.spec.ECGenParameterSpec
import se.velrivik.pitch.utils.logger

class BiometricSignerImpl : BiometricSigner {

    private val keyStoreLazy = lazy(KeyStoreInitializer)

    private object KeyStoreInitializer : () -> KeyStore {
        override fun invoke(): KeyStore {
            return KeyStore.getInstance("AndroidKeyStore")
        }
    }

    override fun sign(
        signature: Signature,
        data: ByteArray,
    ): ByteArray {
        signature.update(data)
        return signature.sign()
    }

    @Throws(
        IllegalStateException::class,
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class
    )
    override fun getPublicKey(): PublicKey {
        keyStore.load(null)
        // Until initSignature has run, the alias is missing, so this throws instead of returning
        // null.
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            throw IllegalStateException("Key alias not found")
        }
        // Retrieve the public key from the keystore
        return keyStore.getCertificate(KEY_ALIAS).publicKey
    }

    override fun deleteKey(): Boolean {
        keyStore.load(null)
        // Returns false when no key exists or the deletion throws, and true only when the entry
        // was removed.
        return if (keyStore.containsAlias(KEY_ALIAS)) {
            kotlin.runCatching {
                keyStore.deleteEntry(KEY_ALIAS)
            }.isSuccess
        } else {
            false
        }
    }

    val keyStore: KeyStore get() = keyStoreLazy.value
    override fun initSignature(): Signature {
        val signature = Signature.getInstance(SIGNATURE_ALGORITHM)
        keyStore.load(null)
        // Reuses the stored private key; a new pair is generated only when the alias holds no key.
        val key = keyStore.getKey(KEY_ALIAS, null) ?: run {
            val keyGenerator =
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")

            val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
            ).apply {
                setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                // Set the algorithm parameter spec to EC with a specific curve
                setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                setKeySize(256)
                // Because authentication is required, the private key can only sign after the user
                // has authenticated.
                setUserAuthenticationRequired(true)
            }.build()

            keyGenerator.initialize(keyGenParameterSpec)
            val generateKeyPair = keyGenerator.genKeyPair()
            logger.writer.log("KeyPair generated successfully: ${q_2.j(generateKeyPair.public.encoded)}")
            generateKeyPair.private
        }

        signature.initSign(key as PrivateKey)
        return signature
    }

    /**
     * True from API level 24 up, because M is level 23 and the check is strictly greater.
     */
    override fun isSupported(): Boolean = Build.VERSION.SDK_INT > Build.VERSION_CODES.M

    private companion object {
        const val KEY_ALIAS = "biometric_signature"
        const val SIGNATURE_ALGORITHM = "SHA256withECDSA"
    }
}
