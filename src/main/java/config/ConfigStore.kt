package config

/**
 * A Dagger module instance that AppComponent takes and hands to the providers of the backend's
 * API services; they call nothing on it. ForzaApplication names it storage.ConfigStore.
 */
class ConfigStore
