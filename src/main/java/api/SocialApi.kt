package api

/**
 * The app component's name for the backend's API on the club's API path, which ShareRepository reads
 * (Retrofit creates it like the API it extends; a Kotlin typealias would not serve the Java component).
 */
interface SocialApi : ForzaApi
