/*
 * Registers an in-memory JCA provider named AndroidKeyStore, so code asking for that keystore and
 * its AES key generator works on the host. Store and AesGenerator share one alias-to-key map. The
 * generator files each key under the alias from its spec, and the store reads, lists and deletes
 * entries in that map.
 */
package se.velrivik.pitch

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * A phone's Android Keystore, which Robolectric lacks, for the host: the "AndroidKeyStore" KeyStore and its AES
 * KeyGenerator (a KeyGenParameterSpec names the alias), keys in memory for one app start. Tink's keysets (the PIN's) use it.
 */
object AndroidKeyStore {
    /**
     * Shared by every Store and AesGenerator the provider creates. Nothing is written to disk.
     */
    private val keys = HashMap<String, Key>()

    /** Installs a new, empty keystore. */
    fun install() {
        keys.clear()
        // Security.addProvider adds nothing and returns -1 when a provider with that name is
        // already installed, so the earlier provider is removed first.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "the phone's keystore, in memory") {
            init {
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", AesGenerator::class.java.name)
            }
        })
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is kept: any stored alias reports the moment of the call.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        /**
         * Only Key objects can be stored; raw key bytes and certificate entries throw.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = alias in keys
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = alias in keys
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Store and load do nothing, so keys live only in the map until the next install.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var bits = 256

        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(keysize: Int, random: SecureRandom?) { bits = keysize }
        /** A KeyGenParameterSpec: its alias and key size (read by name: the spec is the app's Android class). */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // The alias stays for every key this generator makes. A key size of zero or less
            // leaves bits unchanged.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            (params.javaClass.getMethod("getKeySize").invoke(params) as Int).takeIf { it > 0 }?.let { bits = it }
        }
        /**
         * Fills bits/8 random bytes, so 256 bits gives a 32-byte AES key. The key is stored under
         * the alias when one was set; otherwise it is only returned.
         */
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(bits / 8).also { SecureRandom().nextBytes(it) }, "AES").also { key -> alias?.let { keys[it] = key } }
    }
}
