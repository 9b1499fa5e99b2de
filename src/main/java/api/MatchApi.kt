package api

/**
 * The app component's name for the backend's API under the club's slug, which ContentRepository and the match repositories read.
 * (Retrofit creates it like the API it extends; a Kotlin typealias would not serve the Java component).
 */
interface MatchApi : ForzaApiWithTeamSlug
