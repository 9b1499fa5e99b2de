/*
 * Hosts the app's single-activity navigation: a MainNavHostFragment holds the main graph and the
 * bottom bar, and an OnboardingNavHostFragment can replace it in the same container while the
 * stage is ONBOARDING. Links arrive as Branch callbacks, navigate-scheme intents, OAuth callback
 * URIs and NFC tags. Most are rewritten to forzafc URIs and passed to
 * MainViewModel.handleDeepLink, and its deepLinks and onboardingDeepLinks events are observed back
 * here and turned into navigation. stageData holds the current stage, is saved across recreation,
 * is mirrored into the static startStage, and feeds the two lifecycle owners that many observers
 * are bound to. The activity also runs the chat bubble, the bottom bar, the system bars, the
 * update dialog and snackbars, and, when a locale is forced, passes its contexts and resources
 * through the n7 helpers.
 */
package se.velrivik.pitch.ui.activity

import account.SocialLoginViewModel
import account.SupportChatViewModel
import analytics.ContentType
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import cast.CastHelper
import chat.ChatBubbleViewModel
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.AccessMode
import databinding.ActivityMainBinding
import deeplink.ContentDeepLink
import deeplink.OnboardingDeepLink
import directions.ChatDirections
import directions.ExternalLinkDirections
import directions.FeedSocialDirections
import directions.LeaderboardDirections
import directions.ScorePredictorDirections
import directions.SocialDirections
import events.ContentOpenedEvent
import events.ContentSharedEvent
import app.featureflags.FeatureFlag
import flow.OnboardingVariant
import host.MainNavHostFragment
import host.OnboardingNavHostFragment
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.util.Locale
import main.MainViewModel
import app.feed2.SessionViewModel
import messaging.MessagingClient
import nfc.NfcTagViewModel
import notifications.ChatNotificationReceiver
import onboarding.OnboardingViewModel
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pending.ShareEvent
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.ApiVariant
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.ui.fragment.shop.ShopLoginDialogFragment
import se.velrivik.pitch.ui.fragment.social.SocialPagerFragment
import app.config.AppSettings
import se.velrivik.pitch.utils.AppUpdateHandler
import se.velrivik.pitch.utils.BackPressExitHelper
import se.velrivik.pitch.utils.BindingActivity
import se.velrivik.pitch.utils.DisposableLifecycleOwner
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.FragmentLifecycleLogger
import se.velrivik.pitch.utils.GlobalEvents
import se.velrivik.pitch.utils.LiveDataAwareLifecycleOwner
import se.velrivik.pitch.utils.Loggers
import se.velrivik.pitch.utils.NavHostSetup
import se.velrivik.pitch.utils.SingleUseObserver
import se.velrivik.pitch.utils.WindowCallbackWrapper
import se.velrivik.pitch.utils.dpToPx
import se.velrivik.pitch.utils.hideKeyboard
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.utils.navigateSafe
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.observeValue
import se.velrivik.pitch.utils.observeWith
import se.velrivik.pitch.utils.pulse
import se.velrivik.pitch.utils.setAnimationDelay
import se.velrivik.pitch.utils.showToast
import se.velrivik.pitch.utils.slideIn
import se.velrivik.pitch.utils.slideOut
import se.velrivik.pitch.utils.toLiveData
import se.velrivik.pitch.utils.toSingleEvent
import se.velrivik.pitch.utils.transitionSetOf
import se.velrivik.pitch.utils.updateDialogMessage
import se.velrivik.pitch.utils.updateDialogTitle
import tracking.OnboardingOpenedEvent
import tracking.OnboardingSkippedEvent
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.appcompat.app.ContextWrappingDelegate

/**
 * Also receives destination changes from the main NavController (registered in
 * setupBottomNavigation) and implements n7.f_2, whose c and j are overridden below.
 */
class MainActivity : BindingActivity<ActivityMainBinding>(), NavController.OnDestinationChangedListener, n7.f_2 {

    private val mainViewModel: MainViewModel by viewModel()
    private val sessionViewModel: SessionViewModel by viewModel()

    /**
     * Injected by Koin rather than created as a view model; only its loginEvents stream is used,
     * when a shop login is requested in onPostCreate.
     */
    private val shopLoginParams: ShopLoginDialogFragment.LoginResult by inject()
    /**
     * Kept as a public Lazy field rather than a delegated property, so callers get the Lazy
     * itself; the value is first read in onCreate, where its finishedEvent is observed.
     */
    @JvmField val onboardingViewModel: Lazy<OnboardingViewModel> = viewModel()
    private val chatBubbleViewModel: ChatBubbleViewModel by viewModel()
    private val branchViewModel: SocialLoginViewModel by viewModel()
    private val loginViewModel: SupportChatViewModel by viewModel()
    private val nfcViewModel: NfcTagViewModel by viewModel()

    /**
     * Source of truth for which host is shown. It starts at MAIN, is restored from the "status"
     * key on recreation, and is switched by openOnboarding and onOnboardingFinished. Those
     * switches use postValue, so observers see the change on a later main-thread pass, not at
     * once.
     */
    private val stageData: MutableLiveData<Stage> = MutableLiveData(Stage.MAIN)
    /**
     * Receives the chat type passed to showChatBubble just before the bubble slides in; the
     * binding or other code reads it from here.
     */
    @JvmField val avatarUrl: MutableLiveData<String?> = MutableLiveData()

    enum class Stage { MAIN, ONBOARDING }

    /**
     * Holds the armed flag and reset runnable for the double-back-to-exit behaviour in
     * onBackPressed.
     */
    private val backPressHandler = BackPressExitHelper()
    /**
     * Used for the 200 ms delayed steps after deep links and onboarding changes.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Kept apart from mainHandler so that showChatBubble and hideChatBubble can drop every pending
     * bubble step with removeCallbacksAndMessages(null) without touching other delayed work.
     */
    private val chatBubbleHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * False while a content deep link is being handled and set back to true 200 ms after it is
     * consumed. While it is false, updateBottomNavVisibility changes the bar without a transition.
     */
    var shouldNavigateOnStart = true
        private set
    /**
     * Cache for getDelegate, so the wrapping delegate is created once and reused on every later
     * call.
     */
    private var appCompatDelegate: ContextWrappingDelegate? = null
    private val localeManager = n7.c_2(this)

    /**
     * Created in onCreate. Its callback adds castSessionListener to the cast session manager.
     */
    private var castInitializer: CastHelper? = null

    /**
     * The bubble slides in from 90 dp below its place and the message from 32 dp. Both are lazy
     * because resources is not ready before the activity is attached.
     */
    private val bubbleTranslation: Float by lazy { dpToPx(90f, resources) }
    private val messageTranslation: Float by lazy { dpToPx(32f, resources) }
    /**
     * Destinations that show the bottom navigation. onDestinationChanged checks each destination
     * against this list, and so does updateBottomNavVisibility through isMainDestination. A
     * destination left out of it hides the bar.
     */
    private val bottomNavDestinations = intArrayOf(
        R.id.feed,
        R.id.team,
        R.id.discuss,
        R.id.paged_discuss,
        R.id.profile,
        R.id.social,
        R.id.webShop,
        R.id.shop,
        R.id.shopWebHolderFragment,
        R.id.olReignShopWebHolderFragment,
        R.id.xolosShopWebHolderFragment,
        R.id.aikShopWebHolderFragment,
        R.id.atlasShopWebHolderFragment,
        R.id.santosLagunaShopWebHolderFragment,
        R.id.goztepeShopWebHolderFragment,
        R.id.youngboysShopWebHolderFragment,
        R.id.juarezShopWebHolderFragment,
        R.id.sportingGijonShopWebHolderFragment,
        R.id.southamptonShopWebHolderFragment,
        R.id.ifkShopWebHolderFragment,
        R.id.agfShopWebHolderFragment,
        R.id.aarauShopWebHolderFragment,
        R.id.standardShopWebHolderFragment,
        R.id.valenciennesShopWebHolderFragment
    )

