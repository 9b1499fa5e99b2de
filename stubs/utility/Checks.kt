// utility.Checks: the Facebook SDK's (com.facebook.android:facebook-core, served) Validate under the name the merged SDK code gives it.
package utility

import com.facebook.internal.Validate

object Checks {
    /** Validate.sdkInitialized: throws unless the SDK is initialised. */
    @JvmStatic
    fun ensureSdkInitialized() = Validate.sdkInitialized()
}
