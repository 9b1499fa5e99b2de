/*
 * Top-level helpers and extensions for the app's Android screens, grouped by concern: main-thread
 * execution, FLAG_SECURE window control, soft-keyboard focus, adapters between RxJava observables
 * and LiveData, an ExoPlayer media source with optional ads, user-facing error texts, and guarded
 * navigation. The toast helpers go through runOnMainThread, so a call from a worker thread blocks
 * until the toast has been shown. The screen-security helpers read CurrentUser each time they run
 * rather than caching it. Many functions have a Java-facing twin, marked with @JvmName or taking
 * the receiver as the first argument, that only delegates to the extension form.
 */
package se.velrivik.pitch.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.Spanned
import android.text.style.CharacterStyle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatEditText
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

import dialog.VideoOptionsDialog
import app.feed2.PinnedMatchesErrorLogger
import org.joda.time.LocalDateTime
import androidx.transition.TransitionSet
import androidx.transition.Slide
import androidx.transition.Transition
import app.ui.LiveDataSubscribeAction
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.entities.Country

/**
 * Runs block on the main thread and returns only once it has finished. Off the main thread, the
 * block is wrapped in a FutureTask, posted, and awaited with get(), so the caller is blocked
 * meanwhile. An exception thrown by block reaches that caller wrapped in an ExecutionException.
 * ArchTaskExecutor is library-restricted API, hence the RestrictedApi suppression.
 */
@SuppressLint("RestrictedApi")
fun runOnMainThread(block: () -> Unit) {
    ArchTaskExecutor.getInstance().run {
        if (isMainThread) {
            block()
        } else {
            FutureTask { block() }.also { postToMainThread(it) }.get()
        }
    }
}

/**
 * Adds FLAG_SECURE when force is true and the current user is not an admin, and clears it
 * otherwise. For example, force true with an admin user, or with no user known to be an admin,
 * gives: admin means cleared, non-admin or null user means secured. force false always clears.
 */
fun FragmentActivity.applyScreenSecurity(force: Boolean) {
    // A null current user counts as not admin, so force alone decides.
    val disable = force && !(CurrentUser.getCurrentUser()?.isAdmin ?: false)
    if (disable) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}

/** applyScreenSecurity with the activity as argument. */
@JvmName("applyScreenSecurityOf")
fun applyScreenSecurity(activity: FragmentActivity, force: Boolean) = activity.applyScreenSecurity(force)

/**
 * Same rule as the activity form, applied to the dialog's window. When the dialog has no window
 * yet, nothing happens.
 */
fun VideoOptionsDialog.applyDialogScreenSecurity(force: Boolean) {
    val disable = force && !(CurrentUser.getCurrentUser()?.isAdmin ?: false)
    window?.apply {
        if (disable) {
            addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else
            clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}


/** Focuses [view] and shows the soft keyboard (see View.focusWithKeyboard), with the view as argument. */
@JvmName("focusWithKeyboardOf")
fun focusWithKeyboard(view: View) = view.focusWithKeyboard()

/**
 * Requests focus 500 ms after the call and then shows the soft keyboard for the focused view. If
 * focus is refused, the runnable posts itself again every 100 ms until focus is granted.
 */
fun View.focusWithKeyboard() {
    val view = this
    runCatching {
        postDelayed(object : Runnable {
            override fun run() {
                if (view.requestFocus()) {
                    // For a ViewGroup, requestFocus may hand focus to a descendant, so the
                    // keyboard is shown for whichever child actually holds it.
                    val focused = if (view is ViewGroup) view.findFocus() else view
                    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(focused, InputMethodManager.SHOW_FORCED)
                } else view.postDelayed(this, 100)
            }
        }, 500)
    }
}

/**
 * Plays the animation resource on this view and calls onAnimationEnd when it finishes. The
 * function is inline, so the lambda must be crossinline because it is invoked from inside the
 * listener object.
 */
inline fun View.animateWithCallback(animRes: Int, crossinline onAnimationEnd: () -> Unit) {
    val animation =
        AnimationUtils.loadAnimation(context, animRes)
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            onAnimationEnd()
        }
    })
    startAnimation(animation)
}

/**
 * Wraps the binding handler in an ObservableBindingLiveData so it can be used where LiveData is
 * expected.
 */
