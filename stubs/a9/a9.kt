// a9: the Facebook SDK's UserDataStore (com.facebook.appevents, facebook-core) under a shortened name.
package a9

import android.os.Bundle
import com.facebook.appevents.UserDataStore

/** UserDataStore, with its shortened member. */
object d0_2 {
    /** UserDataStore.setUserDataAndHash(Bundle). */
    @JvmStatic
    fun d(userData: Bundle) = UserDataStore.setUserDataAndHash(userData)
}
