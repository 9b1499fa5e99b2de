package deps

/**
 * A Dagger module instance that AppComponent takes and hands to the application context
 * provider; it calls nothing on it. ForzaApplication names it core.AppDependencies.
 */
class AppDependencies
