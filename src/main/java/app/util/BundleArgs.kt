package app.util

import android.os.Bundle

/**
 * Reads of generated navigation arguments: [hasArgument] tells whether [bundle] holds [key], after
 * setting its class loader to that of the arguments class [owner] so that the values it holds can be read.
 */
object BundleArgs {

    @JvmStatic
    fun hasArgument(bundle: Bundle, name: String, owner: Class<*>, key: String): Boolean {
        bundle.classLoader = owner.classLoader
        return bundle.containsKey(key)
    }
}
