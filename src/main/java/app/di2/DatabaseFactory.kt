/*
 * Creates either the Room database or the OkHttp client, chosen by the id given at construction;
 * the provider must yield a Context for id 0 and an Interceptor otherwise.
 */
package app.di2

import android.content.Context
import androidx.room.Room
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import se.velrivik.pitch.db.ForzaDatabase

/** Provides the database for id 0 and the HTTP client for any other id. */
class DatabaseFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val id: Int
) : Factory<Any> {

    override fun get(): Any {
        return when (id) {
            0 -> {
                val context = provider.get() as Context
                // When the schema version changes and no migration matches, Room drops and
                // recreates the tables, so stored data is lost instead of the open failing.
                Room.databaseBuilder(context, ForzaDatabase::class.java, "forza.db")
                    .fallbackToDestructiveMigration()
                    .build()
            }
            else -> {
                val headerInterceptor = provider.get() as Interceptor
                val builder = OkHttpClient.Builder()
                val loggingInterceptor = HttpLoggingInterceptor()
                loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
                // Interceptors run in the order added, so the logger sees the request after the
                // header interceptor has changed it.
                builder.addInterceptor(headerInterceptor)
                builder.addInterceptor(loggingInterceptor)
                builder.build()
            }
        }
    }
}
