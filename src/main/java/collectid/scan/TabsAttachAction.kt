/*
 * Links the scanned-product tab layout to its carousel pager through a TabLayoutMediator and
 * attaches it. The list argument is ignored, so any value, including null, triggers the attach.
 */
package collectid.scan

import app.databinding.CollectIdScannedBinding
import app.media.MultiplexedCallback
import com.google.android.material.tabs.TabLayoutMediator

internal class TabsAttachAction(private val binding: CollectIdScannedBinding) : Function1<List<Any>?, Unit> {

    override operator fun invoke(it: List<Any>?) =
            TabLayoutMediator(binding.tabLayout, binding.viewPagerCarousel, MultiplexedCallback(17)).attach()
}
