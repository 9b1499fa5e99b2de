package api

/**
 * The app component's name for the API on a caller-given address (built on the "http://dynamic.url"
 * Retrofit), which ShareRepository reads; Retrofit creates it like the API it extends, and a Kotlin
 * typealias would not serve the Java component.
 */
interface SocialApi : DynamicUrlApi
