package app.di2

/** A Dagger module instance that AppComponent takes and hands to the configuration providers (OkHttp client, authenticator); they call nothing on it. */
class ConfigModule
