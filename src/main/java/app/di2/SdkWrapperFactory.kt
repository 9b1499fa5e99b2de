/*
 * Builds the SDK wrapper from a config holding the club's SDK token, a language tag and the
 * network country code from the telephony service.
 */
package app.di2

import android.content.Context
import android.telephony.TelephonyManager
import dagger.internal.Factory
import javax.inject.Provider
import sdk.ForzaSdkConfig
import se.velrivik.pitch.utils.CurrentClub
import java.util.Locale

class SdkWrapperFactory(
    private val module: LocaleModule,
    private val contextProvider: Provider<Context>
) : Factory<ForzaSdkWrapper> {

    override fun get(): ForzaSdkWrapper {
        val context = contextProvider.get()
        val sdkKey = CurrentClub.sdkCredentials.token
        val overrideLocale = CurrentClub.defaultLanguage
        // A club default language wins; otherwise the device locale is sent as a tag such as
        // "sv-SE".
        val communicationLanguageTag = overrideLocale?.toString() ?: Locale.getDefault().toLanguageTag()
        val countryCode =
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
        val sdkConfig = ForzaSdkConfig(sdkKey, communicationLanguageTag, countryCode, false)
        return ForzaSdkWrapper(sdkConfig)
    }
}
