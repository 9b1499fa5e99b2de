package se.velrivik.pitch.model.entities

import se.velrivik.pitch.utils.JuarezFlavor

/**
 * The club's teams that have their own content on the backend; [teamSlug] names the team in API
 * paths and links (the flavor's api variant keys).
 */
enum class ApiVariant(val teamSlug: String) {
    DEFAULT(JuarezFlavor.defaultApiVariantKey()),
    WOMEN(JuarezFlavor.womenKey),
    U18(JuarezFlavor.u18Key),
    U19(JuarezFlavor.u19Key),
    U21(JuarezFlavor.u21Key),
    U23(JuarezFlavor.u23Key);

    /** The team's key, as the match screen names its team ([teamSlug]). */
    val id: String get() = teamSlug
}
