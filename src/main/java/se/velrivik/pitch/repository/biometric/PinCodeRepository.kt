package se.velrivik.pitch.repository.biometric

import android.content.SharedPreferences
import android.util.Base64
import app.feed.SessionRepository
import app.feed.SessionUserConsumer
import com.google.crypto.tink.Aead
import io.reactivex.Completable
import io.reactivex.Single
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import net.NetworkClient
import pincrypto.PinKeyDeriver
import se.velrivik.pitch.model.entities.request.PinLoginRequest
import se.velrivik.pitch.model.entities.response.ChallengeWithToken

/** The PIN code: the session, the PIN keyset's AEAD and the private preferences; the app graph builds a new one on each call. */
class PinCodeRepository(
    private val sessionRepository: SessionRepository,
    aead: Aead,
    preferences: NetworkClient,
) {
    /** The no-PIN state: this device holds no PIN salt or no PIN-guarded key. */
    class NoPinError : Exception("No PIN code is set up")

    /** The PIN's stored values: its salt, the private key (encrypted under the PIN) and the suffix signed after each challenge. */
    class Storage(private val preferences: SharedPreferences) {
        val pinSalt: String? get() = preferences.getString(KEY_PIN_SALT, null)
        val encryptedPrivateKey: String? get() = preferences.getString(KEY_ENCRYPTED_PRIVATE_KEY, null)
        val signingSuffix: String get() = preferences.getString(KEY_SIGNING_SUFFIX, null).orEmpty()
    }

    private val prefs = preferences.preferences

    val storage = Storage(prefs)

    /** Decrypts the private key; the PIN-derived key is its associated data. */
    val keyCipher: Aead = aead

    /** A new sign-in challenge from the backend. */
    fun challenge(): Single<ChallengeWithToken> = sessionRepository.api.getAuthChallenge()

    /**
     * Signs [challenge] (with the signing suffix appended, UTF-8) with the private key that is stored
     * encrypted under [pin]. A missing PIN throws [NoPinError]; a wrong PIN fails the decryption
     * with a GeneralSecurityException.
     */
    fun sign(pin: String, challenge: ChallengeWithToken): ByteArray {
        val salt = storage.pinSalt.takeUnless { it.isNullOrEmpty() } ?: throw NoPinError()
        val encryptedKeyB64 = storage.encryptedPrivateKey.takeUnless { it.isNullOrEmpty() } ?: throw NoPinError()
        val encryptionKey = PinKeyDeriver.deriveKey(pin.toCharArray(), Base64.decode(salt, Base64.NO_WRAP))
        val privateKeyBytes = keyCipher.decrypt(Base64.decode(encryptedKeyB64, Base64.NO_WRAP), encryptionKey.encoded)
        val privateKey = KeyFactory.getInstance("EC").generatePrivate(PKCS8EncodedKeySpec(privateKeyBytes))
        val signature = Signature.getInstance("SHA256withECDSA")
        signature.initSign(privateKey)
        signature.update((challenge.challenge + storage.signingSuffix).toByteArray(Charsets.UTF_8))
        return signature.sign()
    }

    /** A new PIN's values: its salt, the private key encrypted under it and the public key (X.509) the backend verifies with, in Base64. */
    class NewPin(val salt: String, val encryptedPrivateKey: String, val publicKey: String)

    /** A new EC key pair for [pin]: the private key encrypted under the key derived from the PIN and a new salt. */
    fun newPin(pin: String): NewPin {
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val keyPair = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val encryptionKey = PinKeyDeriver.deriveKey(pin.toCharArray(), salt)
        val encrypted = keyCipher.encrypt(keyPair.private.encoded, encryptionKey.encoded)
        fun b64(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.NO_WRAP)
        return NewPin(b64(salt), b64(encrypted), b64(keyPair.public.encoded))
    }

    /** Registers the new PIN's public key with the backend. */
    fun register(newPin: NewPin): Single<NewPin> =
        sessionRepository.api.registerPinKey(mapOf("publicKey" to newPin.publicKey)).toSingleDefault(newPin)

    /** The old PIN's stored values are deleted: the new PIN's take their place. */
    fun replace(newPin: NewPin) {
        prefs.edit().putString(KEY_PIN_SALT, newPin.salt).putString(KEY_ENCRYPTED_PRIVATE_KEY, newPin.encryptedPrivateKey).apply()
    }

    /** Signs in with the signed challenge: the new session's tokens are stored and its user becomes the current one. */
    fun signIn(request: PinLoginRequest): Completable =
        sessionRepository.api.loginWithPin(request).doOnSuccess { response ->
            val tokens = response.tokens ?: throw IllegalStateException("PIN sign-in answered no tokens")
            SessionUserConsumer(sessionRepository.tokenStore).invoke(Pair(response.data, tokens))
        }.ignoreElement()

    private companion object {
        const val KEY_PIN_SALT = "pin_salt"
        const val KEY_ENCRYPTED_PRIVATE_KEY = "pin_encrypted_private_key"
        const val KEY_SIGNING_SUFFIX = "pin_signing_suffix"
    }
}
