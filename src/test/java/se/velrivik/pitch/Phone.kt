package se.velrivik.pitch

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.config.BackendAddress
import backend.Backend
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import se.velrivik.pitch.juarez.R

/**
 * The app as a person holds it: started from the launcher, driven by steps (`tap:<id name or text, or a link's words in a text>`,
 * `type:<id name>=<text>` (a number picker is turned to the number), `key:<id name>` (the keyboard's action key on a field), `scroll:<id name>`, `back`, `link:<uri>`,
 * `push:<key>=<value>&...` (a push message handed to the app's messaging service as Firebase delivers it),
 * `notification:<title>` (tapping the notification posted with that title), `nfc:<uri>` (an NFC tag holding that URI held to
 * the phone), `answer:<id name or text>` (a tap as soon as
 * it shows: the wait before it ends there, as a finger answers a question on a timer), separated by ';'), read by its texts
 * and its screen. After the
 * start and after each step it runs the main looper until the app is quiet. In a step's text `{code}` is the
 * last code the stand-in sent (an SMS or e-mail read off the phone).
 */
class Phone(val backend: Backend? = standIn) {
    private val app = RuntimeEnvironment.getApplication()
    private val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    private val type = Class.forName(launch.component!!.className) as Class<Activity>
    lateinit var activity: Activity
        private set

    companion object {
        /** The stand-in of the club's backend, one for the whole run, on [port] (0: any free port). */
        var standIn: Backend? = null
            private set

        /**
         * Starts the stand-in (once in each Robolectric sandbox, whose class loader keeps its own [standIn]) and points
         * the app at it, unless the run names another backend; its data goes back to the seed's, so that each test
         * class starts from the seed.
         */
        fun useStandIn(port: Int = 0): Backend? {
            val named = System.getenv(BackendAddress.ENV_VARIABLE) != null ||
                System.getProperty(BackendAddress.PROPERTY) != null && System.getProperty(STAND_IN) == null
            if (standIn == null && !named) standIn = Backend().start(port)
            return standIn?.also {
                it.store.load()
                System.setProperty(BackendAddress.PROPERTY, it.url())
                System.setProperty(STAND_IN, it.url())
            }
        }

        /** Set while the backend setting points at a stand-in that a test started (not a backend the run named). */
        private const val STAND_IN = "pitch.backend.standin"
    }

    /** Stores a session of the seed's fan with [email] as the app keeps its account, so that it starts signed in. */
    fun signedIn(email: String): Phone = apply {
        val user = backend!!.store.findBy("users", "email", email)!!
        val tokens = backend.openSession(user["id"].asString)
        val accounts = AccountManager.get(app)
        val account = Account(app.getString(R.string.app_name), app.getString(R.string.account_type))
        accounts.addAccountExplicitly(account, tokens["refresh"].asString, null)
        accounts.setAuthToken(account, app.getString(R.string.auth_token_type), tokens["access"].asString)
    }

