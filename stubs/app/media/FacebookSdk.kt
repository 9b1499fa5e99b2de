// app.media: the Facebook SDK's (com.facebook.android:facebook-core, served) Graph request, SDK settings and user settings under the names the merged SDK code of app.media gives them; requests and settings hand on to the served FacebookSdk and GraphRequest. The SDK keeps its user settings private, so UserSettings keeps them itself, in the SDK's settings file.
package app.media

import android.content.Context
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/** A Graph API request (GraphRequest): a path, its parameters and the callback told of its progress. */
class ApiRequest private constructor(
    private val accessToken: AccessToken?,
    private val graphPath: String?,
    @JvmField var callback: Callback?,
) {
    @JvmField var parameters: Bundle = Bundle()

    /** Sends the request on this thread (GraphRequest.executeAndWait) and answers its response. */
    fun execute(): Response {
        val request = GraphRequest.newGraphPathRequest(accessToken, graphPath, null)
        request.parameters = parameters
        return Response(request.executeAndWait().jsonObject)
    }

    /** A request's callback. */
    interface Callback

    /** A callback that is also told when the request's upload or download progresses. */
    interface ProgressCallback : Callback {
        fun onProgress()
    }

    /** A request's response: its JSON body, null when there is none. */
    class Response(@JvmField val json: JSONObject?)

    object Factory {
        /** A GET request for a Graph path (GraphRequest.newGraphPathRequest). */
        @JvmStatic
        fun newPathRequest(accessToken: AccessToken?, graphPath: String?, callback: Callback?): ApiRequest =
            ApiRequest(accessToken, graphPath, callback)
    }

    companion object {
        @JvmField val TAG: String = GraphRequest::class.java.simpleName
    }
}

/** FacebookSdk: the application's Facebook app id and context. */
object Sdk {
    @JvmStatic
    fun getApplicationId(): String = FacebookSdk.getApplicationId()

    @JvmStatic
    fun getApplicationContext(): Context = FacebookSdk.getApplicationContext()
}

/** FacebookSdk's settings: how many bytes pass between two progress callbacks. */
object SdkSettings {
    @JvmField val progressThreshold = ProgressThreshold()

    class ProgressThreshold {
        fun get(): Long = FacebookSdk.getOnProgressThreshold()
    }
}

/** The SDK's user settings (UserSettingsManager), kept in the SDK's settings file. */
object UserSettings {
    private const val PREFERENCES = "com.facebook.sdk.USER_SETTINGS"

    /** One setting: its key, its value (null until known) and when it was last fetched. */
    open class Setting(@JvmField val key: String, @JvmField val defaultValue: Boolean) {
        @JvmField var value: Boolean? = null
        @JvmField var lastTimestamp: Long = 0

        open fun getValue(): Boolean = value ?: defaultValue
    }

    /** Whether the advertiser id may be collected: the SDK's own setting unless one was set here. */
    @JvmField
    val advertiserIdCollection: Setting = object : Setting("com.facebook.sdk.AdvertiserIDCollectionEnabled", true) {
        override fun getValue(): Boolean = value ?: FacebookSdk.getAdvertiserIDCollectionEnabled()
    }

    /** Whether the app's events are set up automatically, as the Graph API last answered. */
    @JvmField val autoEventSetup = Setting("auto_event_setup_enabled", false)

    /** Set while the automatic event setup is being fetched. */
    @JvmField val fetchingAutoEventSetup = AtomicBoolean(false)

    /** Writes a setting's value and timestamp to the settings file. */
    fun saveSetting(setting: Setting) {
        val json = JSONObject().put("value", setting.value).put("last_timestamp", setting.lastTimestamp)
        FacebookSdk.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .edit().putString(setting.key, json.toString()).apply()
    }
}
