/*
 * Posts a picked country pair to the view model, plus a label of its emoji flag and the name given
 * at construction rather than the pair's string.
 */
package app.login

import se.velrivik.pitch.model.entities.Country

class CountrySelectObserver(
    private val viewModel: CountryPickerViewModel,
    private val countryName: String,
) : (Pair<Country, String>) -> Unit {
  override fun invoke(country: Pair<Country, String>) {
    viewModel.selectedCountry.postValue(country)
    viewModel.countryLabel.postValue(
      "${country.first.emojiFlag} $countryName",
    )
  }
}