    // Whether the current destination shows the bottom navigation
    private var isMainDestination = false

    // Prevents opening the shop login more than once at a time
    private var shopLoginShown = false

    /**
     * The update-required dialog currently shown, kept so a new update event can dismiss the old
     * one and onDestroy can dismiss it.
     */
    private var appCompatDialog: AlertDialog? = null

    /**
     * Both owners are built in onCreate from stageData. The content one's predicate accepts only
     * MAIN and the onboarding one's only ONBOARDING. They must be set before any observeWith call
     * that uses them.
     */
    private lateinit var contentLifecycleOwner: LiveDataAwareLifecycleOwner<Stage>
    private lateinit var onboardingLifecycleOwner: LiveDataAwareLifecycleOwner<Stage>

    /**
     * Branch session callback, registered in onStart and in onNewIntent. A Branch link carries its
     * target in the deeplink path fields, and any other link arrives as "+non_branch_link" and is
     * parsed from its own URI. Both paths end in mainViewModel.handleDeepLink with the API
     * variant's team slug. When referringParams is null and there is no error, nothing happens.
     */
    private val branchInitListener: (JSONObject?, BranchError?) -> Unit = { referringParams, error ->
        val isBranch = referringParams?.optBoolean("+clicked_branch_link", false)

        if (error == null) {
            // isBranch is null when referringParams is null, so only an explicit true takes this
            // branch.
            if (isBranch == true) {

                FirebaseCrashlytics.getInstance()
                    .log("branchInit without errors")

                // An OAuth callback is recognised by its "tag" matching the callback string
                // resource. The state and code are handed on, and the link is still checked for a
                // deep link path below.
                if (referringParams != null && referringParams.optString("tag") == resources.getString(R.string.social_login_oauth_callback)) {
                    branchViewModel.onOAuthCallback(referringParams.optString("state"), referringParams.optString("code"))
                }

                val uriString = referringParams?.optString("\$deeplink_path")?.takeIf { it.isNotEmpty() }
                    ?: referringParams?.optString("\$android_deeplink_path")

                // A parse failure gives null, and the check below then skips the deep link.
                var uri = runCatching { Uri.parse("forzafc://$uriString") }
                    .getOrNull()
                // Horizontal live links get isLive=true added as a query parameter before they are
                // handed on.
                if (uri != null && uri.authority == "HORIZONTAL_LIVE") {
                    uri = uri.buildUpon().appendQueryParameter("isLive", "true").build()
                }

                val isPremium = referringParams?.optBoolean("is_premium", false) ?: false

                // An empty value counts as absent, so the lookup below falls back to
                // ApiVariant.DEFAULT.
                val apiVariantString = referringParams?.optString("api_variant")
                    ?.takeIf { it.isNotEmpty() }

                if (!uriString.isNullOrEmpty() && uri != null) {
                    // The variant is matched by its exact enum name. For example, "api_variant"
                    // text that names no entry gives DEFAULT.teamSlug.
                    mainViewModel.handleDeepLink(uri, isPremium, (ApiVariant.values().firstOrNull { it.name == apiVariantString } ?: ApiVariant.DEFAULT).teamSlug)
                }
            } else if (referringParams != null) {
                // Non-Branch links are taken from the full URL in "+non_branch_link"; an empty
                // value means there is nothing to do.
                val link: String? = referringParams.optString("+non_branch_link").takeIf { it.isNotEmpty() }

                if (link != null) {
                    val uri = Uri.parse(link)
                    // Here the OAuth callback is recognised by the link's authority instead of a
                    // "tag" parameter, with state and code read from the query.
                    if (uri.authority == resources.getString(R.string.social_login_oauth_callback)) {
                        branchViewModel.onOAuthCallback(uri.getQueryParameter("state"), uri.getQueryParameter("code"))
                    }

                    // Rebuilds the link in the forzafc form with an uppercased authority (root
                    // locale), e.g. authority "chat" with path "/15" gives "CHAT/15".
                    val uriString = "${uri.authority?.uppercase(Locale.ROOT)}${uri.path}"

                    var parsedUri = runCatching { Uri.parse("forzafc://$uriString") }
                        .getOrNull()
                    if (parsedUri != null && parsedUri.authority == "HORIZONTAL_LIVE") {
                        parsedUri = parsedUri.buildUpon().appendQueryParameter("isLive", "true").build()
                    }

                    // getBooleanQueryParameter gives false when is_premium is absent.
                    val isPremium = uri.getBooleanQueryParameter("is_premium", false)
                    val apiVariantString = uri.getQueryParameter("api_variant")?.takeIf { it.isNotEmpty() }

                    if (uriString.isNotEmpty() && parsedUri != null) {
                        mainViewModel.handleDeepLink(parsedUri, isPremium, (ApiVariant.values().firstOrNull { it.name == apiVariantString } ?: ApiVariant.DEFAULT).teamSlug)
                    }
                }
            }
        } else {
            // Errors are only logged, to Crashlytics and to the main logger; no navigation
            // happens.
            FirebaseCrashlytics.getInstance()
                .log("branchInit with error: ${error.message} code=${error.errorCode}")
            Loggers.main.error("BRANCH ERROR: ${error.message} code=${error.errorCode}")
        }
    }

    /**
     * Gets two functions. The first reports whether a bubble may show: only in the MAIN stage and
     * when no chat screen is open. The second shows the bubble with wait=true and opens the
     * notified chat on a tap. Registered in onCreate and unregistered in onDestroy.
     */
    private val chatNotificationReceiver = ChatNotificationReceiver(
        { stageData.value == Stage.MAIN && !isChatDestination },
        { message: String?, chatId: Long, chatType: String? ->
            showChatBubble(message, true, 0, chatType) {
                navigateTo(navController, R.id.smaChatFragment, ChatDirections(chatId))
            }
        }
    )

    /**
     * True when the current destination of the main graph is the chats list or a chat.
     */
    private val isChatDestination: Boolean
        get() = listOf(R.id.chatsListFragment, R.id.smaChatFragment).contains(navController.currentDestination?.id)

    /**
     * Lazy so the listener is built only when cast first needs it. It is removed and re-added on
     * resume and removed on pause.
     */
    private val castSessionListener: SessionManagerListener<Session> by lazy { CastSessionListener(this) }

    /**
     * Looked up on each access, so after the host fragment is replaced (onboarding and back) it
     * returns the controller of whatever host now fills nav_host_fragment.
     */
    val navController: NavController
        get() = findNavController(R.id.nav_host_fragment)

    /**
     * When a forced locale is set, the base context is passed to localeManager.c before the
     * framework attaches it.
     */
    override fun attachBaseContext(newBase: Context) {
        if (AppSettings.instance.forcedLocale() != null) localeManager.c(newBase)
        super.attachBaseContext(newBase)
    }

    /**
     * Callback of n7.f_2; here it only writes a debug log.
     */
    override fun c() {
        logger(this).debug.log("Locale changed")
    }

    override fun j() {}

