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
import se.velrivik.pitch.juarez.R

/**
 * The app as a person holds it: started from the launcher, driven by steps (`tap:<id name or text>`,
 * `type:<id name>=<text>`, `back`, `link:<uri>`, separated by ';'), read by its texts and its screen. After the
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

        /** Starts the stand-in (once) and points the app at it, unless the run names another backend. */
        fun useStandIn(port: Int = 0): Backend? {
            if (standIn == null && System.getProperty(BackendAddress.PROPERTY) == null && System.getenv(BackendAddress.ENV_VARIABLE) == null) {
                standIn = Backend().start(port)
                System.setProperty(BackendAddress.PROPERTY, standIn!!.url())
            }
            return standIn
        }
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
        activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
    }

    /** Runs [steps], each followed by a wait until the app is quiet. */
    fun run(steps: String): Phone = apply {
        for (step in steps.split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0] to it[1].replace("{code}", backend?.lastCode ?: "") }
            println("> $step")
            when (verb) {
                "tap" -> find(arg)?.let(::tapped)?.performClick() ?: error("nothing to tap: $arg")
                "type" -> arg.split('=', limit = 2).let { (name, text) -> (find(name) as EditText).setText(text) }
                "back" -> activity.onBackPressed()
                "link" -> activity = Robolectric.buildActivity(type, Intent(Intent.ACTION_VIEW, Uri.parse(arg))).setup().get()
                else -> error("unknown step: $step")
            }
            settle()
        }
    }

    /**
     * Runs the main looper, time going on, until the app is quiet: no main-looper work due and no request at the
     * stand-in for half a second of real time, or twenty seconds at most.
     */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20_000
        var quietSince = System.currentTimeMillis()
        var seen = backend?.log?.size ?: 0
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            val now = backend?.log?.size ?: 0
            if (now != seen || (backend?.inFlight?.get() ?: 0) > 0 || !looper.isIdle) {
                seen = now
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince > 500) {
                break
            }
        }
        looper.idle()
    }

    /** What a finger on [view] taps: the view, or the first clickable view around it (a tab's label taps its tab). */
    private fun tapped(view: View): View =
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view

    fun find(name: String): View? {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        if (id != 0) views().firstOrNull { it.id == id && it.isShown }?.let { return it }
        return views().firstOrNull { it.isShown && it is TextView && it.text.toString() == name }
    }

    /** The views of every window the app shows (dialogs and sheets last). */
    fun views(): List<View> = roots().flatMap(::all)

    private fun roots(): List<View> =
        listOf(activity.window.decorView) + (activity as? FragmentActivity)?.supportFragmentManager?.let(::dialogs).orEmpty()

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
