// Stand-in for the Places SDK's model types (com.google.android.libraries.places:places, not served).
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle

enum class TypeFilter { ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS }

class AutocompletePrediction(val placeId: String, private val primaryText: String, private val secondaryText: String) {
    /**
     * The style is ignored, unlike the Places SDK, which applies it to the text that matches the
     * query.
     */
    fun getPrimaryText(style: CharacterStyle?): SpannableString = SpannableString(primaryText)
    fun getSecondaryText(style: CharacterStyle?): SpannableString = SpannableString(secondaryText)
    fun getFullText(style: CharacterStyle?): SpannableString =
        SpannableString(if (secondaryText.isEmpty()) primaryText else "$primaryText, $secondaryText")
}