fun BindingHandler<*>.toWrapper(): ObservableBindingLiveData<*> = ObservableBindingLiveData(this)

/**
 * Exposes this observable as an ObservableLiveData. isEager and the optional error logger are
 * passed through unchanged.
 */
fun <T> Observable<T>.toMediaWrapper(
        isEager: Boolean = true,
        errorHandler: PinnedMatchesErrorLogger? = null
): ObservableLiveData<T> = ObservableLiveData(this, errorHandler, isEager)

/**
 * [toMediaWrapper] with the source written first: each bit of [defaults] leaves an argument at its
 * default (1 isEager, which is true; 2 the error handler, which is none).
 */
fun <T> toMediaWrapper(source: Observable<T>, errorHandler: PinnedMatchesErrorLogger?, defaults: Int): ObservableLiveData<T> =
        source.toMediaWrapper(true, if (defaults and 2 != 0) null else errorHandler)

/** [toMediaWrapper] for an RxJava 3 source: the live data follows the same items and errors. */
fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.toMediaWrapper(
        isEager: Boolean = true,
        errorHandler: PinnedMatchesErrorLogger? = null
): ObservableLiveData<T> = Observable.create<T> { emitter ->
    val subscription = subscribe(emitter::onNext, emitter::onError, emitter::onComplete)
    // Disposing the RxJava 2 side also disposes the RxJava 3 subscription, so the upstream stops
    // when the live data stops observing.
    emitter.setCancellable { subscription.dispose() }
}.toMediaWrapper(isEager, errorHandler)

/**
 * Reads the fields from a Calendar in the device's default time zone, so the result is local
 * wall-clock time for this instant.
 */
fun Date.toDateTimeComponents(): LocalDateTime {
    val calendar = Calendar.getInstance().apply {
        timeInMillis = this@toDateTimeComponents.time
    }

    // MONTH is zero-based, so 1 is added and January becomes 1. HOUR_OF_DAY is the 24-hour field,
    // so 15:30 gives 15.
    return LocalDateTime(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DATE),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND),
            calendar.get(Calendar.MILLISECOND)
    )
}

/**
 * Turns the live data into an Observable whose subscription is handled by LiveDataSubscribeAction.
 */
fun LiveData<*>.toObservableState() = Observable.create(LiveDataSubscribeAction(this))

fun <T> Observable<T>.toPagedWrapper(): ObservableLiveData2<T> {
    return ObservableLiveData2(this)
}

/**
 * Pads values below 10 with a leading zero, so 5 gives "05" and 42 gives "42", as used for
 * clock-style output.
 */
fun Long.twoDigits(): String = if (this < 10) "0$this" else this.toString()

/**
 * Shows a plain toast through runOnMainThread, so it is safe to call from any thread; callers off
 * the main thread wait for it.
 */
fun Context.showToastOnMain(duration: Int, message: CharSequence) {
    runOnMainThread {
        Toast.makeText(this, message, duration).show()
    }
}

/**
 * Like showToastOnMain, but takes a string resource and inflates the toast under
 * R.style.ToastTheme via a ContextThemeWrapper.
 */
fun Context.showThemedToast(@StringRes message: Int, duration: Int) {
    runOnMainThread {
        Toast.makeText(ContextThemeWrapper(this, R.style.ToastTheme), message, duration).show()
    }
}

/**
 * Collects the transitions into one TransitionSet. A TransitionSet's default ordering plays its
 * children together, and an empty call gives an empty set.
 */
fun combine(vararg disps: Transition): TransitionSet {
    return TransitionSet().also { composite ->
        disps.forEach {
            composite.addTransition(it)
        }
    }
}

/** This transition and [other] together, in one set. */
fun Transition.combine(other: Transition): TransitionSet = combine(this, other)

/** The given transitions together, in one set ([combine]), under the name the older topic screen calls. */
fun animateWithCallback(vararg transitions: Transition): TransitionSet = combine(*transitions)

/**
 * Adds each pair as a JSON property, choosing the primitive type from the value's runtime type.
 * Values of any other type are skipped without error. A repeated key replaces the earlier value,
 * so the last pair wins.
 */
fun JsonObject.addJsonProperties(vararg parameter: Pair<String, Any>) {
    for ((key, value) in parameter) {
        when (value) {
            is String -> addProperty(key, value)
            is Char -> add(key, JsonPrimitive(value))
            is Number -> add(key, JsonPrimitive(value))
            is Boolean -> add(key, JsonPrimitive(value))
        }
    }
}

