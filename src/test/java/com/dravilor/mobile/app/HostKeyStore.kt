/*
 * Registers, at most once per JVM, a security provider named AndroidKeyStore whose key store and
 * AES key generator share one in-memory map from alias to key. A generator is initialised with a
 * KeyGenParameterSpec, makes an AES key of the size the spec names and files it under the spec's
 * alias, and the key store's lookups find it there. Nothing is written out: load and store do
 * nothing, so the keys last only as long as the JVM.
 */
package com.dravilor.mobile.app

import android.security.keystore.KeyGenParameterSpec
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
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's AndroidKeyStore, which Robolectric does not have: the app's encrypted preferences keep their master
 * key there. Keys live in memory for the run; a key is generated under the alias and size its KeyGenParameterSpec
 * names, as on a device, and is a plain AES key.
 */
object HostKeyStore {

    /**
     * Shared by Store and AesGenerator: a key the generator makes is what Store.engineGetKey
     * returns for the same alias. It lives in the object, so it outlasts each test's Application.
     */
    private val keys = ConcurrentHashMap<String, Key>()

    fun install() {
        // HostApp calls this from every test's attachBaseContext; once a provider of that name is
        // registered, later calls return here.
        if (Security.getProvider("AndroidKeyStore") != null) return
        Security.addProvider(object : Provider("AndroidKeyStore", 1.0, "AndroidKeyStore of the Robolectric host") {
            init {
                // The JCA creates these engines by reflection from their class names, which is why
                // both are public nested classes with no-argument constructors and no reference to
                // an outer instance.
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", AesGenerator::class.java.name)
            }
        })
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored; a missing alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No date is stored, so each call for a known alias reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException("encoded keys")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("certificates")
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * The enumeration walks a copy of the aliases, so keys added or removed while it is read
         * do not change it.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Both do nothing: KeyStore.load must still be called before use, and with nothing to read
         * the store starts from whatever the map already holds.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        /**
         * Only the spec form of init is accepted; a plain or size-only init fails here rather than
         * making a key with no alias.
         */
        override fun engineInit(random: SecureRandom?) = throw IllegalStateException("a KeyGenParameterSpec is needed")
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any other parameter type, or null, fails the cast, so the spec is always a
            // KeyGenParameterSpec once set.
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw IllegalStateException("a KeyGenParameterSpec is needed")

        override fun engineGenerateKey(): SecretKey {
            // Generating before init fails with IllegalStateException.
            val spec = checkNotNull(spec)
            // Naming SunJCE keeps this request from resolving back to this provider's own AES
            // generator; a spec whose keySize is 256 gives a 256-bit key.
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(spec.keySize) }.generateKey()
            // A second key under the same alias replaces the first.
            keys[spec.keystoreAlias] = key
            return key
        }
    }
}
