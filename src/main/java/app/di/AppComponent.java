/*
 * Builds and holds the app's object graph. The constructor wires one provider per dependency, and
 * each provider is fed the providers it needs; the getter methods then hand out values from them.
 * Data starts at the Application instance and the passed-in modules. It goes through an HTTP
 * layer, where seven interceptors, a cache and an authenticator feed one OkHttpClient, then Gson
 * and several Retrofit instances, then the typed API interfaces and finally the repositories. A
 * separate local-database branch feeds the DAO-backed repositories. The nested ScreenComponent
 * needs an AppComponent instance: it reuses the outer providers and adds its own.
 */
package app.di;

import android.app.Application;

import androidx.activity.x_2;

import api.ForzaApiWithoutApiUrl;
import api.DynamicUrlApi;
import api.ForzaApiV5;
import api.TigresShopApi;
import api.ForzaApiWithTeamSlug;
import api.ForzaApi;

import app.di2.ActivityResultFactory;
import app.di2.ApiProviders;
import app.di2.ApplicationContextProvider;
import app.di2.AccountAuthenticatorProvider;
import app.di2.BaseApiFactory;
import app.di2.CacheFactory;
import app.di2.ClientModule;
import app.di2.KeysetAeadProvider;
import app.di2.ConfigModule;
import app.di2.RepositoryFactory;
import app.di2.DataProviders;
import app.di2.DatabaseFactory;
import app.di2.DbModule;
import app.di2.DefaultRetrofitProvider;
import app.di2.EnvApiFactory;
import app.di2.ForzaApiProviders;
import app.di2.ForzaApiV5Providers;
import app.di2.ForzaRetrofitProvider;
import app.di2.ForzaSdkWrapper;
import app.di2.InterceptorModule;
import app.di2.JsonModule;
import app.di2.LeagueDaoProvider;
import app.di2.LocaleApiFactory;
import app.di2.LocaleModule;
import app.di2.TeamSlugApiProviders;
import app.di2.MiscProviders;
import app.di2.OkHttpClientProvider;
import app.di2.PlayerDaoProvider;
import app.di2.PreferencesFactory;
import app.di2.PreferencesProviders;
import app.di2.ReaderModule;
import app.di2.RetrofitFactory;
import app.di2.RetryFactory;
import app.di2.SdkWrapperFactory;
import app.di2.ServiceFactory;
import app.di2.ServiceProviders;
import app.di2.WithoutUrlApiProviders;
import app.di2.DynamicUrlRetrofitProvider;
import app.di2.SquadDaoProvider;
import app.di2.StatsDaoProvider;

import app.featureflags.RemoteConfigStore;

import app.feed.ApiHolder;
import app.feed.ApiHolderSecondary;
import app.feed.ChatFactory;
import app.feed.ChatScreen;
import app.feed.CommentRepository;
import app.feed.ContentRepository;
import app.feed.DailyScheduleSource;
import app.feed.FeedRepository;
import app.feed.ForzaApiHolder;
import app.feed.ForzaApiHolder2;
import app.feed.ForzaApiHolder3;
import app.feed.LikeFeedRepository;
import app.feed.LikeRepository;
import app.feed.LineupFactory;
import app.feed.LobbyFactory;
import app.feed.LocalSettingsRepository;
import app.feed.MatchDataRepository;
import app.feed.MatchFactory;
import app.feed.MatchRepository;
import app.feed.NotificationRepository;
import app.feed.OnboardingRepository;
import app.feed.ProfileRepository;
import app.feed.PushRepository;
import app.feed.QuizRepository;
import app.feed.RemoteFeatureRepository;
import app.feed.RosterSource;
import app.feed.SessionRepository;
import app.feed.SessionRepositoryFactory;
import app.feed.ShareFactory;
import app.feed.ShareHolder;
import app.feed.ShareRepository;
import app.feed.ShareRepositoryFactory;
import app.feed.SponsorRepository;
import app.feed.TeamApiRepository;
import app.feed.TeamFactory;
import app.feed.ToolbarFactory;
import app.feed.TrackerFactory;
import app.feed.UserFactory;
import app.feed.AuthRepository;

import app.auth.AppAccountAuthenticator;
import app.auth.TokenAuthenticator;

import bindings.BannerBinder;
import bindings.HomeScoreBinder;
import bindings.ListBinder;
import bindings.MenuBinder;
import bindings.ModalBinder;
import bindings.PollingSource;
import bindings.SheetBinder;
import bindings.TabBinder;
import bindings.ThemeBinder;
import bindings.ToolbarBinder;

import biometrics.BiometricAuthenticator;

import com.google.gson.Gson;

import compat.LocaleHelper;

import config.ConfigStore;

import com.google.crypto.tink.Aead;

import dao.BadgeRepository;
import dao.EventRepository;
import dao.FavoriteRepository;
import dao.FixtureRepository;
import dao.LeagueRepository;
import dao.LineupSource;
import dao.MenuRepository;
import dao.NavigationRepository;
import dao.NewsRepository;
import dao.PlayerStatsRepository;
import dao.StandingsRepository;
import dao.StatsRepository;
import dao.TeamRepository;