    /**
     * When a locale is forced, the application context is passed through n7.e_2.b; otherwise it is
     * returned unchanged.
     */
    override fun getApplicationContext(): Context =
        if (AppSettings.instance.forcedLocale() != null) n7.e_2.b(super.getApplicationContext()) else super.getApplicationContext()

    /**
     * Configuration contexts get the same forced-locale treatment as the application context.
     */
    override fun createConfigurationContext(overrideConfiguration: Configuration): Context =
        super.createConfigurationContext(overrideConfiguration).let {
            if (AppSettings.instance.forcedLocale() != null) n7.e_2.b(it) else it
        }

    /**
     * The first call wraps AppCompat's delegate so each context it wraps passes through n7.e_2.b
     * when a locale is forced; later calls return the cached wrapper.
     */
    override fun getDelegate(): AppCompatDelegate {
        return appCompatDelegate ?: ContextWrappingDelegate(super.getDelegate()) { context: Context ->
            if (AppSettings.instance.forcedLocale() != null) n7.e_2.b(context) else context
        }.also {
            appCompatDelegate = it
        }
    }

    /**
     * Resources are passed through localeManager.b only while a forced locale is set.
     */
    override fun getResources(): Resources =
        if (AppSettings.instance.forcedLocale() != null) localeManager.b(super.getResources()) else super.getResources()

    /**
     * Completes events that were waiting on another activity, keyed by request code in the pending
     * event handler; codes without an entry are ignored except for the update check at the end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val pendingEventHandler = mainViewModel.pendingEventHandler()
        val pendingEvents = pendingEventHandler.pendingEvents
        // The entry is removed before handling, so each pending event is processed at most once,
        // even if it was unsuccessful.
        val event = pendingEvents[requestCode]
        if (event != null) {
            pendingEvents.remove(requestCode)
            logger(pendingEventHandler).debug.log("OnPendingEvent result: ${event::class.simpleName} resultCode=$resultCode")
            // A share counts as done when the event already marks itself shared, or when the share
            // activity returned RESULT_OK.
            if (event is ShareEvent && (event.shared == true || resultCode == Activity.RESULT_OK)) {
                logger(pendingEventHandler).debug.log("Share event was successful")
                val contentType = event.contentType
                if (contentType != null) {
                    // The share is tracked only when the event carries a content type; the event
                    // is sent to the repository either way.
                    ContentSharedEvent(contentType, event.content.objectId).track(androidx.activity.u_2.f)
                }
                pendingEventHandler.repository.send(event)
            } else {
                logger(pendingEventHandler).warn.log("Event unknown or unsuccessful, skipping")
            }
        }
        // A request code of 1 that did not return RESULT_OK is logged to Crashlytics as a failed
        // update flow.
        if (requestCode == 1 && resultCode != Activity.RESULT_OK) {
            FirebaseCrashlytics.getInstance().log("Update flow failed! Result code: $resultCode. Requesting again")
        }
    }

    /**
     * Builds the activity. It sets the theme and locale before super.onCreate, attaches the main
     * host on a fresh start, starts the update check, and registers the observers that turn deep
     * links, onboarding events, update prompts and support-chat login into UI actions.
     */
    override fun onCreate(bundle: Bundle?) {
        // The splash screen API is installed on API 31 and up; older versions set the app theme
        // directly. Either way this must happen before super.onCreate inflates anything.
        if (Build.VERSION.SDK_INT >= 31) installSplashScreen() else {
            setTheme(R.style.AppTheme)
        }
        // The forced-locale setup runs before super.onCreate so the first layout already uses that
        // locale.
        if (AppSettings.instance.forcedLocale() != null) {
            localeManager.c.add(this)
            val localeActivity = localeManager.d
            val savedLocale = n7.a_2.b(localeActivity)
            if (savedLocale != null) {
                localeManager.b = savedLocale
            } else {
                localeManager.a(localeActivity)
            }
            // The "activity_locale_changed" extra is read once and then removed from the intent,
            // so a later recreation does not pick it up again.
            if (localeActivity.intent?.getBooleanExtra("activity_locale_changed", false) == true) {
                localeManager.a = true
                localeActivity.intent?.removeExtra("activity_locale_changed")
            }
        }

        super.onCreate(bundle)
        // Lets the data binding layout observe LiveData with this activity's lifecycle.
        binding.lifecycleOwner = this

        val filter = IntentFilter("ChatNotification")
        // On API 33 and up the receiver is registered as not exported, so only broadcasts from
        // this app reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(chatNotificationReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(chatNotificationReceiver, filter)
        }

