package app.feed

import api.ForzaApiWithoutApiUrl
import app.api.ApiClient
import dagger.internal.Factory
import javax.inject.Provider

/** Builds the onboarding repository from the API client, the API without the API path and the user repository. */
class TrackerFactory(
    val apiProvider: Provider<*>,
    val clockSourceProvider: Provider<*>,
    val userRepositoryProvider: Provider<*>,
) : Factory<OnboardingRepository> {
    override fun get(): OnboardingRepository = OnboardingRepository(
        apiProvider.get() as ApiClient,
        clockSourceProvider.get() as ForzaApiWithoutApiUrl,
        userRepositoryProvider.get() as AuthRepository,
    )
}