    /** Launches the launcher activity (or the app with [intent]) and waits until it is quiet. */
    fun start(intent: Intent = launch): Phone = apply {
        // A phone grants the manifest's install-time permission at install (Robolectric does not): Branch checks it before a link.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
        // The phone has an NFC reader (the collect-ID scan asks for it).
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true)
        activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
    }

    /** Runs [steps], each followed by a wait until the app is quiet. */
    fun run(steps: String): Phone = apply {
        val all = steps.split(';').map { it.trim() }.filter { it.isNotEmpty() }
        for ((index, step) in all.withIndex()) {
            val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0] to it[1].replace("{code}", backend?.lastCode ?: "") }
            println("> $step")
            when (verb) {
                // A finger on a view that takes no taps (a row's title) taps the row that holds it.
                "tap", "answer" -> (tappable(arg) ?: find(arg))?.let { v ->
                    // A row of a list (an alert's options, a popup menu's items) is tapped through its list.
                    val row = generateSequence(v) { it.parent as? View }.firstOrNull { it.parent is android.widget.AdapterView<*> } ?: v
                    val list = row.parent as? android.widget.AdapterView<*>
                    if (list != null) list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)))
                    else tapped(v).performClick()
                } ?: tapLink(arg) ?: error("nothing to tap: $arg")
                "type" -> arg.split('=', limit = 2).let { (name, text) -> find(name).let { if (it is android.widget.NumberPicker) pick(it, text.toInt()) else (it as EditText).setText(text) } }
                // A finger's swipe up on a list: it moves by one height of the list.
                "scroll" -> (find(arg) ?: error("nothing to scroll: $arg")).let { it.scrollBy(0, it.height) }
                // The back key goes to the window in front: a shown dialog, else the activity.
                "back" -> frontDialog()?.onBackPressed() ?: activity.onBackPressed()
                // The keyboard's action key on a field (its editor action), where a form sends on it.
                "key" -> (find(arg) as? TextView ?: error("no field: $arg")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
                // Time passing on the phone (seconds of real time), for what the app polls on a timer (the feed's pinned matches).
                "wait" -> Thread.sleep(arg.toLong() * 1000)
                // A toolbar's menu item by its title, as a finger picks it from the toolbar's overflow.
                "menu" -> views().filterIsInstance<androidx.appcompat.widget.Toolbar>().filter { it.isShown }.firstNotNullOfOrNull { bar ->
                    (0 until bar.menu.size()).map { bar.menu.getItem(it) }.firstOrNull { it.isVisible && it.title.toString() == arg }?.let { bar.menu.performIdentifierAction(it.itemId, 0) }
                } ?: error("no menu item: $arg")
                "link" -> activity = Robolectric.buildActivity(type, Intent(Intent.ACTION_VIEW, Uri.parse(arg))).setup().get()
                "push" -> push(arg.split('&').associate { it.substringBefore('=') to Uri.decode(it.substringAfter('=')) })
                // The open file picker answers with a photo of the phone's gallery.
                "pick" -> Gallery.pick(activity, arg)
                "notification" -> activity = Robolectric.buildActivity(type, notificationIntent(arg)).setup().get()
                "nfc" -> nfc(arg)
                else -> error("unknown step: $step")
            }
            settle(all.getOrNull(index + 1)?.takeIf { it.startsWith("answer:") }?.substringAfter(':'))
        }
    }

    /** Hands a push message with [data] to the app's messaging service, as Firebase delivers one (notifications allowed). */
    fun push(data: Map<String, String>) {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val delivery = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val service = app.packageManager.queryIntentServices(delivery, 0).single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val messaging = Robolectric.buildService(Class.forName(service) as Class<android.app.Service>).create().get()
        (messaging as com.google.firebase.messaging.FirebaseMessagingService).handleIntent(
            Intent("com.google.android.c2dm.intent.RECEIVE").apply { data.forEach { (key, value) -> putExtra(key, value) } })
    }

    /**
     * Holds an NFC tag whose NDEF message is the URI [uri] to the phone: the NFC host fills the tag into the intent of the
     * screen that asked for tags (foreground dispatch) and hands it to the activity, as a new intent.
     */
    fun nfc(uri: String) {
        val dispatch = shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(app)).intent ?: error("no screen reads NFC tags")
        val tag = Intent(shadowOf(dispatch).savedIntent).setAction(android.nfc.NfcAdapter.ACTION_NDEF_DISCOVERED).setData(Uri.parse(uri))
            .putExtra(android.nfc.NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(android.nfc.NdefMessage(android.nfc.NdefRecord.createUri(uri))))
            .putExtra(android.nfc.NfcAdapter.EXTRA_TAG, org.robolectric.shadows.ShadowNfcAdapter.createMockTag())
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, tag)
    }

    /** What tapping the posted notification whose title is [title] starts. */
    fun notificationIntent(title: String): Intent {
        val manager = app.getSystemService(android.app.NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications
            .first { it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)?.toString() == title }
        return shadowOf(notification.contentIntent).savedIntent
    }

    /**
     * Runs the main looper, time going on, until the app is quiet: no main-looper work due and no request at the
     * stand-in for half a second of real time, or twenty seconds at most.
     */
    fun settle(until: String? = null) {
        val looper = shadowOf(Looper.getMainLooper())
        // Before an answer the frames keep to the looper's time (an unpaused one runs an animation to its end at once).
        ShadowChoreographer.setPaused(until != null)
        val end = System.currentTimeMillis() + 20_000
        var quietSince = System.currentTimeMillis()
        var seen = backend?.log?.size ?: 0
        var shown = false
        var quietTurns = 0 // and half a second of the looper's time, which a busy machine may run slower than real time
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            // It ends a turn after the answer shows, once that turn's frame has drawn it (and bound its clicks).
            if (until != null && (backend?.inFlight?.get() ?: 0) == 0 && find(until) != null) if (shown) return ShadowChoreographer.setPaused(false) else shown = true
            val now = backend?.log?.size ?: 0
            if (now != seen || (backend?.inFlight?.get() ?: 0) > 0 || !looper.isIdle) {
                seen = now
                quietSince = System.currentTimeMillis()
                quietTurns = 0
            } else if (++quietTurns >= 10 && System.currentTimeMillis() - quietSince > 500) {
                break
            }
        }
        ShadowChoreographer.setPaused(false)
        looper.idle()
    }

    /** What a finger on [view] taps: the view, or the first clickable view around it (a tab's label taps its tab). */
    private fun tapped(view: View): View =
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view

    /** Turns a picker to [value] as a person's swipe does: its value-change listener hears of it. */
    private fun pick(picker: android.widget.NumberPicker, value: Int) =
        android.widget.NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, value, true).let { }

    /** Taps the link (a ClickableSpan) that shows [words] inside a shown text, as a finger on those words does. */
    private fun tapLink(words: String): Unit? = views().filter { it.isShown && it is TextView }.firstNotNullOfOrNull { v ->
        val text = (v as TextView).text as? android.text.Spanned ?: return@firstNotNullOfOrNull null
        text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
            .firstOrNull { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == words }?.onClick(v)
    }

    /** The first shown text [words] that a finger's tap acts on: a button, not a chat row with the same words above it. */
    private fun tappable(words: String): View? = views().firstOrNull { v ->
        v.isShown && v is TextView && v.text.toString() == words &&
            generateSequence<View>(v) { it.parent as? View }.any { it.isClickable || it.parent is android.widget.AdapterView<*> }
    }

    fun find(name: String): View? {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        if (id != 0) views().firstOrNull { it.id == id && it.isShown }?.let { return it }
        return views().firstOrNull { it.isShown && it is TextView && it.text.toString() == name }
    }

    /** The views of every window the app shows (dialogs and sheets last). */
    fun views(): List<View> = roots().flatMap(::all)

    private fun roots(): List<View> =
        listOf(activity.window.decorView) + (activity as? FragmentActivity)?.supportFragmentManager?.let(::dialogs).orEmpty() +
            // A dialog shown without a fragment (an alert's options).
            listOfNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView) +
            // A popup's window (a sub-window: a PopupMenu's items), which only the window manager holds.
            Class.forName("android.view.WindowManagerGlobal").let { global ->
                (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>)
            }.filterIsInstance<View>().filter { (it.layoutParams as? android.view.WindowManager.LayoutParams)?.type in 1000..1999 && it.isShown }

    /** The dialog in front (the last shown of the dialog fragments, or one shown without a fragment), if one shows. */
    private fun frontDialog(): android.app.Dialog? {
        fun shown(manager: FragmentManager): List<android.app.Dialog> = manager.fragments.flatMap { fragment ->
            listOfNotNull((fragment as? androidx.fragment.app.DialogFragment)?.dialog) + shown(fragment.childFragmentManager) }
        return ((activity as? FragmentActivity)?.supportFragmentManager?.let(::shown).orEmpty() +
            listOfNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog())).lastOrNull { it.isShowing }
    }

    private fun dialogs(manager: FragmentManager): List<View> = manager.fragments.flatMap { fragment ->
        listOfNotNull((fragment as? androidx.fragment.app.DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView) +
            dialogs(fragment.childFragmentManager)
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** The texts shown, in the order of the views. */
    fun texts(): List<String> = views().filter { it.isShown && it is TextView && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    /** The screens shown: the activity and each visible fragment inside it, outermost first, hosts left out. */
    fun screen(): String {
        fun shown(manager: FragmentManager): List<Fragment> = manager.fragments.filter { it.isVisible || it.isAdded && it is androidx.fragment.app.DialogFragment }
            .flatMap { (if (it is NavHostFragment) emptyList() else listOf(it)) + shown(it.childFragmentManager) }
        return (listOf(activity.javaClass.simpleName) +
            ((activity as? FragmentActivity)?.supportFragmentManager?.let(::shown).orEmpty().map { it.javaClass.simpleName })).joinToString(" > ")
    }
}
