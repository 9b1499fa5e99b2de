/*
 * Holds the stories list navigation arguments and rebuilds them from a Bundle. Each of position,
 * id and storyItemId falls back to -1 when its key is missing.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * -1 means unset. StoriesScrollRunnable treats a negative position or id as not given.
 */
data class StoriesListFragmentArgs(
	val position: Int = -1,
	val id: Long = -1,
	val storyItemId: Long = -1
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): StoriesListFragmentArgs {
			bundle.setClassLoader(StoriesListFragmentArgs::class.java.getClassLoader())
			val __position : Int
			if (bundle.containsKey("position")) {
				__position = bundle.getInt("position")
			} else {
				__position = -1
			}
			val __id : Long
			if (bundle.containsKey("id")) {
				__id = bundle.getLong("id")
			} else {
				__id = -1
			}
			val __storyItemId : Long
			if (bundle.containsKey("storyItemId")) {
				__storyItemId = bundle.getLong("storyItemId")
			} else {
				__storyItemId = -1
			}
			return StoriesListFragmentArgs(__position, __id, __storyItemId)
		}
	}
}
