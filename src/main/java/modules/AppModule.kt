package modules

/**
 * A Dagger module instance that AppComponent takes twice (as its app module and its API module)
 * and hands to the providers of the Gson instances and the token provider; they call nothing on
 * it. ForzaApplication names it client.ClientConfig.
 */
class AppModule
