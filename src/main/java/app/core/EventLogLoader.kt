/*
 * Serves two jobs, each casting the three untyped constructor values to its own types. As a cursor
 * function it builds client metrics. It groups dropped-event counts per backend into SourceStats
 * and reads a time range inside a transaction. It then adds storage usage and the app namespace,
 * and returns an immutable ClientStats. As a single-subscription source it rebuilds a stored EC
 * private key from a PIN-derived key and signs a challenge. The signature bytes or the failure go
 * to the emitter.
 */
package app.core

import android.database.Cursor
import android.util.Base64

import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Collections

import logging.DebugLog

import metrics.ClientStats
import metrics.DroppedEvent
import metrics.GlobalStats
import metrics.SourceStats
import metrics.StorageStats
import metrics.TimeRange

import pincrypto.PinKeyDeriver

import rxcreate.SingleCreator
import rxsource.OnSubscribe

import se.velrivik.pitch.model.entities.response.ChallengeWithToken
import se.velrivik.pitch.repository.biometric.PinCodeRepository
import se.velrivik.pitch.utils.Loggers

import textencoding.Encodings

class EventLogLoader(
    val callbackService: Any,
    val callbackOperation: Any,
    val shopInteractor: Any,
) : LogEventStore.Function, OnSubscribe {

    /**
     * Expects cursor rows of backend name, drop-reason number and count, with the target map empty
     * or holding lists to append to.
     */
    override fun apply(t: Any?): Any {
        callbackService as LogEventStore
        callbackOperation as MutableMap<String, MutableList<DroppedEvent>>
        shopInteractor as ClientStats.Builder

        val cursorHandler = t as Cursor
        while (cursorHandler.moveToNext()) {
            val backendName = cursorHandler.getString(0)
            val logSourceNumber = cursorHandler.getInt(1)
            // Reason numbers with no matching constant are logged and counted as REASON_UNKNOWN,
            // so one bad row never stops the loop.
            val dropReason: DroppedEvent.Reason = when (logSourceNumber) {
                DroppedEvent.Reason.REASON_UNKNOWN.number -> DroppedEvent.Reason.REASON_UNKNOWN
                DroppedEvent.Reason.MESSAGE_TOO_OLD.number -> DroppedEvent.Reason.MESSAGE_TOO_OLD
                DroppedEvent.Reason.CACHE_FULL.number -> DroppedEvent.Reason.CACHE_FULL
                DroppedEvent.Reason.PAYLOAD_TOO_BIG.number -> DroppedEvent.Reason.PAYLOAD_TOO_BIG
                DroppedEvent.Reason.MAX_RETRIES_REACHED.number -> DroppedEvent.Reason.MAX_RETRIES_REACHED
                DroppedEvent.Reason.INVALID_PAYLOD.number -> DroppedEvent.Reason.INVALID_PAYLOD
                DroppedEvent.Reason.SERVER_ERROR.number -> DroppedEvent.Reason.SERVER_ERROR
                else -> {
                    DebugLog.debug(
                        logSourceNumber, "SQLiteEventStore",
                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN"
                    )
                    DroppedEvent.Reason.REASON_UNKNOWN
                }
            }

            val count = cursorHandler.getLong(2)
            callbackOperation.getOrPut(backendName) {
                mutableListOf()
            } += DroppedEvent(count, dropReason)
        }

        // Every entry in the map becomes a SourceStats, including any that were there before this
        // cursor was read.
        for ((key, value) in callbackOperation) {
            shopInteractor.sourceStats.add(SourceStats(key, Collections.unmodifiableList(value)))
        }

        val time = callbackService.clock.currentTime()
        val database = callbackService.openDatabase()
        // The read runs in a transaction that is marked successful only after the query returns.
        // The finally block ends it even when the read throws.
        database.beginTransaction()
        val timeRange = try {
            val result = LogEventStore.readCursor(
                database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                    emptyArray()),
                TimeRangeReader(time)
            ) as TimeRange
            database.setTransactionSuccessful()
            result
        } finally {
            database.endTransaction()
        }

        shopInteractor.timeRange = timeRange

        // Current database size is the page count times the page size.
        val pageCount = callbackService.openDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
        val pageSize = callbackService.openDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong()
        // For example, 250 pages of 4,096 bytes report 1,024,000 bytes used, alongside the default
        // configured maximum.
        shopInteractor.globalStats = GlobalStats(StorageStats(pageCount * pageSize, StoreConfig.DEFAULT.maxStorageBytes))

        shopInteractor.appNamespace = callbackService.appNamespaceProvider.get()
        // The source list is wrapped read-only, so callers cannot change the returned stats.
        return ClientStats(
            shopInteractor.timeRange,
            Collections.unmodifiableList(shopInteractor.sourceStats),
            shopInteractor.globalStats,
            shopInteractor.appNamespace
        )
    }

    // Signs the challenge with the private key that is stored encrypted under the PIN.
    override fun subscribe(emitter: SingleCreator.Emitter) {
        // callbackOperation is the PIN text that feeds key derivation, and shopInteractor carries
        // the challenge to sign.
        callbackService as PinCodeRepository
        callbackOperation as String
        shopInteractor as ChallengeWithToken

        val storage = callbackService.storage
        try {
            // A missing or empty salt or encrypted key raises NoPinError. That error reaches the
            // emitter through the general catch below.
            val salt: String = (storage.pinSalt.value as String?).takeUnless { it.isNullOrEmpty() }
                ?: throw PinCodeRepository.NoPinError()
            val encryptedKeyB64: String = (storage.encryptedPrivateKey.value as String?).takeUnless { it.isNullOrEmpty() }
                ?: throw PinCodeRepository.NoPinError()
            val saltBytes: ByteArray = Base64.decode(salt, Base64.NO_WRAP)
            val encryptedKey: ByteArray = Base64.decode(encryptedKeyB64, Base64.NO_WRAP)
            val encryptionKey = PinKeyDeriver.deriveKey(callbackOperation.toCharArray(), saltBytes)

            // The derived key's raw bytes decrypt the stored blob. The result must be a
            // PKCS#8-encoded EC private key for the next two steps to succeed.
            val privateKeyBytes = callbackService.keyCipher.decrypt(encryptedKey, encryptionKey.encoded)
            val keyFactory = KeyFactory.getInstance("EC")
            val privateKey = keyFactory.generatePrivate(PKCS8EncodedKeySpec(privateKeyBytes))

            val signature = Signature.getInstance("SHA256withECDSA")
            signature.initSign(privateKey)
            // The signed message is the challenge with the stored suffix appended, encoded with
            // the default encoding.
            signature.update(
                (shopInteractor.challenge + storage.signingSuffix.value).toByteArray(Encodings.DEFAULT)
            )
            emitter.onSuccess(signature.sign())

        } catch (generalSecurityException: GeneralSecurityException) {
            Loggers.of(callbackService).error.log("Could not decrypt key", generalSecurityException)
            emitter.onError(generalSecurityException)
        } catch (exception: Throwable) {
            Loggers.of(callbackService).error.log("Could not decrypt key", exception)
            emitter.onError(exception)
        }
    }
}
