package se.velrivik.pitch.model.entities

/** A user's gender as given in the profile. */
enum class Gender {
    MAN,
    WOMAN;

    /** The gender as the analytics user property reports it. */
    fun toAnalyticsGender(): onboarding.properties.Gender = when (this) {
        MAN -> onboarding.properties.Gender.MAN
        WOMAN -> onboarding.properties.Gender.WOMAN
    }

    /** The one-letter form ("m" or "f") that user data matching takes. */
    fun toSingleLetterFormat(): String = when (this) {
        MAN -> "m"
        WOMAN -> "f"
    }
}
