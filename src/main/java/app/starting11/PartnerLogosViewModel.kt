package app.starting11

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.config.AppSettings
import se.velrivik.pitch.utils.BaseViewModel

/**
 * ViewModel for partner logos
 *
 * @property starterLogoUrl live data with logo url
 * @property showBanner live data that indicates whether the banner should be shown
 *
 * @param app Application instance
 */
class PartnerLogosViewModel(
    app: Application
) : BaseViewModel(app) {

    val starterLogoUrl = MutableLiveData<String>()
    @JvmField val scorePredictorLogoUrl = MutableLiveData<String>()
    val showBanner = MutableLiveData<Boolean>()

    init {
        // The two banner requests are separate chains, so a failure of one leaves the other logo
        // unaffected.
        persist(
            "starting-11-partner-logo-url",
            adsService
                .getBanner("starting11_banner")
                .doOnSuccess(StarterLogoUpdater(this@PartnerLogosViewModel))
                .doOnError(StarterLogoErrorHandler(this@PartnerLogosViewModel))
                .subscribe({ }, { })
        )

        // Read once at creation; a later change to the config is not seen by this instance.
        showBanner.postValue(AppSettings.config.features.showStarting11Banner)

        persist(
            "score-predictor-partner-logo-url",
            adsService
                .getBanner("score_predictor_banner")
                .doOnSuccess(ScorePredictorLogoUpdater(this@PartnerLogosViewModel))
                .doOnError(ScorePredictorLogoErrorHandler(this@PartnerLogosViewModel))
                .subscribe()
        )
    }
}
