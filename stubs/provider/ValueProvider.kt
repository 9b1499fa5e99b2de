// Shortened name of Dagger's provider type (javax.inject.Provider) as the app component declares its bindings.
package provider

/** A binding of the app component: hands out its value on [get]. */
interface ValueProvider<T> : javax.inject.Provider<T>
