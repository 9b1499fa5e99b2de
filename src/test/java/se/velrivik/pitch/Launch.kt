package se.velrivik.pitch

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

/**
 * Starts the program as a phone would (the host's part only): Robolectric builds the application
 * from the manifest and launches its launcher activity in a phone-sized window, then the steps of -Dsteps run
 * ([Phone] says which), each followed by a wait until the app is quiet. The window is saved to -Dshot
 * (target/screen.png), and the screens shown and the texts on the screen are printed. The club's backend is
 * the stand-in (stubs/backend), started here on http://127.0.0.1:8080/, unless -Dpitch.backend.url or
 * PITCH_BACKEND_URL names another. Firebase starts as FirebaseInitProvider starts it on a phone, before the
 * application's onCreate, with the local run's Firebase project (-Dpitch.firebase.* or PITCH_FIREBASE_*), and the
 * manifest's providers are installed, as on a phone ([ProvidersAtStart]). Run: see README.md.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi")
class Launch {
    companion object {
        /** Before the application is built: the backend is the stand-in on this machine unless the run names another. */
        @JvmStatic
        @BeforeClass
        fun pointTheBackendHere() {
            Phone.useStandIn(Integer.getInteger("pitch.backend.port", 8080))
        }
    }

    @Test
    fun run() {
        val phone = Phone().apply { System.getProperty("signedin")?.let { signedIn(it) } }.start().run(System.getProperty("steps", ""))
        val root = phone.activity.window.decorView
        val shot = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val file = File(System.getProperty("shot", "target/screen.png"))
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
        println("screen: ${phone.screen()}")
        phone.texts().forEach { println("text: $it") }
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
    }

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
            androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            // A phone's Android Keystore (Robolectric has none), empty at each start.
            AndroidKeyStore.install()
            // The lists' diffs run on the thread that hands a list in (a phone's is a background thread, which a wait for
            // a quiet app can't see): a slow first diff no longer ends the wait before the new rows show.
            androidx.recyclerview.widget.AsyncDifferConfig.Builder::class.java.getDeclaredField("sDiffExecutor").apply { isAccessible = true }
                .set(null, java.util.concurrent.Executor { it.run() })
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
