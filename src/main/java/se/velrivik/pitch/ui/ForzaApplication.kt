/*
 * Sets up process-wide state for the app when the process starts. Before onCreate,
 * attachBaseContext may wrap the base context in a forced locale and installs multidex. onCreate
 * then builds the dependency component, hands the API client and preferences to CurrentUser,
 * starts the SDKs and a daily database sync, and builds the analytics tracker from whichever
 * providers are enabled. Push, auth and OneSignal setup run only when their environment or flavor
 * settings allow it. Order matters: Koin and the component come first, and ServiceLocator.init
 * must run before its lookups.
 */
package se.velrivik.pitch.ui

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.res.Configuration
import android.renderscript.RenderScript
import android.util.Log
import androidx.multidex.MultiDex
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import analytics.ConsentAnalyticsProvider
import analytics.ExtraAnalyticsProvider
import auth.AuthClient
import authui.AuthWebClient
import client.ClientConfig
import com.facebook.stetho.Stetho
import com.google.android.gms.ads.MobileAds
import com.google.android.libraries.places.api.Places
import com.squareup.picasso.Picasso
import app.config.Environments
import app.config.PushProvider
import core.AppDependencies
import core.ConfigException
import app.di.AppComponent
import di.ApplicationGraph
import app.di.FeatureGraph
import diagnostics.Diagnostics
import environment.SdkEnvironment
import featureflags.FeatureSetting
import handlers.AdsInitListener
import imaging.RenderScriptHolder
import installations.FirebaseHolder
import installations.FirebaseIdProvider
import io.branch.referral.Branch
import io.intercom.android.sdk.Intercom
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import locale.LocaleWrapper
import localization.ImageBaseBinding
import app.di2.ConfigModule
import app.di2.DbModule
import app.di2.KoinModules
import app.di2.LocaleModule
import app.di2.ReaderModule
import app.di2.RetrofitFactory
import notifications.SdkProvider
import prefs.ShopPreferences
import push.PushService
import reporting.CrashReporter
import resources.ResourceProvider
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.service.DbSyncWorker
import se.velrivik.pitch.utils.ActivityLifecycleTracker
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.ProdEnvironment
import se.velrivik.pitch.utils.TaggedLogger
import se.velrivik.pitch.utils.logger
import services.ServiceLocator
import onboarding.SettingType
import storage.ConfigStore
import tracking.AnalyticsProvider
import tracking.AnalyticsTracker
import tracking.ContextSetter

class ForzaApplication : Application(), CoroutineScope {
    /**
     * fromContext resolves by recursion: an Activity goes to its application, which is then
     * returned as the ForzaApplication itself.
     */
    companion object {
        init {
            // A companion init runs when the class is first loaded, so the handler is in place
            // before onCreate and reported errors are logged through the logger's delegate.
            CrashReporter.setErrorHandler { throwable ->
                logger().delegate.error(throwable.toString(), throwable)
            }
        }

        /**
         * Returns the ForzaApplication instance behind the given context.
         */
        fun fromContext(context: Context): ForzaApplication = when (context) {
            is ForzaApplication -> context
            is Activity -> fromContext(context.application)
            is Service -> fromContext(context.application)
            else -> fromContext(context.applicationContext)
        }

        /** The application context behind the given context. */
        fun getAppContext(context: Context): Context = fromContext(context).applicationContext
    }

    /** The app's analytics, set up in onCreate ([app.tracking.context]). */
    val analytics: app.tracking.AnalyticsContext
        get() = app.tracking.context

    /** The activity in front; MainActivity clears it when it is destroyed. */
    var currentActivity: Activity? = null

    /** The feature graph (subComponent), as ShareHelper reads its pending-event store. */
    fun appComponent(): FeatureGraph = subComponent

    /**
     * Backing field for subComponent; it stays null until the first read.
     */
    private var featureGraph: FeatureGraph? = null

    val subComponent: FeatureGraph
        get() {
            // The graph is created on first access and then reused, so appComponent() and
            // subComponent both return the same instance.
            if (featureGraph == null) {
                featureGraph = app.di.AppGraph()
            }
            return featureGraph!!
        }

