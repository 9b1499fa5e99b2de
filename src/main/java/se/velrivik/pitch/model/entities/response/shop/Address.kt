package se.velrivik.pitch.model.entities.response.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A saved shipping or billing address of the shop account. The country, city and district come
 * from the shop's dictionaries by id; where a country has no dictionaries only the typed names
 * are set.
 */
@Parcelize
data class Address(
    val id: Int = 0,
    val fullName: String? = null,
    val mobilePhone: String? = null,
    val countryId: Int? = null,
    val countryName: String? = null,
    val cityId: Int? = null,
    val cityName: String? = null,
    val districtId: Int? = null,
    val districtName: String? = null,
    val address: String? = null,
    val zipCode: String? = null
) : Parcelable {

    /** District, city and country on one line, leaving out the blank ones. */
    val districtCityCountryInfo: String
        get() = listOf(districtName, cityName, countryName)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")

    /** A country of the shop; useDictionaries says whether it has city and district lists. */
    @Parcelize
    data class Country(
        val id: Int,
        val name: String,
        val useDictionaries: Boolean = false
    ) : Parcelable

    /** A city of a country's dictionary. */
    @Parcelize
    data class City(
        val id: Int,
        val countryId: Int,
        val name: String
    ) : Parcelable

    /** A district of a city's dictionary. */
    @Parcelize
    data class District(
        val id: Int,
        val cityId: Int,
        val name: String
    ) : Parcelable
}