        // The second argument is true, so child fragments are logged as well.
        supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentLifecycleLogger(), true)

        castInitializer = CastHelper(applicationContext) { cast ->
            cast.castContext?.sessionManager?.addSessionManagerListener(castSessionListener)
        }

        // Must come before any observeWith that uses these owners; both depend on stageData, so
        // they follow each stage change.
        contentLifecycleOwner = LiveDataAwareLifecycleOwner(this, stageData) { it == Stage.MAIN }
        onboardingLifecycleOwner = LiveDataAwareLifecycleOwner(this, stageData) { it == Stage.ONBOARDING }

        // Restores the stage saved by onSaveInstanceState. The value is posted, so for a moment
        // after recreation stageData still reads MAIN.
        bundle?.getString("status")?.let { stage -> stageData.postValue(Stage.valueOf(stage)) }

        // Mirrors every stage change into the shared startStage.
        observeValue(stageData, this) { startStage.onNext(it) }

        // Only on a fresh start: any fragments left in the manager are removed and the removal is
        // run at once, so the new main host is the only fragment in the container. After
        // recreation the fragment manager restores the existing host.
        if (bundle == null) {
            val fragmentManager = supportFragmentManager
            fragmentManager.commit {
                supportFragmentManager.fragments.forEach { remove(it) }
            }
            fragmentManager.executePendingTransactions()

            val fragment = MainNavHostFragment.newInstance()
            fragmentManager.commit {
                add(R.id.nav_host_fragment, fragment)
                // Making the host the primary navigation fragment lets it take back presses and
                // child navigation.
                setPrimaryNavigationFragment(fragment)
            }
        }

        // The update info is fetched asynchronously; only a successful result reaches
        // AppUpdateHandler, and failures are not handled here.
        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        val updateHandler = AppUpdateHandler(appUpdateManager, this)
        appUpdateInfo.addOnSuccessListener { updateHandler(it) }

        // An extra of 0 (or no intent) means no preselected tab; any other value is used as a
        // bottom navigation item id.
        val menuItem = intent?.getIntExtra("se.velrivik.pitch.EXTRA_DESTINATION_MENU_ITEM_ID", 0) ?: 0

        if (menuItem != 0) {
            binding.bottomNavigation.selectedItemId = menuItem
        }

        // Each update-required event replaces any open dialog. The dialog cannot be dismissed by
        // back or an outside tap; the update button opens the store page for this package, and
        // cancel finishes the activity.
        observeValue(toLiveData(GlobalEvents.updateRequired), this) {
            appCompatDialog?.dismiss()
            val title = updateDialogTitle(this, it.info)
            val message = updateDialogMessage(this, it.info)
            appCompatDialog = MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.close)) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.update) { _, _ ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                }
                .setNegativeButton(R.string.cancel) { _, _ -> finish() }
                .setCancelable(false)
                .show()
        }

        // Turns each content deep link into navigation while the stage allows content. The
        // authority picks the target screen, the link is then marked consumed, and
        // shouldNavigateOnStart stays false until 200 ms later.
        observeWith(contentLifecycleOwner, mainViewModel.deepLinks) { event ->
            val deepLink = event.content
            if (deepLink != null) {
                val properties = LinkedHashMap<String, String>()
                deepLink.apiVariant?.let { properties["apiVariant"] = it }
                val uri = deepLink.uri
                // Cleared before navigating, so the bottom bar appears without a transition while
                // the deep link opens its screen.
                shouldNavigateOnStart = false
                val authority = uri.authority
                if (authority != null) {
                    // An authority that is not an exact ContentDeepLink name matches no entry and
                    // takes the else branch, so links must arrive with uppercased authorities.
                    when (ContentDeepLink.values().firstOrNull { it.name == authority }) {
                        // Logged-in users go to the social pager on the unanswered page; anyone
                        // else gets the paged discussion screen.
                        ContentDeepLink.TOPIC -> {
                            if (CurrentUser.isLoggedIn()) {
                                navigateTo(navController, R.id.social, SocialDirections(-1L, -1L, true, SocialPagerFragment.SocialPageType.UNANSWERED))
                            } else {
                                navigateTo(navController, R.id.paged_discuss, ActionOnlyNavDirections(R.id.action_global_to_paged_discuss))
                            }
                        }
                        ContentDeepLink.SHOP_PRODUCT ->
                            navigateTo(navController, R.id.shop, ActionOnlyNavDirections(R.id.action_global_to_shop))
                        // An invite link only stores its code, e.g. path "/ABC" gives "ABC"; no
                        // path deletes the stored code. The link is consumed and the flag reset at
                        // once, and the delayed steps below are skipped.
                        ContentDeepLink.INVITE -> {
                            val inviteCode = uri.path?.replace("/", "")
                            val preferences = mainViewModel.preferences
                            if (inviteCode == null) {
                                preferences.inviteCode.delete()
                            } else {
                                preferences.inviteCode.setValue(inviteCode)
                            }
                            mainViewModel.onDeepLinkConsumed(uri)
                            shouldNavigateOnStart = true
                            return@observeWith
                        }
                        ContentDeepLink.EVENTS -> {
                            // Only the EMAIL_VERIFIED event does anything: it closes a
                            // verification screen if one is on top and refreshes the current user.
                            // Any other EVENTS path is simply consumed.
                            if (uri.path?.replace("/", "") == "EMAIL_VERIFIED") {
                                if (listOf(R.id.mailVerificationFragment, R.id.mailConfirmedFragment).contains(navController.currentDestination?.id)) {
                                    navController.popBackStack()
                                }
                                CurrentUser.refresh()
                            }
                        }
                        ContentDeepLink.CHAT -> {
                            // The path must be a number after slashes are removed, e.g. "/15"
                            // gives 15. A missing path or non-numeric text gives -1.
                            val chatId = uri.path?.let { it.replace("/", "").toLongOrNull() } ?: -1L
                            navigateTo(navController, R.id.smaChatFragment, ChatDirections(chatId))
                        }
                        ContentDeepLink.STARTING_11_LEADERBOARDS -> {
                            // A missing position_delta gives -1.
                            val positionDelta = uri.getQueryParameter("position_delta")?.toLong() ?: -1L
                            navigateTo(navController, R.id.feed, LeaderboardDirections(positionDelta))
                        }
                        ContentDeepLink.SCORE_PREDICTOR_REVEALED -> {
                            // A missing position gives -1.
                            val position = uri.getQueryParameter("position")?.toLong() ?: -1L
                            navigateTo(navController, R.id.feed, ScorePredictorDirections(position))
                        }
                        ContentDeepLink.SOCIAL -> {
                            // The last path segment picks the social page by exact enum name. For
                            // example, "/SOCIAL/UNANSWERED" picks UNANSWERED, and an unknown or
                            // missing segment also gives UNANSWERED.
                            val pageType = SocialPagerFragment.SocialPageType.values().firstOrNull { it.name == uri.lastPathSegment }
                                ?: SocialPagerFragment.SocialPageType.UNANSWERED
                            navigateTo(navController, R.id.feed, FeedSocialDirections(-1L, -1L, false, pageType))
                        }
                        else -> {
                            navigateTo(navController, R.id.feed, ActionOnlyNavDirections(R.id.action_global_to_feed))
                            // Content with a screen of its own (the graph's deep links) opens over the feed.
                            if (navController.graph.hasDeepLink(uri)) navController.navigate(uri)
                        }
                    }
                }
                // Every content link with an authority, and any without one, is consumed here;
                // only INVITE returns before this.
                mainViewModel.onDeepLinkConsumed(uri)
                mainHandler.postDelayed({
                    shouldNavigateOnStart = true
                    logger(this).debug.log("Deep link opened: $uri $properties")
                }, 200L)
            }
        }

        // Observed with the activity itself rather than a stage-bound owner, because these links
        // are what start onboarding.
        observeValue(mainViewModel.onboardingDeepLinks, this) { event ->
            val deepLink = event.content
            if (deepLink != null) {
                val uri = deepLink.uri
                val authority = uri.authority
                if (authority != null) {
                    // The authority is looked up with valueOf, so it must be an exact
                    // OnboardingDeepLink name.
                    when (OnboardingDeepLink.valueOf(authority)) {
                        OnboardingDeepLink.ONBOARDING -> {
                            // The path is split on "/", so "/WEB" gives ["", "WEB"] and index 1 is
                            // "WEB". Only that case opens onboarding directly at login.
                            if (uri.path?.split("/")?.getOrNull(1) == "WEB") {
                                openOnboarding(openAsSingleFragment = true)
                            }
                        }
                        else -> Unit
                    }
                }
                mainViewModel.onDeepLinkConsumed(uri)
                mainHandler.postDelayed({
                    logger(this).debug.log("Onboarding deep link opened: $uri")
                }, 200L)
            }
        }

        // The launch intent is checked for a navigate-scheme link; onNewIntent does the same for
        // later intents.
        handleNavigateIntent(intent)

        // The chosen variant arrives here when onboarding ends, and the activity switches back to
        // the main host.
        observeWith(onboardingLifecycleOwner, onboardingViewModel.value.finishedEvent) { variant ->
            onOnboardingFinished(variant)
        }

        val navigateData = intent.data
        if (navigateData != null && navigateData.scheme == "navigate") {
            val authority = navigateData.authority
            if (authority != null) {
                val contentType = when (Type.values().firstOrNull { it.name == authority }) {
                    Type.LIVESTREAM, Type.HORIZONTAL_LIVE -> ContentType.LIVE_STREAM
                    Type.STORY -> ContentType.STORY
                    Type.ARTICLE -> ContentType.ARTICLE
                    Type.VIDEO -> ContentType.VIDEO
                    Type.QUIZ -> ContentType.QUIZ
                    Type.POLL -> ContentType.POLL
                    Type.CHAT -> ContentType.CHAT
                    else -> null
                }
                if (contentType != null) {
                    navigateData.pathSegments.lastOrNull()?.let { id ->
                        ContentOpenedEvent(contentType, id).track(androidx.activity.u_2.f)
                    }
                }
            }
        }

        // This skip event comes from a separate app.login.OnboardingViewModel, looked up through
        // ViewModelProvider. It only acts when the onboarding host fills the container: it marks
        // onboarding as skipped, finishes with SKIPPED_ONBOARDING and tracks the skip.
        observeWith(onboardingLifecycleOwner, androidx.lifecycle.ViewModelProvider(this)[app.login.OnboardingViewModel::class.java].skipEvent) {
            val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            if (fragment is OnboardingNavHostFragment) {
                fragment.preferences.skippedOnboarding.setValue(true)
                fragment.onboardingViewModel.finish(OnboardingVariant.SKIPPED_ONBOARDING)
                OnboardingSkippedEvent.event.track(androidx.activity.u_2.f)
            }
        }

        // With support chat enabled, every value from CurrentUser.confirmed starts a support-chat
        // login.
        if (AppSettings.instance.supportChat()?.enabled == true) {
            observeValue(CurrentUser.confirmed, this) {
                loginViewModel.login()
            }
        }

        // The prompt's first value is the user token: a blank token only shows a toast, and any
        // other starts the messaging login with empty callbacks.
        observeValue(loginViewModel.userTokenPrompt, this) {
            if (it.first.isBlank()) {
                Toast.makeText(this, "userToken not entered", Toast.LENGTH_SHORT).show()
            } else {
                MessagingClient.instance.login(it.first, {}, {})
            }
        }
    }

    /**
     * Called for the main graph after setupBottomNavigation registers the activity. It records
     * whether the new destination belongs to the bottom bar and shows or hides the bar to match.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val isBottomNavDestination = bottomNavDestinations.contains(destination.id)
        if (isBottomNavDestination) {
            hideKeyboard(this)
        }
        isMainDestination = isBottomNavDestination
        updateBottomNavVisibility(isBottomNavDestination)
        // A bubble never carries over to another screen: the non-animated hide drops it and all
        // its pending steps.
        hideChatBubble(null, false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The player is told about every orientation change.
        mainViewModel.player().orientation.update(newConfig.orientation)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate from the "status" key to restore the stage.
        outState.putString("status", stageData.value?.name)
    }

    /**
     * Runs after the host fragment exists (freshly added or restored) and wires it up. The
     * observers here are for shop login, external links, pin code and biometric events.
     */
    override fun onPostCreate(bundle: Bundle?) {
        super.onPostCreate(bundle)
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // A restored onboarding host does not get the bottom bar wired; instead its lifecycle
        // callbacks r and y call updateBottomNavVisibility with true and false.
        if (fragment is MainNavHostFragment) {
            setupBottomNavigation(fragment)
        } else if (fragment is OnboardingNavHostFragment) {
            fragment.lifecycle.addObserver(object : androidx.lifecycle.g_2 {
                override fun b(owner: androidx.lifecycle.w_2) = Unit
                override fun l(owner: androidx.lifecycle.w_2) = Unit
                override fun o(owner: androidx.lifecycle.w_2) = Unit
                override fun r(owner: androidx.lifecycle.w_2) = updateBottomNavVisibility(true)
                override fun v(owner: androidx.lifecycle.w_2) = Unit
                override fun y(owner: androidx.lifecycle.w_2) = updateBottomNavVisibility(false)
            })
        }

        // Each openOnboarding event passes its value to openOnboarding's first argument,
        // openAsSingleFragment.
        observeValue(GlobalEvents.openOnboarding, this) {
            openOnboarding(it)
        }

        observeWith(contentLifecycleOwner, GlobalEvents.shopLoginRequests) { request ->
            val onLoggedIn = request.onLoggedIn
            // shopLoginShown keeps a second request from opening another login while one is open;
            // a request that arrives meanwhile is dropped, along with its onLoggedIn.
            if (!shopLoginShown) {
                shopLoginShown = true
                // A single-use observer on a disposable owner gets the login result. It clears the
                // flag for any result and runs onLoggedIn only when the result is true.
                val loginEvents = toSingleEvent(shopLoginParams.loginEvents)
                val owner = DisposableLifecycleOwner(this)
                loginEvents.observe(owner, SingleUseObserver(loginEvents, { loggedIn: Boolean? ->
                    shopLoginShown = false
                    if (loggedIn == true) onLoggedIn()
                }, owner))
                androidx.activity.t.e(R.id.action_global_to_shopLogin, navController)
            }
        }

        // External link requests open in the external link screen, with the link target and false
        // as its flag.
        observeWith(contentLifecycleOwner, GlobalEvents.externalLinkRequests) {
            navigateSafe(navController, ExternalLinkDirections(it.target, false))
        }

        observeValue(CurrentUser.confirmed, this) {
            logger(this).debug.log("User confirmed: $it")
        }

        // The pin code and biometric prompts open through global actions; enableBiometricEvent is
        // posted by onOnboardingFinished.
        observeWith(contentLifecycleOwner, mainViewModel.createPinCodeEvent) {
            androidx.activity.t.e(R.id.action_global_to_createPinCode, navController)
        }

        observeWith(contentLifecycleOwner, mainViewModel.enableBiometricEvent) {
            androidx.activity.t.e(R.id.action_global_to_enableBiometric, navController)
        }
    }

    /**
     * Each start restarts the Branch session with the current intent's data, installs the window
     * callback wrapper and, in logged-in-only mode, signs in to Firebase anonymously.
     */
    override fun onStart() {
        super.onStart()
        Branch.sessionBuilder(this)
            .withCallback(branchInitListener)
            .withData(intent?.data)
            .init()

        // The type check keeps the window callback from being wrapped twice; onStop puts the
        // wrapped callback back.
        window?.takeIf { it.callback !is WindowCallbackWrapper }?.let { it.callback = WindowCallbackWrapper(it.callback) }

        if (AppSettings.instance.access().mode == AccessMode.LOGGED_IN_ONLY) {
            FirebaseAuth.getInstance().signInAnonymously()
        }
    }

    override fun onStop() {
        super.onStop()
        window?.let { window ->
            val callback = window.callback
            // Puts back the callback the wrapper held, so the wrapper is only active between
            // onStart and onStop.
            if (callback is WindowCallbackWrapper) window.callback = callback.wrapped
        }
    }

    /**
     * Handles an intent delivered to the running activity. It checks for an NFC tag, an OAuth
     * callback with tag, state and code, and otherwise a Branch or navigate link; the first
     * matching case returns.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent is stored first, so getIntent and the Branch re-init below see the new
        // intent.
        setIntent(intent)
        // An NFC NDEF intent is only verified: the tag's data URI is sent to the API, and success
        // or failure is posted to the NFC view model.
        if (getIntent().action == NfcAdapter.ACTION_NDEF_DISCOVERED) {
            val nfcTag = intent?.data
            if (nfcTag != null) {
                val tag = nfcTag.toString()
                nfcViewModel.addDisposable(
                    "verify_nfc_tag",
                    nfcViewModel.repository().api.verifyTag(tag)
                        .doOnSuccess { nfcViewModel.verifiedTag.postValue(it) }
                        .doOnError { nfcViewModel.errorMessage.postValue(it.message) }
                        .subscribe()
                )
            } else {
                // An NDEF intent without data reports the can't-read-tag message.
                nfcViewModel.errorMessage.postValue(resources.getString(R.string.collect_id_cant_read_tag))
            }
            return
        }

        // A direct OAuth return needs all three query parameters. When tag equals the callback
        // string, state and code are handed on; either way the intent stops here, without a Branch
        // re-init.
        val tag = intent?.data?.getQueryParameter("tag")
        val state = intent?.data?.getQueryParameter("state")
        val code = intent?.data?.getQueryParameter("code")

        if (tag != null && state != null && code != null) {
            FirebaseCrashlytics.getInstance()
                .log("branchInit without errors")

            if (tag == resources.getString(R.string.social_login_oauth_callback)) {
                branchViewModel.onOAuthCallback(state, code)
            }

            return
        }

        // The extra asks the Branch SDK for a new session for this intent, so reInit calls
        // branchInitListener again with the new link.
        intent?.putExtra("branch_force_new_session", true)
        Branch.sessionBuilder(this)
            .withCallback(branchInitListener)
            .reInit()

        // A navigate-scheme link in the new intent is handled like the launch intent.
        if (intent?.data != null) {
            handleNavigateIntent(intent)
        }
    }

    /**
     * Back works as usual on every screen except the feed. On the feed, the first press arms the
     * exit helper and shows a hint, and a second press before the reset runs finishes the
     * activity.
     */
    override fun onBackPressed() {
        if (navController.currentDestination?.id != R.id.feed) {
            super.onBackPressed()
        } else {
            val exit: Boolean
            // The second press cancels the pending reset, so the helper is not disarmed after the
            // activity finishes.
            if (backPressHandler.isArmed) {
                backPressHandler.handler.removeCallbacks(backPressHandler.resetRunnable)
                exit = true
            } else {
                backPressHandler.isArmed = true
                // Any earlier reset is removed before a new one is posted, so only one is ever
                // waiting.
                backPressHandler.handler.removeCallbacks(backPressHandler.resetRunnable)
                backPressHandler.handler.postDelayed(backPressHandler.resetRunnable, backPressHandler.exitDelay)
                exit = false
            }
            if (exit) {
                finish()
            } else {
                showToast(this, R.string.press_back_again_to_exit, Toast.LENGTH_LONG)
            }
        }
    }

    /**
     * On each resume it sets up push registration and the socket, posts the forced-locale runnable
     * when needed, and registers the cast listener.
     */
    override fun onResume() {
        super.onResume()

        with(mainViewModel) {
            // Each present user from userChanges registers a push token; the completion or error
            // goes to the view model's callbacks. The key "push" names the subscription in the
            // view model.
            addDisposable(
                "push", CurrentUser.userChanges
                    .filter { it.isPresent }
                    .map { it.get() }
                    .flatMapCompletable { registerPushToken(it) }
                    .subscribeBy(onError = { onPushRegistrationError(it) }, onComplete = { onPushRegistered() })
            )

            reconnect()

            // combineLatest emits on every session change or connection change; whenever the
            // latest state is disconnected, the socket is told to connect again.
            addDisposable(
                "socket_reconnect", Observable.combineLatest(CurrentUser.sessionChanges, socket().connected) { session, connected -> session to connected }
                    .filter { (_, connected) -> !connected }
                    .subscribeBy(onNext = { socket().connect() })
            )
        }

        if (AppSettings.instance.forcedLocale() != null) {
            // The forced-locale runnable from n7.b_2 is posted, so it runs after onResume returns.
            Handler(Looper.getMainLooper()).post(n7.b_2(localeManager, this))
        }

        // The listener is removed before it is added, so repeated resumes do not register it
        // twice; onPause removes it again.
        castInitializer?.castContext?.sessionManager?.removeSessionManagerListener(castSessionListener)
        castInitializer?.castContext?.sessionManager?.addSessionManagerListener(castSessionListener)
    }

    /**
     * Releases what onCreate and later calls set up. It unregisters the receiver, drops pending
     * bubble steps so none runs on destroyed views, clears the application's currentActivity and
     * dismisses any update dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(chatNotificationReceiver)
        chatBubbleHandler.removeCallbacksAndMessages(null)
        (application as ForzaApplication).currentActivity = null
        appCompatDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        castInitializer?.castContext?.sessionManager?.removeSessionManagerListener(castSessionListener)
    }

    fun hideSystemUi() {
        // The flags are written only when they differ from the current value.
        if (window?.decorView?.systemUiVisibility != 5894) {
            window?.decorView?.systemUiVisibility = 5894
        }
    }

    /**
     * Returns early when the flags are already 0. Otherwise it clears them, resets the bottom
     * bar's padding and asks the container to reapply insets, so the layout adjusts to the system
     * bars shown again.
     */
    fun showSystemUi() {
        if (window?.decorView?.systemUiVisibility == 0) return
        window?.decorView?.systemUiVisibility = 0
        binding.bottomNavigation.setPadding(0, 0, 0, 0)
        ViewCompat.requestApplyInsets(binding.mainContainer)
    }

    /**
     * Hides the system bars in landscape (a full-screen player) and shows them otherwise; not
     * [immediate]ly, after the rotation has settled.
     */
    fun showHideSystemUI(immediate: Boolean) {
        // The orientation is read when the runnable runs, not when it is posted, so a delayed run
        // sees the settled orientation.
        val apply = Runnable {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                hideSystemUi()
            } else {
                showSystemUi()
            }
        }
        // Not immediate waits 300 ms on the decor view before applying.
        if (immediate) apply.run() else window?.decorView?.postDelayed(apply, 300L)
    }

    /** Hides the system bars over a full-screen story (they come back on a swipe from the edge). */
    fun enterImmersiveMode() = hideSystemUi()

    /** Brings the system bars back, when a story page is locked to its player or a story screen closes. */
    fun exitImmersiveMode() = showSystemUi()

    /** Black status and navigation bars, for a screen whose content is locked to the player. */
    fun setDarkSystemBars() {
        // Both bars become black; setDefaultSystemBars restores the app colours.
        window?.statusBarColor = android.graphics.Color.BLACK
        window?.navigationBarColor = android.graphics.Color.BLACK
    }

    /** The app's own status and navigation bar colours. */
    fun setDefaultSystemBars() {
        window?.statusBarColor = ContextCompat.getColor(this, R.color.statusBarColor)
        window?.navigationBarColor = ContextCompat.getColor(this, R.color.navigationBarColor)
    }

    /** Shows [message] in a snackbar at the bottom of the screen, lifted [bottomOffset] px (above a comment bar). */
    fun showMessage(message: String, bottomOffset: Int = 0) {
        val snackbar = com.google.android.material.snackbar.Snackbar.make(
            findViewById<View>(android.R.id.content), message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG
        )
        // A negative translation moves the snackbar up, e.g. an offset of 120 lifts it 120 px.
        snackbar.view.translationY = -bottomOffset.toFloat()
        snackbar.show()
    }

    /** Asks a guest to finish the registration: the chat bubble shows [message]. */
    fun showFinishRegistrationBubble(message: String) = showChatBubbleIfAllowed(message)

    /**
     * The bubble shows only when the skip-onboarding flag allows it; otherwise the attempt is only
     * logged to Crashlytics. A tap opens the chats list, and the chat type comes from the bubble's
     * view model.
     */
    fun showChatBubbleIfAllowed(message: String?, autoHide: Boolean = true, delay: Int = 0) {
        if (!FeatureFlags.isSkipOnboardingAllowed()) {
            FirebaseCrashlytics.getInstance()
                .log("Tried to show chat bubble but skip onboarding not allowed")
        } else {
            showChatBubble(message, autoHide, delay, chatBubbleViewModel.chatType) {
                navController.navigate(R.id.chatsListFragment)
            }
        }
    }

    /**
     * Despite its name, immediate=true is the staged hide: the message slides out first, and the
     * whole bubble goes after hideDelay. immediate=false hides the bubble at once and cancels
     * every pending bubble step. Errors are logged rather than thrown.
     */
    fun hideChatBubble(chatNotification: Boolean?, immediate: Boolean) {
        // A bubble from a chat notification stays for 150000 ms (150 s) after its message hides;
        // any other bubble stays 1500 ms.
        val hideDelay = if (chatNotification == true) 150000L else 1500L
        try {
            if (immediate) {
                slideOut(binding.chatBubbleMessage, messageTranslation).withEndAction {
                    // The delayed call takes the other branch, which hides the bubble itself.
                    chatBubbleHandler.postDelayed({ hideChatBubble(null, false) }, hideDelay)
                }.start()
            } else {
                binding.chatBubble.visibility = View.GONE
                chatBubbleHandler.removeCallbacksAndMessages(null)
                binding.chatBubble.clearAnimation()
                binding.chatBubbleMessage.clearAnimation()
            }
        } catch (t: Throwable) {
            Loggers.main.error("Error on hideChatBubble ", t)
        }
    }

    /**
     * The argument asks for the bar to show, and it shows only if the current destination is also
     * a bottom-bar destination. Any other combination hides it.
     */
    fun updateBottomNavVisibility(animated: Boolean) {
        val layoutBottomNav = binding.bottomNavigation
        val visibility = if (animated && isMainDestination) View.VISIBLE else View.GONE

        // The tag holds the last visibility asked for, so repeated calls compare against that
        // target rather than the view's state part way through a transition. Before the first call
        // it falls back to the view's own visibility.
        val currentVisibility = layoutBottomNav.getTag(R.id.tag_visibility) ?: layoutBottomNav.visibility

        if (currentVisibility != visibility) {
            layoutBottomNav.setTag(R.id.tag_visibility, visibility)
            // The fade-and-slide transition runs only when no content deep link is being handled.
            if (shouldNavigateOnStart) {
                val transition = transitionSetOf(Fade(), Slide(80))
                transition.addTarget(binding.bottomNavigation)
                TransitionManager.beginDelayedTransition(binding.mainContainer, transition)
            }
            layoutBottomNav.visibility = visibility
        }

        // Insets are requested on every call, even if the visibility did not change.
        ViewCompat.requestApplyInsets(binding.mainContainer)
    }

    /**
     * Connects the bottom bar to a main host. The fragment must be a MainNavHostFragment, or the
     * cast throws. It is called from onPostCreate and after onboarding finishes, and each call
     * adds its listeners again.
     */
    fun setupBottomNavigation(fragment: Fragment) {
        val main = fragment as MainNavHostFragment
        val bottomNav = binding.bottomNavigation
        val hostNavController = main.navController
        // Selecting a tab navigates to the destination with the item's id on the host's
        // controller.
        bottomNav.setOnNavigationItemSelectedListener { item ->
            NavigationUI.onNavDestinationSelected(item, hostNavController)
        }
        // The listener holds the bar only weakly; once the view is gone, the next destination
        // change removes the listener.
        val reference = WeakReference(bottomNav)
        hostNavController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                val view = reference.get()
                if (view == null) {
                    controller.removeOnDestinationChangedListener(this)
                    return
                }
                // Only destinations that have a menu item with the same id change the checked tab;
                // other destinations leave it as it was.
                view.menu.findItem(destination.id)?.isChecked = true
            }
        })
        // Registers this activity's onDestinationChanged for bottom-bar visibility on the
        // controller found through nav_host_fragment.
        navController.addOnDestinationChangedListener(this)
    }

    /**
     * Shows the bubble or updates it in place. A null text keeps the previous message text and, on
     * a bubble already shown, slides the message away. Wait schedules the staged hide 4 s after
     * the message shows. Every call cancels pending bubble steps first, so an older hide cannot
     * remove a newer bubble.
     */
    fun showChatBubble(text: String?, wait: Boolean, delay: Int, chatType: String?, onClick: () -> Unit) {
        var textAvailable = false
        text?.let {
            binding.chatBubbleMessage.text = it
            textAvailable = true
        }
        binding.chatBubble.clearAnimation()
        binding.chatBubbleMessage.clearAnimation()
        binding.chatBubble.setOnClickListener { onClick() }
        binding.chatBubbleMessage.setOnClickListener { onClick() }
        chatBubbleHandler.removeCallbacksAndMessages(null)
        setAnimationDelay(binding.chatBubble, delay)
        // A bubble counts as already shown only when it is visible and fully opaque; a bubble
        // still fading in is treated as hidden and slides in again.
        if (binding.chatBubble.visibility == View.VISIBLE && binding.chatBubble.alpha == 1f) {
            if (text == null) {
                slideOut(binding.chatBubbleMessage, bubbleTranslation).withEndAction {
                    binding.chatBubbleMessage.visibility = View.GONE
                }.start()
                return
            }
            // A message already on screen only pulses for 600 ms, and the hide timer restarts when
            // wait is set.
            if (binding.chatBubbleMessage.visibility == View.VISIBLE && binding.chatBubbleMessage.alpha == 1f) {
                pulse(binding.chatBubbleMessage, 600L).start()

                if (wait) {
                    chatBubbleHandler.postDelayed({ hideChatBubble(textAvailable, true) }, 4000L)
                }
                return
            }
            showChatBubbleMessage(textAvailable, wait)
            return
        }
        // A hidden bubble publishes the chat type through avatarUrl, hides the message, slides in
        // from 90 dp plus its bottom padding, and then shows the message if there is text.
        avatarUrl.postValue(chatType)
        binding.chatBubbleMessage.visibility = View.GONE
        slideIn(binding.chatBubble, bubbleTranslation + binding.chatBubble.paddingBottom)
            .withEndAction { if (text != null) showChatBubbleMessage(textAvailable, wait) }.start()
    }

    /**
     * Slides the message in. With wait, the staged hide is scheduled 4 s after the slide ends, and
     * textAvailable decides the longer or shorter hide delay.
     */
    fun showChatBubbleMessage(textAvailable: Boolean?, wait: Boolean) {
        binding.chatBubble.clearAnimation()
        slideIn(binding.chatBubbleMessage, messageTranslation).withEndAction {
            if (wait) {
                chatBubbleHandler.postDelayed({ hideChatBubble(textAvailable, true) }, 4000L)
            }
        }.start()
    }

    /**
     * Switches to the onboarding stage and puts an onboarding host in the container, or reuses the
     * one already there. openAsSingleFragment asks for the login screen, navigateUpAtFirst first
     * leaves the current screen, and trackOpened tracks a newly created host.
     */
    fun openOnboarding(
        openAsSingleFragment: Boolean = false,
        navigateUpAtFirst: Boolean = false,
        trackOpened: Boolean = true,
    ) {
        val collect = "Open onboarding: showLogin=$openAsSingleFragment, navigateUpAtFirst=$navigateUpAtFirst"

        logger(this).debug.log(collect)

        if (navigateUpAtFirst) {
            navController.navigateUp()
            // The retry 200 ms later passes only openAsSingleFragment, so trackOpened is back to
            // its default of true.
            mainHandler.postDelayed({ openOnboarding(openAsSingleFragment) }, 200L)
        } else {
            // The stage changes before the host swap, so observers bound to the content stage stop
            // reacting to main-screen events.
            stageData.postValue(Stage.ONBOARDING)
            hideChatBubble(null, false) // Hide chat bubble
            // Check if we already showing onboarding
            val current = supportFragmentManager.primaryNavigationFragment

            // With onboarding already showing, only a login request does anything; it asks the
            // existing host to show login, and no new event is tracked.
            if (current is OnboardingNavHostFragment) {
                if (openAsSingleFragment) {
                    current.showLogin(false)
                }
            } else {
                val onboarding = OnboardingNavHostFragment()
                // The host reads its graph and container from "args"; "login" carries
                // openAsSingleFragment, and "is_required" is always false here.
                val bundle = Bundle().apply {
                    putParcelable(
                        "args",
                        NavHostSetup.Args(
                            R.navigation.onboarding_v2_graph,
                            R.id.nav_host_fragment,
                            null,
                            null
                        )
                    )
                    putBoolean("login", openAsSingleFragment)
                    putBoolean("is_required", false)
                }

                onboarding.arguments = bundle
                // While the host is in front, callbacks r and y hide and show the system bars.
                onboarding.lifecycle.addObserver(object : androidx.lifecycle.g_2 {
                    override fun b(owner: androidx.lifecycle.w_2) = Unit
                    override fun l(owner: androidx.lifecycle.w_2) = Unit
                    override fun o(owner: androidx.lifecycle.w_2) = Unit
                    override fun r(owner: androidx.lifecycle.w_2) = hideSystemUi()
                    override fun v(owner: androidx.lifecycle.w_2) = Unit
                    override fun y(owner: androidx.lifecycle.w_2) = showSystemUi()
                })
                // replace removes the main host, so onOnboardingFinished has to build a new one.
                supportFragmentManager.commit {
                    replace(R.id.nav_host_fragment, onboarding)
                    setPrimaryNavigationFragment(onboarding)
                }

                if (trackOpened) {
                    OnboardingOpenedEvent.event.track(androidx.activity.u_2.f)
                }
            }
        }
    }

    fun handleNavigateIntent(intent: Intent) {
        val data = intent.data
        if (data != null && data.scheme == "navigate") {
            val isPremium = intent.getBooleanExtra("premium", false)
            // The "content" extra is read but its value is not used.
            intent.getBooleanExtra("content", false)

            // A missing "team_slug" extra falls back to the default variant's slug.
            val apiVariant = intent.getStringExtra("team_slug") ?: ApiVariant.DEFAULT.teamSlug
            data.buildUpon()?.scheme("forzafc")?.build()?.let { uri ->
                mainViewModel.handleDeepLink(uri, isPremium, apiVariant)
            }
        }
    }

    /**
     * Returns from onboarding to the main host and wires up the bottom bar again. It does nothing
     * unless an onboarding host fills the container, so a repeated event does not replace the main
     * host again.
     */
    fun onOnboardingFinished(variant: OnboardingVariant) {
        hideKeyboard(this)
        if (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is OnboardingNavHostFragment) {
            val main = MainNavHostFragment.newInstance()
            // commitNow runs the swap at once, so setupBottomNavigation can reach the new host's
            // controller right after it.
            supportFragmentManager.commitNow {
                replace(R.id.nav_host_fragment, main)
                setPrimaryNavigationFragment(main)
            }
            setupBottomNavigation(main)
            // The stage goes back to MAIN (posted), and the bar colours are set to the app
            // defaults, the same ones setDefaultSystemBars uses.
            stageData.postValue(Stage.MAIN)
            window?.statusBarColor = ContextCompat.getColor(this, R.color.statusBarColor)
            window?.navigationBarColor = ContextCompat.getColor(this, R.color.navigationBarColor)

            // A graph still starting at the splash screen is changed to start at the feed, and the
            // feed action follows.
            if (navController.graph.startDestinationId == R.id.splash_fragment) {
                navController.graph.setStartDestination(R.id.feed)
                androidx.activity.t.e(R.id.action_global_to_feed, navController)
            }

            // Only login and full onboarding can lead to the biometric offer, checked 200 ms
            // later. The flag and the saved biometric setting must both be on, and a successful
            // user fetch posts enableBiometricEvent, which onPostCreate turns into navigation.
            // Fetch errors are ignored.
            if (listOf(OnboardingVariant.LOGIN, OnboardingVariant.ONBOARDING).contains(variant)) {
                mainHandler.postDelayed({
                    if (FeatureFlags.value(FeatureFlag.BIOMETRIC_LOGIN) as Boolean && mainViewModel.biometricSettings().enabled) {
                        mainViewModel.addDisposable(
                            "check_biometric",
                            CurrentUser.fetchUser().subscribeBy(
                                onError = {},
                                onSuccess = { mainViewModel.enableBiometricEvent.postValue(Unit) }
                            )
                        )
                    }
                }, 200L)
            }
        }
    }

    /**
     * Static entry points called from bindings, plus the stage subject that other code can read
     * without holding the activity.
     */
    companion object {
        /**
         * [showMessage] as the video screen's binding calls it statically: the snackbar is lifted
         * by [bottomOffset] (the comment field's height while it shows); [flags] are the callers'
         * unused options.
         */
        @JvmStatic
        fun showMessage(activity: MainActivity, message: String, bottomOffset: Int, @Suppress("UNUSED_PARAMETER") flags: Int) {
            // The flags argument is dropped; only message and offset reach the instance method.
            activity.showMessage(message, bottomOffset)
        }

        /**
         * [showChatBubbleIfAllowed] as the video screen's binding calls it statically (with its
         * defaults); the bubble has its own place on the screen, so [bottomOffset] (the comment
         * field's height) and [flags] are not used.
         */
        @JvmStatic
        fun showChatBubbleIfAllowed(
            activity: MainActivity,
            message: String?,
            @Suppress("UNUSED_PARAMETER") bottomOffset: Int,
            @Suppress("UNUSED_PARAMETER") flags: Int,
        ) {
            activity.showChatBubbleIfAllowed(message)
        }

        /** Shows [message] in a snackbar on [activity]'s screen for [duration] (a Snackbar length); [flags] are the callers' unused options. */
        @JvmStatic
        fun showSnackbar(activity: MainActivity, message: String, duration: Int, @Suppress("UNUSED_PARAMETER") flags: Int) {
            // Unlike showMessage, the snackbar is not moved and the caller picks the duration.
            com.google.android.material.snackbar.Snackbar.make(activity.findViewById<View>(android.R.id.content), message, duration).show()
        }

        /**
         * Holds ONBOARDING until onCreate mirrors stageData into it, and from then on holds the
         * latest stage of the most recently created activity.
         */
        @JvmField
        val startStage: BehaviorSubject<Stage> = BehaviorSubject.createDefault(Stage.ONBOARDING)

        /**
         * [openOnboarding] as the bindings call it statically: [mask] marks the arguments left at
         * their defaults (1 openAsSingleFragment, 2 navigateUpAtFirst, 4 trackOpened).
         */
        @JvmStatic
        @JvmName("openOnboarding\$default")
        fun openOnboardingWithDefaults(activity: MainActivity, openAsSingleFragment: Boolean, navigateUpAtFirst: Boolean, mask: Int) {
            // A set bit replaces its argument with false. For example, mask 3 gives
            // openOnboarding(false, false), mask 0 passes both arguments through, and trackOpened
            // always keeps its default of true.
            activity.openOnboarding(
                if (mask and 1 != 0) false else openAsSingleFragment,
                if (mask and 2 != 0) false else navigateUpAtFirst,
            )
        }

        /** The membership card's join button: the free member is offered the paid membership on the premium screen. */
        @JvmStatic
        fun openMembership(activity: MainActivity, @Suppress("UNUSED_PARAMETER") openAsSingleFragment: Boolean,
                           @Suppress("UNUSED_PARAMETER") navigateUpAtFirst: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int) =
            activity.navController.navigate(R.id.action_global_goPremium, Bundle().apply {
                // The premium screen gets PROFILE under "premiumPath"; the other arguments are
                // ignored.
                putSerializable("premiumPath", se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView.PROFILE)
            })
    }
}
