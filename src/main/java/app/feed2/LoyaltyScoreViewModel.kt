/*
 * Exposes one live data holder that LoyaltyScorePoster fills, and JvmField makes it a plain public
 * field for Java callers.
 */
package app.feed2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.model.entities.loyalty.LoyaltyScoreUiModel
import se.velrivik.pitch.utils.BaseViewModel

class LoyaltyScoreViewModel(app: Application) : BaseViewModel(app) {
    @JvmField val loyaltyScore = MutableLiveData<LoyaltyScoreUiModel>()
}