import deps.AppDependencies;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Cache;

import inject.InstanceProvider;
import inject.ScopedProviders;
import inject.SetBuilder;

import java.util.List;

import repository.PlayerRepository;
import repository.Logger;
import repository.FeatureFlags;
import logging.LoggerFactory;

import media.MediaRepository;

import modules.AppModule;

import navigation.Navigator;

import net.NetworkClient;

import retrofit2.Retrofit;

import provider.ValueProvider;

import resources.ResourceProvider;

import se.velrivik.pitch.db.ForzaDatabase;
import se.velrivik.pitch.repository.biometric.BiometricRepository;
import se.velrivik.pitch.repository.biometric.PinCodeRepository;
import se.velrivik.pitch.utils.DeviceInfo;

import security.BiometricRepositoryFactory;

import state.AppState;

import app.socket.ChannelManager;

/**
 * Application component.
 */
public final class AppComponent implements AppGraph {
    /**
     * Wraps the Application passed to the constructor; context-based providers below start from it
     * through applicationContextProvider, and provideTokenProvider takes it directly.
     */
    public InstanceProvider applicationProvider;

    /**
     * Holds the AppAccountAuthenticator, built from apiModule and the raw application provider;
     * the TokenAuthenticator, the user repository and the screen-level tracking and comment
     * providers all draw on it.
     */
    public ValueProvider<AppAccountAuthenticator> provideTokenProvider;

    public ApplicationContextProvider applicationContextProvider;

    /**
     * The TokenAuthenticator is needed twice: directly by the shared OkHttpClient provider, and
     * through provideCacheInterceptorProvider, which is built from it.
     */
    public ValueProvider<TokenAuthenticator> provideAuthenticatorProvider;

    /**
     * The seven Interceptor providers from here down to provideTokenInterceptorProvider are all
     * built from configModule and gathered into setOfApiInterceptorProvider;
     * provideLoggingInterceptorProvider also reads the application context and
     * provideCacheInterceptorProvider also reads the authenticator.
     */
    public ValueProvider<Interceptor> provideAuthInterceptorProvider;

    public ValueProvider<Interceptor> provideHeaderInterceptorProvider;

    public ValueProvider<Interceptor> provideRetryInterceptorProvider;

    public ValueProvider<Interceptor> provideLoggingInterceptorProvider;

    public ValueProvider<Interceptor> provideCacheInterceptorProvider;

    public ValueProvider<Interceptor> provideErrorInterceptorProvider;

    public ValueProvider<Interceptor> provideTokenInterceptorProvider;

    /**
     * Combines the seven interceptor providers with an empty list of collection providers; the
     * shared OkHttpClient receives this set, while the locale and social clients each take a
     * single interceptor instead.
     */
    public SetBuilder setOfApiInterceptorProvider;

    /**
     * Holds the HTTP Cache, built from configModule and the application context and handed to the
     * shared OkHttpClient.
     */
    public ValueProvider<Cache> provideHttpClientProvider;

    /**
     * The shared OkHttpClient; the Retrofit instances built from it (user, proxy, clock and match
     * prefs) inherit the interceptor set, the cache and the TokenAuthenticator.
     */
    public ValueProvider<OkHttpClient> provideApiServiceProvider;

    public ValueProvider<Gson> provideGsonProvider;

    /**
     * Retrofit behind ForzaApi; the proxy, clock and match prefs below use the same client and
     * Gson through different factories, and configStore turns each one into its own API interface.
     */
    public ValueProvider<Retrofit> provideUserPrefsProvider;

    public ValueProvider<ForzaApi> provideApiProxyProvider;

    public ValueProvider<Retrofit> provideProxyPrefsProvider;

    public ValueProvider<ForzaApiV5> provideForzaApiV5Provider;

    /**
     * FeedRepository built from the application context and Gson only, with no network dependency.
     */
    public ValueProvider<FeedRepository> feedRepositoryProvider;

    public ValueProvider<ForzaDatabase> provideForzaDatabaseProvider;

    /**
     * NetworkClient built from readerModule and the application context; the user, session,
     * biometric and PIN-code objects share it.
     */
    public ValueProvider<NetworkClient> forzaServerProvider;

    /**
     * AuthRepository takes more providers than any other app-level field: the account
     * authenticator, both main APIs, the feed repository, the database and the network client.
     */
    public ValueProvider<AuthRepository> userRepositoryProvider;

    public ValueProvider<DailyScheduleSource> dailyScheduleSourceProvider;

    public ValueProvider<Retrofit> clockPrefsProvider;

    public ValueProvider<ForzaApiWithoutApiUrl> clockSourceProvider;

    public ValueProvider<OnboardingRepository> onboardingRepositoryProvider;

    public ValueProvider<RemoteConfigStore> remoteConfigStoreProvider;

    public ValueProvider<RemoteFeatureRepository> remoteFeatureRepositoryProvider;

    public ValueProvider<BiometricAuthenticator> biometricAuthenticatorProvider;

    public ValueProvider<SessionRepository> sessionRepositoryProvider;

