package app.di2

/** A Dagger module instance that AppComponent takes and hands to the locale-dependent providers (SDK wrapper); they call nothing on it. */
class LocaleModule
