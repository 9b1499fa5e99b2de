package app.di

import api.ForzaApi
import app.api.ApiClient
import app.di2.ForzaSdkWrapper
import app.feed.AuthRepository
import app.feed.DailyScheduleSource
import app.feed.FeedRepository
import app.feed.ForzaApiHolder2
import app.feed.NotificationRepository
import app.feed.OnboardingRepository
import app.feed.PushRepository
import app.feed.RemoteFeatureRepository
import app.feed.SessionRepository
import di.ApplicationGraph
import net.NetworkClient
import repository.PlayerRepository
import se.velrivik.pitch.repository.biometric.BiometricRepository
import se.velrivik.pitch.repository.biometric.PinCodeRepository
import se.velrivik.pitch.utils.DeviceInfo
import state.AppState

/** The application-wide bindings of the dependency graph (app.di.AppComponent). */
interface AppGraph : ApplicationGraph {
    fun deviceInfo(): DeviceInfo

    fun feedRepository(): FeedRepository

    fun userRepository(): AuthRepository

    fun remoteFeatureRepository(): RemoteFeatureRepository

    fun dynamicUrlApi(): ForzaApi

    fun notificationRepository(): NotificationRepository

    fun forzaSdkWrapper(): ForzaSdkWrapper

    fun forzaApiHolder2(): ForzaApiHolder2

    fun logManager(): PlayerRepository

    fun sessionRepository(): SessionRepository

    fun appState(): AppState

    fun biometricRepository(): BiometricRepository

    fun dailyScheduleSource(): DailyScheduleSource

    fun networkClient(): NetworkClient

    fun pushRepository(): PushRepository

    fun onboardingRepository(): OnboardingRepository

    fun pinCodeRepository(): PinCodeRepository

    /** The backend's API client (CurrentUser.api): the graph's one ForzaApi. */
    fun createApiClient(): ApiClient = dynamicUrlApi()

    /** The private preferences that hold the credentials. */
    val network: NetworkClient
        get() = networkClient()

    /** The signed-in user's repository, which the token authenticator refreshes and saves through. */
    val session: AuthRepository
        get() = userRepository()
}

/** The feature graph that ForzaApplication builds on first use (subComponent). */
fun AppGraph(): FeatureGraph = FeatureGraph()
