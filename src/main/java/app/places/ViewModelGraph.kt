package app.places

import android.content.Context
import app.di.appGraph
import app.di.screenGraph
import app.feed.ApiHolder
import app.feed.AuthRepository
import app.feed.CardRepository
import app.feed.MatchDataRepository
import app.feed.ProfileRepository
import app.prefs.AppPreferences
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that the view models of this package call (app.di.AppGraph, app.di.ScreenGraph).

fun BaseViewModel.userRepository(): AuthRepository = appGraph().userRepository()

fun BaseViewModel.shopRepository(): ApiHolder = screenGraph().apiHolder()

/** The gifted purchases' API (ApiClient.purchasedGifts). */
fun BaseViewModel.billingRepository(): ApiHolder = screenGraph().apiHolder()

fun BaseViewModel.profileRepository(): ProfileRepository = screenGraph().profileRepository()

/** The score predictor card of the profile, on the same v5 API as the profile's points. */
fun BaseViewModel.cardRepository(): CardRepository = CardRepository(profileRepository().api)

/** The saved tickets, which the profile pages through. */
fun BaseViewModel.pagingRepository(): MatchDataRepository = screenGraph().matchDataRepository()

/** The stored onboarding type of the user (OnboardingType.textValue), reset on logout. */
fun BaseViewModel.onboarding(): AppPreferences.Preference<String> = AppPreferences.getInstance(application()).onboardingType

/** The application context. */
val BaseViewModel.applicationContext: Context get() = application().applicationContext
