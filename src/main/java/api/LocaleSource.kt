package api

/**
 * The app component's name for the club shop's API, built on the shop's own client and Gson
 * (Retrofit creates it like the API it extends; a Kotlin typealias would not serve the Java component).
 */
interface LocaleSource : TigresShopApi
