/*
 * Dagger factory that supplies the Application's applicationContext rather than the Application
 * object itself.
 */
package app.di2

import android.app.Application
import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

class ApplicationContextProvider(
    val module: deps.AppDependencies,
    val applicationProvider: Provider<Application>,
) : Factory<Context> {
    override fun get(): Context = applicationProvider.get().applicationContext
}