    /**
     * Tink Aead built from readerModule and the application context; it is read only when
     * pinCodeRepository is called.
     */
    public ValueProvider<Aead> secretStoreProvider;

    public ValueProvider<BiometricRepository> biometricRepositoryProvider;

    public ValueProvider<DeviceInfo> deviceInfoProvider;

    public ValueProvider<PushRepository> pushRepositoryProvider;

    public ValueProvider<NotificationRepository> notificationRepositoryProvider;

    public ValueProvider<ForzaSdkWrapper> forzaSdkWrapperProvider;

    public ValueProvider<AppState> appStateProvider;

    /**
     * This holder, and the two other holder fields further down, each wrap only
     * provideForzaApiV5Provider.
     */
    public ValueProvider<ForzaApiHolder2> forzaApiHolder2Provider;

    public ValueProvider<Retrofit> matchPrefsProvider;

    public ValueProvider<ForzaApiWithTeamSlug> matchApiProvider;

    /**
     * Start of the locale branch: an interceptor, client, Gson and Retrofit whose only product is
     * TigresShopApi.
     */
    public ValueProvider<Interceptor> localeInterceptorProvider;

    public ValueProvider<OkHttpClient> localeApiServiceProvider;

    public ValueProvider<Gson> localeGsonProvider;

    public ValueProvider<Retrofit> localePrefsProvider;

    public ValueProvider<TigresShopApi> localeSourceProvider;

    /**
     * Except for the three logging fields, the repositories from here to fixtureRepositoryProvider
     * take dbModule and the database provider, so they all draw on the one ForzaDatabase provider.
     */
    public ValueProvider<FavoriteRepository> favoriteRepositoryProvider;

    public ValueProvider<StandingsRepository> standingsRepositoryProvider;

    public ValueProvider<TeamRepository> teamRepositoryProvider;

    /**
     * logStoreProvider holds a Logger and loggerProvider holds a FeatureFlags; logManagerProvider
     * combines both into the PlayerRepository returned by logManager().
     */
    public ValueProvider<Logger> logStoreProvider;

    public ValueProvider<FeatureFlags> loggerProvider;

    public ValueProvider<PlayerRepository> logManagerProvider;

    public ValueProvider<LineupSource> lineupSourceProvider;

    public ValueProvider<EventRepository> eventRepositoryProvider;

    public ValueProvider<StatsRepository> statsRepositoryProvider;

    public ValueProvider<NewsRepository> newsRepositoryProvider;

    public ValueProvider<BadgeRepository> badgeRepositoryProvider;

    public ValueProvider<LeagueRepository> leagueRepositoryProvider;

    public ValueProvider<PlayerStatsRepository> playerStatsRepositoryProvider;

    public ValueProvider<FixtureRepository> fixtureRepositoryProvider;

    /**
     * Social branch: its OkHttpClient uses only this interceptor, but unlike the locale branch its
     * Retrofit reuses the shared Gson.
     */
    public ValueProvider<Interceptor> socialInterceptorProvider;

    public ValueProvider<OkHttpClient> socialApiServiceProvider;

    public ValueProvider<Retrofit> socialPrefsProvider;

    /**
     * DynamicUrlApi is reached only through the screen-level ShareRepository; dynamicUrlApi()
     * returns the ForzaApi instead.
     */
    public ValueProvider<DynamicUrlApi> socialApiProvider;

    public ValueProvider<MenuRepository> menuRepositoryProvider;

    public ValueProvider<NavigationRepository> navigationRepositoryProvider;

    public ValueProvider<ForzaApiHolder3> forzaApiHolder3Provider;

    /**
     * Combines the V5 API with the database-backed team repository, so it is assigned after
     * teamRepositoryProvider.
     */
    public ValueProvider<MatchDataRepository> matchDataRepositoryProvider;

    public ValueProvider<ForzaApiHolder> forzaApiHolderProvider;

