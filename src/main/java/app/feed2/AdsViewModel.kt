package app.feed2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import livedata.ItemModel
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.utils.BaseViewModel

/**
 * The team home screen's model, shared by its pages (an activity view model): the ad banners the
 * list shows and the requests to open the fixtures that the list's headers make.
 */
class AdsViewModel(app: Application) : BaseViewModel(app) {

    /** The banner shown above the table. */
    val firstBanner = MutableLiveData<AdBanner?>()

    /** The banner shown below the secondary value. */
    val secondBanner: LiveData<AdBanner?> = MutableLiveData<AdBanner?>()

    /** The slugs of the club's linked teams, which the team buttons show. */
    val clubSlugs = MutableLiveData<List<String>>()

    /** Posted when the fixtures header asks for all fixtures and results. */
    val notifyAction = ItemModel<Unit>()
}
