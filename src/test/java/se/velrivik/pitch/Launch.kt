package se.velrivik.pitch

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.config.BackendAddress
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the program as a phone would (the host's part only): Robolectric builds the application
 * from the manifest and launches its launcher activity, then the steps of -Dsteps run, separated
 * by ';': `tap:<id name or text>`, `type:<id name>=<text>`, `back`, `link:<uri>`. The window is
 * saved to -Dshot (target/screen.png) and the texts on the screen are printed. The club's backend
 * is this machine (http://127.0.0.1:8080/) unless -Dpitch.backend.url or PITCH_BACKEND_URL says
 * otherwise. Firebase starts as FirebaseInitProvider starts it on a phone, before the application's
 * onCreate, with the local run's Firebase project (-Dpitch.firebase.* or PITCH_FIREBASE_*), and the
 * manifest's providers are installed, as on a phone ([ProvidersAtStart]). Run: see README.md.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Launch.ProvidersAtStart::class])
class Launch {
    companion object {
        /** Before the application is built: the backend is this machine unless the run names another. */
        @JvmStatic
        @BeforeClass
        fun pointTheBackendHere() {
            if (System.getProperty(BackendAddress.PROPERTY) == null && System.getenv(BackendAddress.ENV_VARIABLE) == null) {
                System.setProperty(BackendAddress.PROPERTY, "http://127.0.0.1:8080/")
            }
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun run() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        var activity: Activity = Robolectric.buildActivity(type, launch).setup().get()
        settle()
        for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
            println("> $step")
            when (verb) {
                "tap" -> find(activity, arg)?.performClick() ?: error("nothing to tap: $arg")
                "type" -> arg.split('=', limit = 2).let { (name, text) ->
                    (find(activity, name) as EditText).setText(text)
                }
                "back" -> activity.onBackPressed()
                "link" -> activity = Robolectric.buildActivity(type, Intent(Intent.ACTION_VIEW, Uri.parse(arg)))
                    .setup().get()
                else -> error("unknown step: $step")
            }
            settle()
        }
        val root = activity.window.decorView
        val shot = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val file = File(System.getProperty("shot", "target/screen.png"))
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
        texts(root).forEach { println("text: $it") }
    }

    private fun settle() = repeat(3) { ShadowLooper.idleMainLooper(); shadowOf(android.os.Looper.getMainLooper()).idle() }

    private fun find(activity: Activity, name: String): View? {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        if (id != 0) activity.findViewById<View>(id)?.let { return it }
        return all(activity.window.decorView).firstOrNull { it.isShown && it is TextView && it.text.toString() == name }
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = all(view).filter { it.isShown && it is TextView && it.text.isNotBlank() }
        .map { (it as TextView).text.toString() }

    /**
     * What a phone does before the application's onCreate and Robolectric does not: it installs the
     * manifest's content providers (androidx.startup: WorkManager) and FirebaseInitProvider starts
     * Firebase. Here Application.onCreate, which ForzaApplication calls first, does both. The Firebase
     * project is a setting: -Dpitch.firebase.app_id / api_key / project_id / sender_id, or
     * PITCH_FIREBASE_APP_ID ...; no project is shipped, so a local run gets local identifiers and a
     * placeholder key of the form Firebase checks (no Firebase server accepts it).
     */
    @Implements(Application::class)
    class ProvidersAtStart : ShadowApplication() {
        @RealObject
        private lateinit var application: Application

        @Implementation
        fun onCreate() {
            // Each test's application is a new process on a phone: the last one's library singletons go.
            com.squareup.picasso.Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
            application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS)
                .providers?.forEach { info ->
                    (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(application, info)
                }
            if (FirebaseApp.getApps(application).isEmpty()) {
                FirebaseApp.initializeApp(
                    application,
                    FirebaseOptions.Builder()
                        .setApplicationId(setting("app_id", "1:000000000000:android:0000000000000000"))
                        .setApiKey(setting("api_key", "A-local-run-placeholder-not-a-key------"))
                        .setProjectId(setting("project_id", "pitch-local"))
                        .setGcmSenderId(setting("sender_id", "000000000000"))
                        .build()
                )
            }
        }

        private fun setting(name: String, localRun: String): String =
            System.getProperty("pitch.firebase.$name") ?: System.getenv("PITCH_FIREBASE_${name.uppercase()}") ?: localRun
    }
}
