// Stand-in for the maker's football data SDK (sdk.ForzaSdk, built from its ForzaSdkConfig): it keeps the key, language and country the app configures it with; it fetches nothing.
package sdk

class ForzaSdkConfig(
    val apiKey: String,
    val languageTag: String,
    val countryCode: String,
    val debug: Boolean
)

/** The SDK as the app holds it: its configuration. */
typealias ForzaSdk = ForzaSdkConfig
