/*
 * Picks, from a list of ad banners, the first one whose identifier matches each of the owner's two
 * banner slots, and posts it to that slot's LiveData.
 */
package app.feed2

import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.model.entities.response.AdBanner

class BannersHandler(val owner :AdsViewModel) :(List<AdBanner>) -> Unit {
    override fun invoke(banners: List<AdBanner>) {
            // firstOrNull posts null when no banner matches, which clears that slot; postValue
            // lets this run off the main thread.
            owner.firstBanner.postValue(
                banners.firstOrNull { it.identifier == "team_tables_first_banner" }
            )

            (owner.secondBanner as MutableLiveData<AdBanner?>).postValue(
                banners.firstOrNull { it.identifier == "team_tables_second_banner" }
            )
        }
}
