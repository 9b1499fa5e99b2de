/*
 * A contract for signing data with a device-held key: initSignature prepares a Signature, sign
 * feeds data through it, and getPublicKey and deleteKey manage the key itself.
 */
package security

import java.io.IOException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertificateException

interface BiometricSigner {
    fun sign(
        signature: Signature,
        data: ByteArray
    ): ByteArray

    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    fun getPublicKey(): PublicKey

    fun deleteKey(): Boolean

    fun initSignature(): Signature

    fun isSupported(): Boolean
}
