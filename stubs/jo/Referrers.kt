// Stand-in for Kaltura PlayKit's referrer lambdas, package jo (not served by the registry): the media (a_2) and profiler (b_2) referrer providers.
package jo

import co.f0_2
import co.j0_2

class a_2(@JvmField val controller: f0_2, @JvmField val referrer: String) : j0_2.Provider {
    override fun a(): String = referrer
}

class b_2(@JvmField val controller: f0_2, @JvmField val referrer: String) : j0_2.Provider {
    override fun a(): String = referrer
}
