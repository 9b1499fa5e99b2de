/*
 * Dagger factory whose switch picks one of four products: 0 gives an AppAuthenticator for the
 * Application, 1 gives the stat DAO, 2 gives an OkHttpClient around one header interceptor, and
 * any other value gives a JsonStore built from two providers.
 */
package app.di2

import android.app.Application
import android.content.Context
import auth.AppAuthenticator
import com.google.gson.Gson
import dagger.internal.Factory
import dagger.internal.Preconditions
import data.JsonStore
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import se.velrivik.pitch.db.ForzaDatabase

class MiscProviders(
    val module: Any,
    val dependency: Provider<*>,
    val switch: Int,
) : Factory<Any> {

    /**
     * This two-provider form fixes the switch at 3. Its second argument goes into module and is
     * read as the Gson provider, and its first argument is read as the Context provider.
     */
    constructor(dependency: Provider<*>, module: Provider<*>) : this(module, dependency, 3)

    override fun get(): Any = when (switch) {
        0 -> {
            val application = dependency.get() as Application
            AppAuthenticator(application)
        }
        1 -> {
            val database = dependency.get() as ForzaDatabase
            Preconditions.checkNotNullFromProvides(database.getStatDao())
        }
        2 -> {
            val headerInterceptor = dependency.get() as Interceptor
            val builder = OkHttpClient.Builder()
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.NONE
            // Application interceptors run in the order they are added, so the header interceptor
            // handles each request before the logging interceptor does.
            builder.addInterceptor(headerInterceptor)
            builder.addInterceptor(logging)
            builder.build()
        }
        else -> {
            val context = dependency.get() as Context
            val gson = (module as Provider<*>).get() as Gson
            JsonStore(context, gson)
        }
    }
}
