/*
 * Reports whether a country is chosen to
 * PhoneInputFragment.SubmitEnabledSource.updateSubmitEnabled, which updates the validity
 * MediatorLiveData; a null country counts as none chosen.
 */
package app.onboarding2

import androidx.lifecycle.MediatorLiveData
import se.velrivik.pitch.model.entities.Country

internal class CountryCallback(
        private val viewModel: PhoneInputFragment,
        private val validity: MediatorLiveData<Boolean>
) : Function1<Country?, Unit> {
    override fun invoke(country: Country?) {
        PhoneInputFragment.SubmitEnabledSource.updateSubmitEnabled(viewModel, validity, hasCountry = country != null)
    }
}
