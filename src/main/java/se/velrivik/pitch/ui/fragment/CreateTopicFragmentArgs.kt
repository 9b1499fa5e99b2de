/*
 * Holds the optional topic argument for the create-topic screen and rebuilds it from a navigation
 * Bundle. A missing "topic" key gives null.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import se.velrivik.pitch.model.entities.response.Feed

data class CreateTopicFragmentArgs(
	val topic: Feed? = null
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): CreateTopicFragmentArgs {
			// The class loader is set first so that a Parcelable Feed stored in the bundle can be
			// unmarshalled.
			bundle.setClassLoader(CreateTopicFragmentArgs::class.java.getClassLoader())
			val __topic : Feed?
			if (bundle.containsKey("topic")) {
				// Feed must be Parcelable or Serializable to be read. Otherwise this throws, even
				// though the key is present.
				if (Parcelable::class.java.isAssignableFrom(Feed::class.java) ||
						Serializable::class.java.isAssignableFrom(Feed::class.java)) {
					__topic = bundle.get("topic") as Feed?
				} else {
					throw UnsupportedOperationException(Feed::class.java.getName() +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				__topic = null
			}
			return CreateTopicFragmentArgs(__topic)
		}
	}
}
