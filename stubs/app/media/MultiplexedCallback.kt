// app.media.MultiplexedCallback: stand-in for the merged lambda group (Facebook SDK instrumentation, datatransport, Tink and Kaltura ExoPlayer callbacks) in the part the app uses: TabsAttachAction's tab strategy, whose onConfigureTab leaves the tab as it is. Also AppSettings: the Facebook SDK (com.facebook.FacebookSdk) under the shortened name the code gives it.
package app.media

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MultiplexedCallback(@JvmField val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}

/** com.facebook.FacebookSdk */
object AppSettings {
    /** getApplicationId */
    @JvmStatic
    fun getAppId(): String = com.facebook.FacebookSdk.getApplicationId()
}
