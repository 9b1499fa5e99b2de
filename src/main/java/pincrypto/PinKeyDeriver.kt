package pincrypto

import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/** Derives the key that guards the PIN's private key from the PIN and its stored salt (PBKDF2 with HMAC-SHA256). */
object PinKeyDeriver {
    private const val ITERATIONS = 10_000
    private const val KEY_BITS = 256

    @JvmStatic
    fun deriveKey(pin: CharArray, salt: ByteArray): SecretKey {
        val spec = PBEKeySpec(pin, salt, ITERATIONS, KEY_BITS)
        try {
            val encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
            return SecretKeySpec(encoded, "AES")
        } finally {
            spec.clearPassword()
        }
    }
}