    /**
     * Wires every provider in dependency order: each line may only use fields assigned above it,
     * because a field read before its assignment is still null and would reach the factory as
     * null. Apart from the Application, parameters are used as given without null checks;
     * apiModule goes only to the account authenticator, while appModule supplies both Gson
     * instances. The unchecked suppression covers the raw factory assignments, so the compiler
     * does not check that a factory's product matches the field's type.
     */
    @SuppressWarnings("unchecked")
    public AppComponent(AppDependencies appDependencies, AppModule appModule, AppModule apiModule, ConfigStore configStore, LocaleModule localeModule, ConfigModule configModule, RetrofitFactory retrofitFactory, DbModule dbModule, ResourceProvider resourceProvider, ReaderModule readerModule,
        Application applicationParam) {
        // Only the Application is checked; with null the constructor throws before any field is
        // assigned.
        if (applicationParam == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.applicationProvider = new InstanceProvider<>(applicationParam);
        this.provideTokenProvider = ScopedProviders.of(new MiscProviders(apiModule, applicationProvider, 0));
        this.applicationContextProvider = new ApplicationContextProvider(appDependencies, applicationProvider);
        // Takes the two providers assigned just above; moving this line earlier would hand the
        // factory null for both.
        this.provideAuthenticatorProvider = ScopedProviders.of(new AccountAuthenticatorProvider(configModule, applicationContextProvider, provideTokenProvider));
        this.provideAuthInterceptorProvider = ScopedProviders.of(new TabBinder(configModule, 1));
        this.provideHeaderInterceptorProvider = ScopedProviders.of(new ClientModule(configModule, 0));
        this.provideRetryInterceptorProvider = ScopedProviders.of(new PreferencesProviders(configModule, 0));
        this.provideLoggingInterceptorProvider = ScopedProviders.of(new PreferencesFactory(configModule, applicationContextProvider, 1));
        this.provideCacheInterceptorProvider = ScopedProviders.of(new KeysetAeadProvider(configModule, provideAuthenticatorProvider, 1));
        this.provideErrorInterceptorProvider = ScopedProviders.of(new ListBinder(configModule, 1));
        this.provideTokenInterceptorProvider = ScopedProviders.of(new InterceptorModule(configModule));
        int initialSize = SetBuilder.DEFAULT_SIZE;
        // Seven individual interceptor providers, no collection providers.
        List interceptorProviders = x_2.m(7);
        List collectionProviders = x_2.m(0);
        // Each add stores the field's current value, so these calls run only after all seven
        // interceptor providers are assigned above.
        interceptorProviders.add(provideAuthInterceptorProvider);
        interceptorProviders.add(provideHeaderInterceptorProvider);
        interceptorProviders.add(provideRetryInterceptorProvider);
        interceptorProviders.add(provideLoggingInterceptorProvider);
        interceptorProviders.add(provideCacheInterceptorProvider);
        interceptorProviders.add(provideErrorInterceptorProvider);
        interceptorProviders.add(provideTokenInterceptorProvider);
        // Assigned before provideApiServiceProvider, which takes this set together with the
        // authenticator and the cache.
        this.setOfApiInterceptorProvider = new SetBuilder<>(interceptorProviders, collectionProviders);
        this.provideHttpClientProvider = ScopedProviders.of(new CacheFactory(configModule, applicationContextProvider, 1));
        // Example of the shared chain: ForzaApi comes from configStore and
        // provideUserPrefsProvider; that Retrofit comes from retrofitFactory, this client and
        // Gson; this client in turn draws on the seven interceptors, the TokenAuthenticator and
        // the cache.
        this.provideApiServiceProvider = ScopedProviders.of(new OkHttpClientProvider(configModule, provideAuthenticatorProvider, setOfApiInterceptorProvider, provideHttpClientProvider));
        this.provideGsonProvider = ScopedProviders.of(new JsonModule(appModule, 0));
        this.provideUserPrefsProvider = ScopedProviders.of(new BaseApiFactory(retrofitFactory, provideApiServiceProvider, provideGsonProvider));
        this.provideApiProxyProvider = ScopedProviders.of(new ForzaApiProviders(configStore, provideUserPrefsProvider, 0));
        this.provideProxyPrefsProvider = ScopedProviders.of(new ForzaRetrofitProvider(retrofitFactory, provideApiServiceProvider, provideGsonProvider));
        this.provideForzaApiV5Provider = ScopedProviders.of(new ForzaApiV5Providers(configStore, provideProxyPrefsProvider, 0));
        // MiscProviders is used with different argument lists for different products: here the
        // context and Gson, above the API module and application, and below the locale interceptor
        // and the database. The product follows from the arguments and the field's type, not from
        // the class name.
        this.feedRepositoryProvider = ScopedProviders.of(new MiscProviders(applicationContextProvider, provideGsonProvider));
        this.provideForzaDatabaseProvider = ScopedProviders.of(new DatabaseFactory(dbModule, applicationContextProvider, 0));
        this.forzaServerProvider = ScopedProviders.of(new PreferencesFactory(readerModule, applicationContextProvider, 0));
        // Needs seven providers assigned above, including the database and the network client,
        // which is why those two are assigned just before it.
        this.userRepositoryProvider = ScopedProviders.of(new UserFactory(provideTokenProvider, provideApiProxyProvider, provideForzaApiV5Provider, feedRepositoryProvider, applicationContextProvider, provideForzaDatabaseProvider, forzaServerProvider));
        // DailyScheduleSource is built from ForzaApi alone, through JsonModule with different
        // arguments than the Gson provider above.
        this.dailyScheduleSourceProvider = ScopedProviders.of(new JsonModule(provideApiProxyProvider, 1));
        this.clockPrefsProvider = ScopedProviders.of(new DefaultRetrofitProvider(retrofitFactory, provideApiServiceProvider, provideGsonProvider));
        this.clockSourceProvider = ScopedProviders.of(new WithoutUrlApiProviders(configStore, clockPrefsProvider, 0));
        this.onboardingRepositoryProvider = ScopedProviders.of(new TrackerFactory(provideApiProxyProvider, clockSourceProvider, userRepositoryProvider));
        // RemoteConfigStore comes from the ResourceProvider parameter and, together with ForzaApi,
        // feeds remoteFeatureRepositoryProvider on the next line.
        this.remoteConfigStoreProvider = ScopedProviders.of(new SheetBinder(resourceProvider, 3));
        this.remoteFeatureRepositoryProvider = ScopedProviders.of(new BannerBinder(remoteConfigStoreProvider, provideApiProxyProvider, 1));
        // BiometricAuthenticator from readerModule alone; it has to exist before the session and
        // biometric repositories, which both take it.
        this.biometricAuthenticatorProvider = ScopedProviders.of(new BannerBinder(readerModule));
        this.sessionRepositoryProvider = ScopedProviders.of(new SessionRepositoryFactory(provideApiProxyProvider, userRepositoryProvider, forzaServerProvider, feedRepositoryProvider, biometricAuthenticatorProvider));
        this.secretStoreProvider = ScopedProviders.of(new KeysetAeadProvider(readerModule, applicationContextProvider, 0));
        // BiometricRepository depends on sessionRepositoryProvider, so the session repository is
        // assigned first.
        this.biometricRepositoryProvider = ScopedProviders.of(new BiometricRepositoryFactory(biometricAuthenticatorProvider, sessionRepositoryProvider, forzaServerProvider, applicationContextProvider, userRepositoryProvider));
        this.deviceInfoProvider = ScopedProviders.of(new ThemeBinder(applicationContextProvider, 2));
        this.pushRepositoryProvider = ScopedProviders.of(new MenuBinder(provideForzaApiV5Provider, 1));
        this.notificationRepositoryProvider = ScopedProviders.of(new ModalBinder(provideForzaApiV5Provider, 1));
        // localeModule is used only here; appStateProvider on the next line needs this SDK
        // wrapper, hence the order.
        this.forzaSdkWrapperProvider = ScopedProviders.of(new SdkWrapperFactory(localeModule, applicationContextProvider));
        this.appStateProvider = ScopedProviders.of(new ServiceFactory(applicationContextProvider, forzaSdkWrapperProvider));
        this.forzaApiHolder2Provider = ScopedProviders.of(new ThemeBinder(provideForzaApiV5Provider, 1));
        this.matchPrefsProvider = ScopedProviders.of(new MatchFactory(retrofitFactory, provideApiServiceProvider, provideGsonProvider));
        this.matchApiProvider = ScopedProviders.of(new TeamSlugApiProviders(configStore, matchPrefsProvider, 0));
        // Interceptor for the locale client only; it is never added to
        // setOfApiInterceptorProvider.
        this.localeInterceptorProvider = ScopedProviders.of(new RetryFactory(configModule));
        // The locale service is built only from localeInterceptorProvider and uses its own Gson
        // provider. Changes to the shared interceptor set or to provideGsonProvider therefore do
        // not reach TigresShopApi.
        this.localeApiServiceProvider = ScopedProviders.of(new MiscProviders(configModule, localeInterceptorProvider, 2));
        this.localeGsonProvider = ScopedProviders.of(new ToolbarBinder(appModule, 2));
        this.localePrefsProvider = ScopedProviders.of(new EnvApiFactory(retrofitFactory, localeApiServiceProvider, localeGsonProvider));
        this.localeSourceProvider = ScopedProviders.of(new LocaleApiFactory(configStore, localePrefsProvider));
        this.favoriteRepositoryProvider = ScopedProviders.of(new CacheFactory(dbModule, provideForzaDatabaseProvider, 0));
        this.standingsRepositoryProvider = ScopedProviders.of(new RepositoryFactory(dbModule, provideForzaDatabaseProvider));
        this.teamRepositoryProvider = ScopedProviders.of(new ServiceProviders(dbModule, provideForzaDatabaseProvider, 1));
        this.logStoreProvider = ScopedProviders.of(new PreferencesProviders(applicationContextProvider, 1));
        this.loggerProvider = ScopedProviders.of(new LoggerFactory(applicationContextProvider, 0));
        // Assigned after both logging providers it combines.
        this.logManagerProvider = ScopedProviders.of(new RepositoryFactory(loggerProvider, logStoreProvider));
        this.lineupSourceProvider = ScopedProviders.of(new ApiProviders(dbModule, provideForzaDatabaseProvider, 1));
        this.eventRepositoryProvider = ScopedProviders.of(new MiscProviders(dbModule, provideForzaDatabaseProvider, 1));
        this.statsRepositoryProvider = ScopedProviders.of(new StatsDaoProvider(dbModule, provideForzaDatabaseProvider));
        this.newsRepositoryProvider = ScopedProviders.of(new SquadDaoProvider(dbModule, provideForzaDatabaseProvider));
        this.badgeRepositoryProvider = ScopedProviders.of(new PlayerDaoProvider(dbModule, provideForzaDatabaseProvider));
        this.leagueRepositoryProvider = ScopedProviders.of(new LeagueDaoProvider(dbModule, provideForzaDatabaseProvider));
        this.playerStatsRepositoryProvider = ScopedProviders.of(new ForzaApiProviders(dbModule, provideForzaDatabaseProvider, 1));
        this.fixtureRepositoryProvider = ScopedProviders.of(new DataProviders(dbModule, provideForzaDatabaseProvider, 1));
        this.socialInterceptorProvider = ScopedProviders.of(new PollingSource(configModule, 1));
        // Here DatabaseFactory produces the social OkHttpClient from configModule and the social
        // interceptor; the same class builds ForzaDatabase from dbModule above.
        this.socialApiServiceProvider = ScopedProviders.of(new DatabaseFactory(configModule, socialInterceptorProvider, 1));
        this.socialPrefsProvider = ScopedProviders.of(new DynamicUrlRetrofitProvider(retrofitFactory, socialApiServiceProvider, provideGsonProvider));
        this.socialApiProvider = ScopedProviders.of(new ApiProviders(configStore, socialPrefsProvider, 0));
        // The database-backed menuRepositoryProvider and navigationRepositoryProvider are consumed
        // only by ScreenComponent, by the navigator and the home-score binder.
        this.menuRepositoryProvider = ScopedProviders.of(new ForzaApiV5Providers(dbModule, provideForzaDatabaseProvider, 1));
        this.navigationRepositoryProvider = ScopedProviders.of(new ServiceFactory(dbModule, provideForzaDatabaseProvider));
        this.forzaApiHolder3Provider = ScopedProviders.of(new ShareHolder(provideForzaApiV5Provider, 0));
        this.matchDataRepositoryProvider = ScopedProviders.of(new ForzaApiV5Providers(provideForzaApiV5Provider, teamRepositoryProvider));
        this.forzaApiHolderProvider = ScopedProviders.of(new SheetBinder(provideForzaApiV5Provider, 2));
    }

    /**
     * Each getter below returns whatever the matching provider's get() yields; only
     * pinCodeRepository and profileRepository construct a new object themselves.
     */
    @Override
    public final DeviceInfo deviceInfo() {
        return deviceInfoProvider.get();
    }

    @Override
    public final FeedRepository feedRepository() {
        return feedRepositoryProvider.get();
    }

    @Override
    public final AuthRepository userRepository() {
        return userRepositoryProvider.get();
    }

    @Override
    public final RemoteFeatureRepository remoteFeatureRepository() {
        return remoteFeatureRepositoryProvider.get();
    }

    /**
     * Returns the ForzaApi from provideApiProxyProvider, the provider most repositories receive;
     * the DynamicUrlApi built in the social branch is not returned here.
     */
    @Override
    public final ForzaApi dynamicUrlApi() {
        return provideApiProxyProvider.get();
    }

    @Override
    public final NotificationRepository notificationRepository() {
        return notificationRepositoryProvider.get();
    }

    /**
     * Returns the AppAccountAuthenticator from the same provider that the TokenAuthenticator and
     * several repositories were built with.
     */
    public final AppAccountAuthenticator authRepository() {
        return provideTokenProvider.get();
    }

    @Override
    public final ForzaSdkWrapper forzaSdkWrapper() {
        return forzaSdkWrapperProvider.get();
    }

    /**
     * Exposes the database provider that every DAO-backed repository was built from.
     */
    public final ForzaDatabase forzaDatabase() {
        return provideForzaDatabaseProvider.get();
    }

    @Override
    public final ForzaApiHolder2 forzaApiHolder2() {
        return forzaApiHolder2Provider.get();
    }

    /**
     * Returns the PlayerRepository combined from the Logger and FeatureFlags providers.
     */
    @Override
    public final PlayerRepository logManager() {
        return logManagerProvider.get();
    }

    @Override
    public final SessionRepository sessionRepository() {
        return sessionRepositoryProvider.get();
    }

    @Override
    public final AppState appState() {
        return appStateProvider.get();
    }

    @Override
    public final BiometricRepository biometricRepository() {
        return biometricRepositoryProvider.get();
    }

    @Override
    public final DailyScheduleSource dailyScheduleSource() {
        return dailyScheduleSourceProvider.get();
    }

    @Override
    public final NetworkClient networkClient() {
        // Served by forzaServerProvider, which holds the NetworkClient.
        return forzaServerProvider.get();
    }

    @Override
    public final PushRepository pushRepository() {
        return pushRepositoryProvider.get();
    }

    @Override
    public final OnboardingRepository onboardingRepository() {
        return onboardingRepositoryProvider.get();
    }

    /**
     * Builds a new PinCodeRepository on every call, unlike the provider-backed getters; its three
     * inputs still come from get() on their providers.
     */
    @Override
    public final PinCodeRepository pinCodeRepository() {
        return new PinCodeRepository(sessionRepositoryProvider.get(), secretStoreProvider.get(), forzaServerProvider.get());
    }

    /**
     * Screen-level graph. As an inner class it can only be created through an AppComponent
     * instance, and it reads that instance's providers through AppComponent.this. Each
     * ScreenComponent builds its own screen providers in its constructor, so those are separate
     * per instance, while all instances share the outer fields.
     */
    public final class ScreenComponent implements ScreenGraph {
        /**
         * tabBinder, menuBinder and themeBinder wrap the favorite, lineup-source and standings
         * repositories; they are kept as fields and passed straight into factories without
         * ScopedProviders.of.
         */
        public TabBinder tabBinder;

        public MenuBinder menuBinder;

        public ThemeBinder themeBinder;

        /**
         * Holds a ChannelManager built from the account authenticator; seven screen providers take
         * it, so it is assigned right after the three binders.
         */
        public ValueProvider<ChannelManager> trackingRepositoryProvider;

        public ValueProvider<LikeRepository> likeRepositoryProvider;

        public ValueProvider<ContentRepository> contentRepositoryProvider;

        public ValueProvider<CommentRepository> commentRepositoryProvider;

        public ValueProvider<RosterSource> rosterSourceProvider;

        public ValueProvider<TeamApiRepository> teamApiRepositoryProvider;

        public ValueProvider<MatchRepository> matchRepositoryProvider;

        public ValueProvider<ApiHolderSecondary> apiHolderSecondaryProvider;

        public ValueProvider<QuizRepository> quizRepositoryProvider;

        public ValueProvider<LocalSettingsRepository> localSettingsRepositoryProvider;

        public ValueProvider<ApiHolder> apiHolderProvider;

        public ValueProvider<LocaleHelper> localeHelperProvider;

        public ValueProvider<ShareRepository> shareRepositoryProvider;

        public ValueProvider<Navigator> navigatorProvider;

        public ValueProvider<LikeFeedRepository> likeFeedRepositoryProvider;

        public ValueProvider<MediaRepository> mediaRepositoryProvider;

        public ValueProvider<SponsorRepository> sponsorRepositoryProvider;

        /**
         * Order matters here as in the outer constructor: likeRepositoryProvider needs themeBinder
         * and trackingRepositoryProvider, and content and like-feed then need
         * likeRepositoryProvider, so moving any of them earlier passes null.
         */
        public ScreenComponent() {
            // A fresh instance per ScreenComponent, used only by the navigator factory.
            androidx.activity.r_2 resultContract = new androidx.activity.r_2();
            this.tabBinder = new TabBinder(AppComponent.this.favoriteRepositoryProvider, 0);
            this.menuBinder = new MenuBinder(AppComponent.this.lineupSourceProvider, 0);
            this.themeBinder = new ThemeBinder(AppComponent.this.standingsRepositoryProvider, 0);
            this.trackingRepositoryProvider = ScopedProviders.of(new LoggerFactory(AppComponent.this.provideTokenProvider, 2));
            this.likeRepositoryProvider = ScopedProviders.of(new MatchFactory(AppComponent.this.applicationContextProvider, themeBinder, trackingRepositoryProvider, 0));
            // ContentRepository takes ten inputs: three APIs, the feed and user repositories,
            // Gson, the tab and menu binders, and the like and tracking providers.
            this.contentRepositoryProvider = ScopedProviders.of(new ShareFactory(AppComponent.this.provideApiProxyProvider, AppComponent.this.matchApiProvider, AppComponent.this.provideForzaApiV5Provider, AppComponent.this.feedRepositoryProvider, tabBinder, menuBinder, likeRepositoryProvider, AppComponent.this.userRepositoryProvider, trackingRepositoryProvider, AppComponent.this.provideGsonProvider));
            // This and the other local binders in this constructor are not kept as fields; each
            // exists only as an argument to one factory.
            BannerBinder bannerBinder = new BannerBinder(AppComponent.this.eventRepositoryProvider, AppComponent.this.statsRepositoryProvider, 0);
            this.commentRepositoryProvider = ScopedProviders.of(new ChatScreen(AppComponent.this.applicationContextProvider, AppComponent.this.provideApiProxyProvider, AppComponent.this.provideTokenProvider, AppComponent.this.provideGsonProvider, bannerBinder, trackingRepositoryProvider, likeRepositoryProvider, AppComponent.this.userRepositoryProvider));
            SheetBinder sheetBinder = new SheetBinder(AppComponent.this.newsRepositoryProvider, 0);
            ListBinder listBinder = new ListBinder(AppComponent.this.badgeRepositoryProvider, 0);
            ToolbarBinder toolbarBinder = new ToolbarBinder(AppComponent.this.leagueRepositoryProvider, 0);
            ModalBinder modalBinder = new ModalBinder(AppComponent.this.playerStatsRepositoryProvider, 0);
            PollingSource pollingSource = new PollingSource(AppComponent.this.fixtureRepositoryProvider, 0);
            // RosterSource takes five local binders, over the news, badge, league, player-stats
            // and fixture repositories, plus the three APIs, Gson and tracking.
            this.rosterSourceProvider = ScopedProviders.of(new ToolbarFactory(AppComponent.this.applicationContextProvider, AppComponent.this.provideApiProxyProvider, AppComponent.this.matchApiProvider, AppComponent.this.provideForzaApiV5Provider, AppComponent.this.provideGsonProvider, sheetBinder, listBinder, toolbarBinder, trackingRepositoryProvider, modalBinder, pollingSource));
            this.teamApiRepositoryProvider = ScopedProviders.of(new ChatFactory(AppComponent.this.provideForzaApiV5Provider, AppComponent.this.matchApiProvider, trackingRepositoryProvider, AppComponent.this.provideGsonProvider));
            this.matchRepositoryProvider = ScopedProviders.of(new TeamFactory(AppComponent.this.provideForzaApiV5Provider, AppComponent.this.matchApiProvider, trackingRepositoryProvider, AppComponent.this.provideGsonProvider));
            this.apiHolderSecondaryProvider = ScopedProviders.of(new LobbyFactory(AppComponent.this.provideApiProxyProvider));
            this.quizRepositoryProvider = ScopedProviders.of(new LineupFactory(AppComponent.this.provideApiProxyProvider, trackingRepositoryProvider, AppComponent.this.provideGsonProvider));
            this.localSettingsRepositoryProvider = ScopedProviders.of(new ClientModule(AppComponent.this.applicationContextProvider, 1));
            this.apiHolderProvider = ScopedProviders.of(new SheetBinder(AppComponent.this.provideApiProxyProvider, 1));
            // LocaleHelper is the only consumer of TigresShopApi in this component.
            this.localeHelperProvider = ScopedProviders.of(new ToolbarBinder(AppComponent.this.localeSourceProvider, 1));
            // ShareRepository is the only user of the social DynamicUrlApi, which it combines with
            // ForzaApi.
            this.shareRepositoryProvider = ScopedProviders.of(new ShareRepositoryFactory(AppComponent.this.provideApiProxyProvider, AppComponent.this.socialApiProvider));
            this.navigatorProvider = ScopedProviders.of(new ActivityResultFactory(resultContract, AppComponent.this.applicationContextProvider, AppComponent.this.provideApiProxyProvider, AppComponent.this.menuRepositoryProvider));
            HomeScoreBinder homeScoreBinder = new HomeScoreBinder(AppComponent.this.navigationRepositoryProvider);
            // Needs likeRepositoryProvider from earlier in this constructor and the home-score
            // binder over the database-backed navigation repository.
            this.likeFeedRepositoryProvider = ScopedProviders.of(new MatchFactory(AppComponent.this.provideApiProxyProvider, homeScoreBinder, likeRepositoryProvider, 1));
            this.mediaRepositoryProvider = ScopedProviders.of(new ShareHolder(AppComponent.this.provideForzaApiV5Provider, 1));
            this.sponsorRepositoryProvider = ScopedProviders.of(new LoggerFactory(AppComponent.this.matchApiProvider, 1));
        }

        @Override
        public final CommentRepository commentRepository() {
            return commentRepositoryProvider.get();
        }

        @Override
        public final ForzaApiHolder forzaApiHolder() {
            // Forwards to the outer component's provider, so every ScreenComponent reaches the
            // same provider for this holder, unlike the screen-local fields.
            return AppComponent.this.forzaApiHolderProvider.get();
        }

        @Override
        public final RosterSource rosterSource() {
            return rosterSourceProvider.get();
        }

        @Override
        public final ProfileRepository profileRepository() {
            // Creates a new ProfileRepository per call from the outer V5 API provider; this
            // component keeps no reference to it.
            return new ProfileRepository(AppComponent.this.provideForzaApiV5Provider.get());
        }

        @Override
        public final ApiHolder apiHolder() {
            return apiHolderProvider.get();
        }

        @Override
        public final QuizRepository quizRepository() {
            return quizRepositoryProvider.get();
        }

        @Override
        public final MatchRepository matchRepository() {
            return matchRepositoryProvider.get();
        }

        @Override
        public final ContentRepository contentRepository() {
            return contentRepositoryProvider.get();
        }

        @Override
        public final LikeRepository likeRepository() {
            return likeRepositoryProvider.get();
        }

        @Override
        public final SponsorRepository sponsorRepository() {
            return sponsorRepositoryProvider.get();
        }

        @Override
        public final MediaRepository mediaRepository() {
            return mediaRepositoryProvider.get();
        }

        @Override
        public final LocalSettingsRepository localSettingsRepository() {
            return localSettingsRepositoryProvider.get();
        }

        @Override
        public final ForzaApiHolder3 forzaApiHolder3() {
            // Forwarded to the outer provider, which is shared by all ScreenComponent instances.
            return AppComponent.this.forzaApiHolder3Provider.get();
        }

        @Override
        public final ShareRepository shareRepository() {
            return shareRepositoryProvider.get();
        }

        @Override
        public final ChannelManager trackingRepository() {
            // Returns this screen's ChannelManager, from the provider also passed to the like,
            // content, comment, roster, team API, match and quiz providers.
            return trackingRepositoryProvider.get();
        }

        @Override
        public final ApiHolderSecondary apiHolderSecondary() {
            return apiHolderSecondaryProvider.get();
        }

        @Override
        public final LikeFeedRepository likeFeedRepository() {
            return likeFeedRepositoryProvider.get();
        }

        @Override
        public final TeamApiRepository teamApiRepository() {
            return teamApiRepositoryProvider.get();
        }

        @Override
        public final MatchDataRepository matchDataRepository() {
            // Served by the outer provider, which combines the V5 API with the outer team
            // repository.
            return AppComponent.this.matchDataRepositoryProvider.get();
        }

        @Override
        public final Navigator navigator() {
            return navigatorProvider.get();
        }
    }
}