/**
 * Restricts the slide to the given views, in the order passed.
 */
fun Slide.attachViews(vararg views: View) {
    for (view in views) {
        addTarget(view)
    }
}

/**
 * Builds a progressive or adaptive media source for uri through DefaultMediaSourceFactory. Ad
 * playback is wired in only when playerView, adsLoader and adTagUrl are all non-null; otherwise
 * the factory has no ads loader.
 */
fun createAdMediaSource(
        uri: Uri,
        context: Context,
        playerView: PlayerView?,
        adsLoader: AdsLoader?,
        adTagUrl: String?
): MediaSource {

    // Builds the HTTP user agent from the package name, the installed version name, and the OS
    // release. For package p, version 1.2 and Android 12, it gives "p/1.2 (Linux;Android 12)
    // ExoPlayerLib/2.15.0".
    fun getUserAgent(): String {
        val applicationName: String = context.packageName
        // If the package info lookup fails, the version part becomes "?".
        val applicationVersion: String = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            "?"
        }
        return applicationName + "/" + applicationVersion + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/" + "2.15.0"
    }

    val dataSourceFactory = DefaultDataSourceFactory(context , getUserAgent())

    // The ad tag URI is put on the media item whenever a tag URL is given, even if the ads loader
    // itself was not attached.
    val adTagUriMediaItem = adTagUrl?.let { Uri.parse(it) }

    val mediaSourceFactory: DefaultMediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory, DefaultExtractorsFactory())
            .apply {

                if (playerView != null && adsLoader != null && adTagUrl != null) {
                    setAdsLoaderProvider {
                        adsLoader
                    }
                    setAdViewProvider(playerView)
                }
            }

    return mediaSourceFactory.createMediaSource(
            MediaItem.Builder()
                    .setUri(uri)
                    .setAdTagUri(adTagUriMediaItem)
                    .build(),
    )
}

/**
 * Creates a DebouncedLiveData over defaultValue with the given delay and time unit.
 */
fun createTimer(
        delay: Long,
        defaultValue: MediatorLiveData<Any>,
        timeUnit: TimeUnit,
): DebouncedLiveData<Any> {
    return DebouncedLiveData(delay, defaultValue, timeUnit)
}

/** Dismisses every dialog of this manager and of its fragments' managers. */
@JvmName("dismissAllDialogsOf")
fun FragmentManager.dismissAllDialogs() = dismissAllDialogs(this)

/**
 * Walks the fragment tree depth first. It dismisses each DialogFragment with state loss allowed,
 * so it also works after the state has been saved, and then descends into every fragment's child
 * manager, dialogs included.
 */
fun dismissAllDialogs(fragmentManager: FragmentManager) {
    for (it in fragmentManager.fragments) {
        (it as? DialogFragment)?.dismissAllowingStateLoss()
        dismissAllDialogs(it.childFragmentManager)
    }
}

/**
 * Creates a MediatorLiveData that copies each value of this live data. Like any mediator source,
 * it only receives values while the mediator has active observers.
 */
fun LiveData<*>.mediatorFrom(): MediatorLiveData<Any> {
    return MediatorLiveData<Any>()
            .apply {
                addSource(this@mediatorFrom) { value = it }
            }
}

/**
 * Converts dp to pixels with the display density. For example, 16 dp at density 2.0 gives 32.0. A
 * null resources argument throws a NullPointerException.
 */
fun dpToPx(dp: Float, resources: Resources?): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources!!.displayMetrics)
}

/** These dp in pixels of [resources]' display (see [dpToPx]). */
@JvmName("dpToPxOf")
fun Float.dpToPx(resources: Resources?): Float = dpToPx(this, resources)

/**
 * Reads one Calendar field of date in the default time zone and locale. Calendar.MONTH, for
 * instance, is zero-based, so March gives 2.
 */
fun getDateField(field: Int, date: Date): Int {
    val instance = Calendar.getInstance()
    instance.setTimeInMillis(date.time)
    return instance.get(field)
}

/**
 * Loads all countries and maps them with FindCountryByCode, given the default locale plus the
 * network and SIM country codes. Both codes are lowercased with the default locale first.
 */
