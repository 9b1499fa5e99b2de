/*
 * Derives a 256-bit secret key from a password and salt with PBKDF2 at 10000 iterations, using a
 * SecretKeyFactory that is chosen once by API level.
 */
package security

import android.os.Build
import java.security.spec.InvalidKeySpecException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

object Pbkdf2Keys {
    @Throws(InvalidKeySpecException::class)
    fun deriveKey(password: CharArray, salt: ByteArray): SecretKey {
        // On a given API level, the same password and salt always give the same key.
        val spec = PBEKeySpec(password, salt, 10000, 256)
        return secretKeyFactoryLazy.value.generateSecret(spec)
    }

    private val secretKeyFactoryLazy = lazy(SecretKeyFactoryInitializer)

    private object SecretKeyFactoryInitializer : () -> SecretKeyFactory {
        override fun invoke(): SecretKeyFactory {
            return when {
                // Below API 26 the SHA-1 variant is used, so keys made there differ from those
                // made on API 26 and up.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> SecretKeyFactory.getInstance("PBKDF2withHmacSHA1")
                else -> SecretKeyFactory.getInstance("PBKDF2withHmacSHA256")
            }
        }
    }
}
