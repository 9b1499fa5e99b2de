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
        viewModel { main.MainViewModel(get(), get()) }
        viewModel { app.login.OnboardingViewModel2(get()) }
        viewModel { app.feed2.SessionViewModel(get()) }
        viewModel { app.chat.ChatsViewModel(get()) }
        viewModel { collectid.scan.CollectIdScannedViewModel(get()) }
    }

    /** The app-wide objects looked up by type: the shares waiting for their result, the shop logins' results, the Collect ID backend (through the app's API client). */
    val singletonModule: Module = module {
        single { pending.PendingEventStore(pending.ShareEventRepository(androidContext())) }
        single { se.velrivik.pitch.ui.fragment.shop.ShopLoginDialogFragment.LoginResult() }
        single {
            val gson = com.google.gson.Gson()
            collectid.CollectIdRepository(
                RetrofitFactory.createRetrofit(
                    se.velrivik.pitch.utils.Environment.getBaseUrl(),
                    // The app's API client (its token interceptor signs the fan's requests).
                    se.velrivik.pitch.ui.ForzaApplication.fromContext(androidContext()).component.provideApiServiceProvider.get(),
                    gson
                ),
                gson
            )
        }
    }

    val all: List<Module>
        get() = listOf(viewModelModule, singletonModule)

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
