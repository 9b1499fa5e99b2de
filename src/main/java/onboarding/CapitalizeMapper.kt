package onboarding

import se.velrivik.pitch.utils.capitalize

/**
 * Title-cases the first letter of a name (se.velrivik.pitch.utils.capitalize); null passes through.
 */
object CapitalizeMapper: Function1<String?,String?>{
    override fun invoke(input: String?): String? {
        return capitalize(input)
    }
}
