package api

/**
 * The app component's name for the backend's calls without the API path (app.api.ClockSource names the same API).
 * (Retrofit creates it like the API it extends; a Kotlin typealias would not serve the Java component).
 */
interface ClockSource : ForzaApiWithoutApiUrl
