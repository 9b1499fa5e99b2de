package app.di2

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Koin graph that `by viewModel()` and `by inject()` look things up in (MainActivity's view
 * models and ShopLoginDialogFragment.LoginResult). Each area registers its view models in
 * [viewModelModule] as they come into the build.
 */
object KoinModules {

    val viewModelModule: Module = module {
        viewModel { account.SocialLoginViewModel(get()) }
        viewModel { account.SupportChatViewModel(get()) }
        viewModel { main.MainViewModel(get()) }
        viewModel { collectid.scan.CollectIdScannedViewModel(get()) }
    }

    val all: List<Module>
        get() = listOf(viewModelModule)

    /**
     * Starts Koin for this application; called first in ForzaApplication.onCreate. A graph left by
     * an earlier Application instance of the same process is dropped first.
     */
    @JvmStatic
    fun start(application: Application) {
        stopKoin()
        startKoin {
            androidContext(application)
            modules(all)
        }
    }
}