fun Application.getCountries(): Single<Country> {
    val defaultLocale = Locale.getDefault()
    val telephonyManager =
        getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val simCountry = telephonyManager.simCountryIso.lowercase(defaultLocale)
    val networkCountry = telephonyManager.networkCountryIso.lowercase(defaultLocale)
    return Country.getAll(this).map(FindCountryByCode(defaultLocale, networkCountry, simCountry))
}

/** The app's locale for this context (see [getAppLocale]). */
val Context.appLocale: Locale
    @JvmName("appLocaleOf") get() = getAppLocale()

/**
 * Prefers the locale saved through JuarezFlavor, then the first configuration locale. If both are
 * null or either lookup throws, it builds a locale from the R.string.language_code resource.
 */
fun Context.getAppLocale(): Locale {
    val locale = kotlin.runCatching {
        JuarezFlavor.getSavedLocale()
            ?: resources.configuration.locales[0]
    }.getOrNull()
    return locale ?: Locale(getString(R.string.language_code))
}

/**
 * Maps an error to text for the user. A CompositeException yields one line per inner error, mapped
 * recursively, so an invalid_code error plus a network error gives the confirmation error above
 * the check-internet text. A ForzaException with an unknown error type falls back to its localized
 * message. Every other throwable is treated as a connection problem.
 */
fun Throwable.getErrorMessage(context: Context): CharSequence {

    fun mapException(exception: Throwable): CharSequence {
        return when (exception) {
            is CompositeException -> exception.exceptions.joinToString(separator = "\n") {
                mapException(it)
            }
            is ForzaException -> when (exception.errorType) {
                "invalid_phone_number" -> context.getText(R.string.wrong_phone_format_message)
                "invalid_code" -> context.getString(R.string.confirmation_error)
                "internal_server_error" -> context.getText(R.string.server_is_being_updated)
                else -> exception.localizedMessage
            }
            else -> context.getText(R.string.check_internet)
        }
    }

    return mapException(this)
}

/**
 * Chooses a dialog title for the error. internal_server_error gives an empty title,
 * invalid_phone_number its own title, and any other ForzaException the generic API error title.
 * All other throwables, CompositeException included, get the no-connection title.
 */
fun Throwable.getErrorTitle(context: Context): CharSequence {

    fun mapException(exception: Throwable): CharSequence {
        return when (exception) {
            is ForzaException -> when {
                exception.errorType == "internal_server_error" -> ""
                exception.errorType == "invalid_phone_number" -> context.getText(R.string.wrong_phone_format)
                else -> context.getText(R.string.api_error_title)
            }
            else -> context.getText(R.string.no_connection)
        }
    }

    return mapException(this)
}

/**
 * Creates a Logging named after the receiver's runtime class simple name.
 */
fun Any.getClassTag(): Logging {
    return Logging(this::class.java.simpleName)
}
/**
 * Adds a mutability flag according to the platform level: FLAG_IMMUTABLE on API 34 and above,
 * FLAG_MUTABLE on API 31 to 33, and nothing below that. For example, FLAG_UPDATE_CURRENT on API 33
 * becomes FLAG_MUTABLE or FLAG_UPDATE_CURRENT.
 */
fun withPendingIntentFlags(flags: Int): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) PendingIntent.FLAG_IMMUTABLE or flags
    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or flags
    else flags
}

/**
 * Hides the keyboard for this view's window and optionally clears focus. Any exception is returned
 * inside the Result rather than thrown.
 */
fun View.hideKeyboard(clearFocus: Boolean): Result<Unit> {
    return kotlin.runCatching {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
            hideSoftInputFromWindow(windowToken, 0)
            if (clearFocus) this@hideKeyboard.clearFocus()
        }
    }
}

/** Hides the soft keyboard of [activity] (see Activity.hideKeyboardFromActivity), with the activity as argument. */
@JvmName("hideKeyboardOf")
fun hideKeyboardFromActivity(activity: Activity) = activity.hideKeyboardFromActivity()

