/*
 * Handles a tap on an ad banner: a banner whose identifier matches one of two team table slots is
 * tracked with the matching event, and then any link the banner carries is opened.
 */
package se.velrivik.pitch.ui.fragment.team

import androidx.activity.context as trackingContext
import banners.TablesFirstBannerEvent
import banners.TablesSecondBannerEvent
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.utils.openUrl

class AdBannerClickListener(private val fragment: TeamFragment) : (AdBanner) -> Unit {
    override fun invoke(adBanner: AdBanner) {

        if(adBanner.identifier == "team_tables_first_banner")
        TablesFirstBannerEvent.track(trackingContext)
        else if(adBanner.identifier == "team_tables_second_banner")
           TablesSecondBannerEvent.track(trackingContext)


        // Nothing opens when the banner has no link or the fragment has no context.
        adBanner.link?.also { link ->
            fragment.context?.also { context -> openUrl(context, link) }
        }
    }
}