    /**
     * This is assigned in onCreate; reading component or graph before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: AppComponent

    val graph: ApplicationGraph
        get() = component

    private val localeWrapper = LocaleWrapper()

    override fun attachBaseContext(base: Context) {
        // attachBaseContext runs before onCreate, so the override locale is decided here, before
        // any resource lookups.
        val locale = JuarezFlavor.overrideLocale()
        if (locale != null) {
            // Persist the overriding locale as the default language before wrapping the context
            base.getSharedPreferences("pref_language", Context.MODE_PRIVATE).edit()
                .putString("key_default_language", locale.toString()).apply()
            super.attachBaseContext(ImageBaseBinding.applyLocalization(base))
        } else {
            super.attachBaseContext(base)
        }
        // MultiDex.install needs the attached base context, so it runs after
        // super.attachBaseContext and before onCreate loads classes from secondary dex files.
        installMultidex()
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val context = super.createConfigurationContext(overrideConfiguration)
        // Contexts created for a new configuration get the same localization wrapper whenever an
        // override locale exists.
        return if(JuarezFlavor.overrideLocale() != null)
            ImageBaseBinding.localizedContext(context)
        else context
    }

    override fun getApplicationContext(): Context {
        // Every caller of applicationContext gets the localized wrapper when overriding, including
        // WorkManager and RenderScript in onCreate below.
        return if (JuarezFlavor.overrideLocale() != null) {
            ImageBaseBinding.localizedContext(super.getApplicationContext())
        } else {
            super.getApplicationContext()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The localization is applied again after each configuration change while an override
        // locale is set.
        if (JuarezFlavor.overrideLocale() != null) {
            ImageBaseBinding.applyLocalization(this)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Koin starts first so its modules are available to everything built afterwards in
        // onCreate.
        KoinModules.start(this)

        component = AppComponent(
            configurator = AppDependencies(),
            firebaseModule = ClientConfig(),
            appModule = ClientConfig(),
            configRepository = ConfigStore(),
            localeModule = LocaleModule(),
            configModule = ConfigModule(),
            retrofitFactory = RetrofitFactory(),
            dbFactory = DbModule(),
            resourcesProvider = ResourceProvider(),
            readerModule = ReaderModule(),
            applicationContext = this,
        )

        // The API client comes from the component that was just built, so this must follow the
        // component assignment.
        val currentUserApi = component.createApiClient()
        val shopPref = ShopPreferences.create(context = this)

        val encryptedPref = component.network

        // Hand the API client and preferences over to the current user
        synchronized(CurrentUser::class.java) {
            // Both fields are set under the CurrentUser class lock, so code that synchronizes on
            // the same lock sees both assigned together.
            CurrentUser.api = currentUserApi
            CurrentUser.shopPreferences = shopPref
        }

        SettingType.init(this)

        Places.initialize(this, getString(R.string.google_api_key))


        Intercom.initialize(
            application = this,
            apiKey = "YOUR_INTERCOM_API_KEY",
            appId = "YOUR_INTERCOM_APP_ID",
        )
        // The Stetho inspection tools start only in debug builds.
        if (ProdEnvironment.isDebug) {
            Stetho.initializeWithDefaults(this)
        }

        Diagnostics.start(
            context = this,
        )
        Branch.getAutoInstance(this)



        // Schedule database sync worker
        val workManager = WorkManager.getInstance(applicationContext)
        // Runs once a day and only with a connected network; the one-day initial delay puts the
        // first run about a day after the first scheduling.
        val request = PeriodicWorkRequest.Builder(DbSyncWorker::class.java, 1, TimeUnit.DAYS)
            .setInitialDelay(1, TimeUnit.DAYS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag("DbSyncWorker-Periodic")
            .build()

        // KEEP under a fixed name leaves an existing schedule in place across process starts, so
        // the one-day initial delay does not start over.
        workManager.enqueueUniquePeriodicWork(
            "DbSyncWorker-Periodic",
            ExistingPeriodicWorkPolicy.KEEP,
            request
        )


        // The tracker object receives lifecycle callbacks for every activity in the process.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker)



        TaggedLogger("FFCAnalytics", false, false)

        run {
            // The cast throws ClassCastException if the setting is not a Boolean; a true flag
            // turns consent analytics off.
            val enableAnalytics = !(FeatureFlags.getSetting(FeatureSetting.DISABLE_ANALYTICS) as Boolean)

            val consentAnalyticsProvider =
                if (enableAnalytics) ConsentAnalyticsProvider(this) else null

            val facebookSettings = JuarezFlavor.facebookSettings

            // The Facebook provider is added only when it is enabled and both appId and
            // clientToken differ from "UNDEFINED".
            val facebookAnalyticsProvider = if (
                facebookSettings.enabled &&
                facebookSettings.appId != "UNDEFINED" && facebookSettings.clientToken != "UNDEFINED"
            ) ExtraAnalyticsProvider() else null

            // listOfNotNull drops disabled providers. For example, with analytics disabled but
            // Facebook configured, the array holds one provider; with both off it is empty.
            val analyticsProviders =
                listOfNotNull<AnalyticsProvider>(
                    consentAnalyticsProvider,
                    facebookAnalyticsProvider,
                ).toTypedArray()

            ContextSetter.tracker = AnalyticsTracker(
                this@ForzaApplication,
                *analyticsProviders,
            )
        }

        // Using a single-thread executor makes image loads run one at a time. setSingletonInstance
        // throws IllegalStateException if a Picasso singleton already exists, so this must precede
        // any Picasso.get().
        Picasso.setSingletonInstance(Picasso.Builder(this).executor(Executors.newSingleThreadExecutor()).build())
        // The holder and RenderScript are created only once per process, the first time onCreate
        // finds the holder null.
        if (RenderScriptHolder.instance == null) {
            RenderScriptHolder.instance = RenderScriptHolder()
            RenderScriptHolder.renderScript = RenderScript.create(applicationContext)
        }

        // The locator must be initialized before the get calls below.
        ServiceLocator.init(this)
        val pushService = ServiceLocator.instance().get(PushService::class.java)

        MobileAds.initialize(this, AdsInitListener())
        // The cast throws ClassCastException if the registered provider is not a FirebaseHolder;
        // the listener only logs whether fetching the id succeeded.
        val firebaseService = ServiceLocator.instance().get(FirebaseIdProvider::class.java) as FirebaseHolder
        firebaseService.id.addOnCompleteListener { task ->
            Log.d(javaClass.simpleName, "Firebase installation id fetched: ${task.isSuccessful}")
        }

        // only start push service for production
        if (Environments.find(ProdEnvironment.environmentName()) is Environments.ProdEnvironment) {
            pushService.initialize()
        }

        if (JuarezFlavor.authSettings.enabled) {
            // The SDK environment follows the app's staging flag.
            AuthClient.instance.initialize(
                this,
                null,
                null,
                if (ProdEnvironment.isStaging()) SdkEnvironment.STAGING else SdkEnvironment.PRODUCTION
            )
            // The key is picked per environment; if it is null, ConfigException is thrown and
            // onCreate fails.
            val aucInfo = if (ProdEnvironment.isStaging()) {
                JuarezFlavor.authSettings.stagingKey
            } else {
                JuarezFlavor.authSettings.productionKey
            } ?: throw ConfigException("Auth not set up")

            // The language comes from the default locale at startup, giving a value such as
            // "lang=sv".
            AuthWebClient.instance.configure(
                aucInfo, "lang=" + Locale.getDefault().language
            )
        }

        // OneSignal
        JuarezFlavor.notificationSettings?.externalProviders?.firstOrNull {
            // Only the first ONE_SIGNAL entry is used, and missing notification settings skip this
            // block.
            it.provider == PushProvider.ONE_SIGNAL
        }?.apply {
            // Inside apply, this is the provider entry, so the staging and production keys come
            // from it.
            val key = when {
                ProdEnvironment.isStaging() -> this.stagingKey
                else -> prodKey
            }
            if (key != null) {
                SdkProvider.instance().initWithContext(this@ForzaApplication, key)

                // The permission request runs in the application's scope on the main dispatcher.
                launch {
                    SdkProvider
                        .instance()
                        .notifications
                        .requestPermission(fallbackToSettings = true)
                }
            }
        }


    }

    private fun installMultidex() {
        MultiDex.install(this@ForzaApplication)
    }

    /**
     * The context holds only Dispatchers.Main with no Job, so coroutines launched from it have no
     * parent to cancel them.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main
}
