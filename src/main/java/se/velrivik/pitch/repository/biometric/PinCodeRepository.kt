package se.velrivik.pitch.repository.biometric

import android.content.SharedPreferences
import android.util.Base64
import app.feed.SessionRepository
import app.feed.SessionUserConsumer
import com.google.crypto.tink.Aead
import io.reactivex.Completable
import io.reactivex.Single
import java.security.KeyFactory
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

    val storage = Storage(preferences.preferences)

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
