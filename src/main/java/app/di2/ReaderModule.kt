package app.di2

/** A Dagger module instance that AppComponent takes and hands to the readers of stored values; they call nothing on it. */
class ReaderModule
