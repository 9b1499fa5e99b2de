/*
 * Routes callbacks to their target: opening a database transaction, attaching Crashlytics to the
 * analytics connector, querying in-app purchases, a forward transfer curve without offsets, player
 * and analytics events, and task completions for remote config and installation ids. Analytics
 * registration tries the "clx" origin before "crash". Only when one of them succeeds does it build
 * a breadcrumb receiver and a blocking logger. It then replays the handlers ListenerAdapter queued
 * in pending and swaps both into the analytics manager under that manager's lock.
 */
package app.color

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import analytics.AnalyticsEventLoggerImpl
import analytics.BlockingAnalyticsEventLogger
import analytics.BreadcrumbReceiver
import billing.BillingManager
import billing.PurchasesListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import connector.AnalyticsConnector
import connector.AnalyticsConnectorHandle
import crashlytics.AnalyticsManager
import crashlytics.CrashlyticsOriginListener
import create.SingleCreate
import app.featureflags.RemoteConfigStore
import functions.Predicate
import inject.Deferred
import inject.Provider
import listeners.AnalyticsListener
import persistence.EventStore
import playback.PlaybackInfo
import reactive.SingleOnSubscribe
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.LogTags
import app.config.AppSettings
import util.ListenerSet
import java.util.Objects
import java.util.concurrent.TimeUnit

class TaskHandler(
    val target: Any,
    val type: Int
) : DoubleFunction,
    EventStore.Producer,
    Deferred.DeferredHandler,
    ListenerSet.Event,
    SingleOnSubscribe,
    OnCompleteListener<Any?>,
    com.google.android.exoplayer2.source.d_2.a_2,
    Predicate {

    /**
     * Opens a transaction on the target database and returns null as the produced value.
     */
    override fun beginTransaction(): Any? {
        val database = target as SQLiteDatabase
        database.beginTransaction()
        return null
    }

    override fun registerAnalyticsListener(provider: Provider) {
        val analyticsManager = target as AnalyticsManager
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)

        val connector = provider.get() as AnalyticsConnector
        val eventLogger = AnalyticsEventLoggerImpl(connector)
        val internalListener = CrashlyticsOriginListener()
        // A null handle means the origin could not be registered, so "crash" is tried next.
        var crashOriginListener: AnalyticsConnectorHandle? = connector.registerListener("clx", internalListener)
        if (crashOriginListener == null) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            crashOriginListener = connector.registerListener("crash", internalListener)
            if (crashOriginListener != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        if (crashOriginListener != null) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            val breadcrumbReceiver = BreadcrumbReceiver()
            val blockingLogger = BlockingAnalyticsEventLogger(eventLogger, TimeUnit.MILLISECONDS)
            // Replay and swap happen under one lock, so a handler registered concurrently either
            // lands in pending before the replay or reaches the new receiver directly.
            synchronized(analyticsManager) {
                for (handler in analyticsManager.pending) {
                    breadcrumbReceiver.registerBreadcrumbHandler(handler)
                }
                // The origin listener is pointed at the same receiver and logger that the manager
                // now exposes.
                internalListener.breadcrumbReceiver = breadcrumbReceiver
                internalListener.originReceiver = blockingLogger
                analyticsManager.breadcrumbSource = breadcrumbReceiver
                analyticsManager.eventLogger = blockingLogger
            }
        } else {
            Log.w(
                "FirebaseCrashlytics",
                "Could not register Firebase Analytics listener; a listener is already registered.",
                null
            )
        }
    }

    override fun subscribe(emitter: SingleCreate.Emitter) {
        val billingManager = target as BillingManager
        val billingClient = billingManager.billingClient
        // With no client, nothing is called on the emitter.
        if (billingClient != null) {
            // Queries "inapp" purchases; PurchasesListener receives the emitter and delivers the
            // result.
            billingClient.x0("inapp", PurchasesListener(emitter, billingManager))
        }
    }

    /**
     * x at or above d gives (a * x + b)^gamma, lower x gives c * x; e.g. a = 1, b = 0, gamma = 2,
     * d = 0.1, c = 0.5 maps 0.5 to 0.25 and 0.05 to 0.025.
     */
    override fun applyAsDouble(x: Double): Double {
        val params = target as TransferParameters
        return if (x >= params.d) Math.pow(params.a * x + params.b, params.gamma) else x * params.c
    }

    override fun invoke(listener: Any?) {
        // Type 3 sends the playback parameters; any other type delivers the event time to an
        // AnalyticsListener.
        when (type) {
            3 -> {
                val playbackInfo = target as PlaybackInfo
                (listener as com.kaltura.android.exoplayer2.x_2.c_2).z0(playbackInfo.playbackParameters)
            }
            else -> {
                val eventTime = target as AnalyticsListener.EventTime
                (listener as AnalyticsListener).onEvent(eventTime)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (type) {
            6 -> {
                val remoteConfigStore = target as RemoteConfigStore
                task.q()
                Objects.toString(task.exception)
                val successful: Boolean = task.q()
                // Publishes the Boolean from task.q() to the changes stream.
                remoteConfigStore.changes.onNext(successful)
            }
            else -> {
                val forzaApplication = target as ForzaApplication
                // When task.q() is false, the stored installation id is left untouched and a line
                // is logged.
                if (task.q()) {
                    val appSettings = AppSettings.getInstance(forzaApplication.applicationContext)
                    // A null result clears the stored id; otherwise the string replaces it.
                    val installationId = task.result as String?
                    if (installationId == null) appSettings.installationId.clear() else appSettings.installationId.value = installationId
                } else {
                    LogTags.defaultLogger.write(
                        "Installations",
                        "Unable to get Installation ID"
                    )
                }
            }
        }
    }

    override fun test(value: Any?): Boolean {
        val handler = target as (Any?) -> Boolean
        return handler(value)
    }
}
