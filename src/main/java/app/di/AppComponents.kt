package app.di

import android.app.Application
import app.di2.ConfigModule
import app.di2.DbModule
import app.di2.LocaleModule
import app.di2.ReaderModule
import app.di2.RetrofitFactory
import config.ConfigStore
import deps.AppDependencies
import modules.AppModule
import resources.ResourceProvider

/**
 * Builds the app component from its modules, named as ForzaApplication names them; hands them on
 * to the component's constructor in its order. (Generic in the application, so that it is no
 * overload of that constructor.)
 */
fun <A : Application> AppComponent(
    configurator: AppDependencies,
    firebaseModule: AppModule,
    appModule: AppModule,
    configRepository: ConfigStore,
    localeModule: LocaleModule,
    configModule: ConfigModule,
    retrofitFactory: RetrofitFactory,
    dbFactory: DbModule,
    resourcesProvider: ResourceProvider,
    readerModule: ReaderModule,
    applicationContext: A,
): AppComponent = Component(
    configurator,
    firebaseModule,
    appModule,
    configRepository,
    localeModule,
    configModule,
    retrofitFactory,
    dbFactory,
    resourcesProvider,
    readerModule,
    applicationContext,
)

/** The component's class, so that the call above reaches its constructor rather than this function. */
private typealias Component = AppComponent
