/*
 * Rebuilds profile fragment arguments from a bundle. isOnboardingRequired is read only when
 * BundleArgs.hasArgument reports it, otherwise it is false, matching the constructor default.
 */
package app.profile.actions

import android.os.Bundle
import app.navigation.NavArgs
import app.util.BundleArgs

data class ProfileFragmentArgs(val isOnboardingRequired: Boolean = false) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle) = ProfileFragmentArgs(
      if (BundleArgs.hasArgument(bundle, "bundle", ProfileFragmentArgs::class.java, "isOnboardingRequired")) {
        bundle.getBoolean("isOnboardingRequired")
      } else false
    )
  }

}
