package app.login

import android.app.Application
import app.feed.OnboardingRepository
import se.velrivik.pitch.ui.ForzaApplication

/** Hands the onboarding screens the onboarding repository of the application's graph. */
class RepositoryProvider {

    fun create(app: Application): OnboardingRepository = ForzaApplication.fromContext(app).component.onboardingRepository()

    companion object {
        val instance = RepositoryProvider()
    }
}