fun Activity.hideKeyboardFromActivity() {
    // Any failure here is swallowed, so the call never throws.
    kotlin.runCatching {
        val imm: InputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(this)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Hides the keyboard and then clears focus. If hiding throws, the exception is swallowed and
 * clearFocus is not reached.
 */
fun AppCompatEditText.hideKeyboardAndClearFocus() {
    kotlin.runCatching {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
        clearFocus()
    }
}

/**
 * Highlights every whole word found in words and returns whether at least one was found. Matches
 * are lowercased before the lookup, so the list must hold lowercase entries. Every span passed in
 * must be a CharacterStyle. For "Bad day" with words ["bad"], the range 0..2 is matched and the
 * spans cover 0 until 3.
 */
fun Spannable.highlightWords(words: List<String>, vararg span: Any): Boolean {
    // Spans from a previous call (the wraps of these spans) are removed first, so words that are no
    // longer present lose their highlight.
    getSpans(0, length, CharacterStyle::class.java).filter { it.underlying in span }.forEach { removeSpan(it) }
    var isProfane = false
    // \w+ splits on anything other than letters, digits and underscore, so "bad_word" is a single
    // token and "bad-word" is two.
    Regex("\\w+").findAll(this).forEach { match ->
        if (words.contains(match.value.lowercase(Locale.getDefault()))) {
            // The span end is exclusive, hence last + 1. A span object marks one range only, so each
            // match gets its own wrap of it.
            span.forEach { setSpan(CharacterStyle.wrap(it as CharacterStyle), match.range.first, match.range.last + 1, Spanned.SPAN_USER) }
            isProfane = true
        }
    }
    return isProfane
}

/**
 * True only when the FLAG_SECURE bit is set in the window attributes; other flag bits are ignored
 * by the mask.
 */
fun FragmentActivity.isScreenSecured() = this.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE == WindowManager.LayoutParams.FLAG_SECURE

/**
 * Delegates to the lifecycle map transform. The mapper runs on the main thread for each new value,
 * and only while the result is observed.
 */
fun <X, Y> MutableLiveData<X>.mapLiveData(mapper: (X) -> Y): LiveData<Y> {
    return map(mapper)
}
/**
 * Navigates only if resId resolves to an action, first on the current destination and then on the
 * graph, and that action does not lead to the current destination. For example, a second tap made
 * after the first has already reached B finds the graph action to B, but B is current, so the tap
 * is ignored. Skipped calls are logged and recorded as a non-fatal Crashlytics exception instead
 * of throwing.
 */
fun NavController.navigateSafely(
        @IdRes resId: Int,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
) {
    val currentDestination: NavDestination? = currentDestination
    var action: NavAction? = currentDestination?.getAction(resId)

    if (action == null) {
        action = graph.getAction(resId)
    }

    // With no current destination, any resolved action is allowed.
    val isNotCurrentDestination = currentDestination == null || currentDestination.id != action?.destinationId
    if (action != null && isNotCurrentDestination) {
        navigate(resId, args, navOptions, navigatorExtras)
    } else {
        getClassTag().logger.warn("Warning: destination was not found for this controller")
        FirebaseCrashlytics.getInstance().recordException(
                IllegalStateException(
                        "Warning: destination was not found for this controller. Current destination: ${currentDestination?.label} action:${action?.toString()}"
                )
        )
    }
}

/**
 * Shorthand for navigateSafely with no options or extras. args defaults to null.
 */
fun NavController.navigate(
        @IdRes resId: Int,
        args: Bundle? = null,
) {
    navigateSafely(resId, args, null, null)
}

/**
 * [navigate] (navigateSafely) with the controller written first, as the Java bindings call it: a set bit of
 * [defaults] leaves [args] at its default, none.
 */
fun navigate(navController: NavController, @IdRes resId: Int, args: Bundle?, defaults: Int) =
    navController.navigateSafely(resId, if (defaults != 0) null else args, null, null)

/**
 * Guarded navigation by the directions' action id and arguments.
 */
infix fun NavController.navigateTo(dest: NavDirections) {
    navigateSafely(dest.actionId, dest.arguments, null, null)
}

/** Opens [url] in a custom tab of this context (see [openCustomTab]). */
@JvmName("openCustomTabIn")
fun Context.openCustomTab(url: String) = openCustomTab(this, url)

/**
 * Opens url in a Custom Tab with the default builder settings.
 */
fun openCustomTab(context: Context, url: String) {
    CustomTabsIntent.Builder()
            .build()
            .launchUrl(context, url.toUri())
}

/**
 * Opens the link with an ACTION_VIEW intent. Any exception from startActivity, such as no app
 * handling the link, is swallowed.
 */
fun openUrl(context: Context, link: String) {
    val intent = Intent(Intent.ACTION_VIEW, link.toUri())
    runCatching { context.startActivity(intent) }
}

/**
 * Does nothing when destinationId is already current. If it is on the back stack, pops back to it
 * and keeps it. Otherwise it navigates with navigationAction through NavController's own
 * navigate(NavDirections), not the guarded form.
 */
fun NavController.navigateIfNotCurrent(
        destinationId: Int,
        navigationAction: NavDirections,
) {
    val currentDestination = currentDestination
    val isCurrent = currentDestination != null && currentDestination.id == destinationId
    if (!isCurrent) {
        // getBackStackEntry throws when the destination is not on the stack, so a failure here
        // means "not present".
        val backStackEntry = kotlin.runCatching {
            getBackStackEntry(destinationId)
        }.getOrNull()
        if (backStackEntry != null) {
            this.popBackStack(destinationId, false)
        } else {
            navigate(navigationAction)
            LogTags.navLogger.info(navigationAction.toString())
        }
    }
}

/**
 * Replaces, in place, every element matching where and returns how many were replaced. For
 * example, [1,2,3,2] with where { it == 2 } and new 9 becomes [1,9,3,9] and returns 2.
 */
inline fun <T> ArrayList<T>.replaceWhere(new: T, where: (T) -> Boolean): Int {
    return this.indices.fold(0) { acc, i ->
        if (where(this[i])) {
            this[i] = new
            acc + 1
        } else acc
    }
}

/**
 * Returns a copy with only the first element equal to oldValue replaced. The receiver is
 * unchanged, and when there is no match the copy is returned as is.
 */
fun <T> Iterable<T>.replaceFirst(oldValue: T, newValue: T): List<T> {
    val mutableList = toMutableList()
    with(mutableList) {
        val i = indexOf(oldValue)
        if (i < 0) return mutableList
        set(i, newValue)
    }
    return mutableList
}

/** getErrorMessage with the context first, as text. */
fun getErrorMessage(context: Context, throwable: Throwable): String = throwable.getErrorMessage(context).toString()

/** getErrorTitle with the context first. */
fun getErrorTitle(context: Context, throwable: Throwable): CharSequence = throwable.getErrorTitle(context)

/** A toast of [text] shown on the main thread, for [displayLength] (a Toast length). */
fun showToastOnMain(app: Context, text: CharSequence, displayLength: Int) = app.showToastOnMain(text, displayLength)

/** showToastOnMain with the duration first. */
fun showToastOnMain(duration: Int, context: Context, message: CharSequence) = context.showToastOnMain(duration, message)

/** A toast of [message] shown on the main thread. */
fun showToast(duration: Int, context: Context, message: CharSequence) = context.showToastOnMain(duration, message)

/** A themed toast of the string [message]. */
fun showToast(context: Context, @StringRes message: Int, duration: Int) = context.showThemedToast(message, duration)

/** A themed toast of the string [message]. */
@JvmName("showToastFrom")
fun Context.showToast(@StringRes message: Int, duration: Int) = showThemedToast(message, duration)

/** The text of [throwable]'s error message. */
fun errorMessage(context: Context, throwable: Throwable): String = getErrorMessage(context, throwable)

/** getErrorMessage of [throwable] in this context, as text. */
@JvmName("errorMessageIn")
fun Context.getErrorMessage(throwable: Throwable): String = throwable.getErrorMessage(this).toString()

/** Whether the activity's window hides its content from screenshots (FLAG_SECURE), as premium video asks. */
var FragmentActivity.isHidePlayerContent: Boolean
    get() = isScreenSecured()
    set(value) = applyScreenSecurity(value)

/** The same for the video options dialog's window. */
var VideoOptionsDialog.isHidePlayerContent: Boolean
    get() = window?.attributes?.let { it.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 } ?: false
    set(value) = applyDialogScreenSecurity(value)

/** Navigates by [directions] unless the action does not lead anywhere from here. */
fun navigateSafe(navController: NavController, directions: NavDirections) = navController.navigateTo(directions)

/** Navigates by the action [resId] unless it does not lead anywhere from here. */
fun NavController.navigateSafe(@IdRes resId: Int) = navigateSafely(resId, null, null, null)
