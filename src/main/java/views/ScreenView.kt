/*
 * Defines the app's screen-view analytics events as a sealed hierarchy, each subtype handing a
 * fixed event name to AnalyticsEvent. Most screens are parameterless singleton objects; the few
 * classes that carry data override params to return AnalyticsTracker values built from their
 * fields, with numbers turned into strings. Every params override shown ignores its destination
 * argument.
 */
package views

import analytics.AnalyticsEvent
import analytics.StringAnalyticsParameter
import app.tracking.AnalyticsContext
import app.tracking.AnalyticsDestination
import app.tracking.AnalyticsProvider
import app.tracking.AnalyticsTracker
import params.CurrencyParam

/**
 * Sealed, so every screen event is declared in this file and a when over ScreenView can be
 * exhaustive.
 */
sealed class ScreenView(name : String) : AnalyticsEvent(name) {
    /** This screen's view event, under the name the phone input's focus handler reads it by. */
    val event: ScreenView get() = this

    class CheckoutView(val currency: String, val amount : Float) : ScreenView(name = "CheckoutView") {
        override fun params(destination: AnalyticsDestination): List<AnalyticsTracker> =
                listOf(CartAmountParam(amount), CurrencyParam(currency))

        /**
         * Sent as Float.toString text, so 10f goes out as "10.0" and 9.5f as "9.5".
         */
        class CartAmountParam(amount: Float) : StringAnalyticsParameter("CartAmount", false, amount.toString())
    }

    object OnboardingView : ScreenView(name = "OnboardingView")

    /**
     * Parameters go out in name, type, price, currency order whatever the constructor order; price
     * uses the same Float text as the cart amount.
     */
    class ProductView(val price : Float, val productName: String, val productType: String, val currency: String) : ScreenView(name = "ProductView"){
        override fun params(destination: AnalyticsDestination): List<AnalyticsTracker> = listOf(
                    ProductNameParam(productName),
                    ProductTypeParam(productType),
                    ProductPriceParam(price),
                    CurrencyParam(currency))

        class ProductNameParam(name: String) : StringAnalyticsParameter("ProductName", false, name)
        class ProductTypeParam(type: String) : StringAnalyticsParameter("ProductType", false, type)
        class ProductPriceParam(productPrice: Float) : StringAnalyticsParameter("ProductPrice", false, productPrice.toString())
    }

    class VideoView(val id : Long) : ScreenView("VideoView"){
        override fun params(destination: AnalyticsDestination): List<AnalyticsTracker> = listOf(VideoIdParam(id))
    }

    /**
     * The reported names drop the View suffix: these send "AmgVideo" and "YoutubeVideo".
     */
    object AmgVideoView : ScreenView(name = "AmgVideo")
    object YoutubeVideoView : ScreenView(name = "YoutubeVideo")

    object LoginView : ScreenView(name = "LoginView")

    /**
     * horizontal picks one of two shared enum constants instead of building a parameter;
     * orientation comes first, then id and group id.
     */
    class LivestreamView(val id: Long, val groupId: Long, val horizontal: Boolean) : ScreenView(name = "LivestreamView") {
        override fun params(destination: AnalyticsDestination): List<AnalyticsTracker> = listOf(
                if (horizontal) LivestreamOrientation.HORIZONTAL else LivestreamOrientation.VERTICAL,
                IdParam(id),
                GroupIdParam(groupId)
        )

        /**
         * Each constant acts as an AnalyticsTracker by forwarding every member to a
         * StringAnalyticsParameter named "Type", so both orientations report under one key with
         * the value "Horizontal" or "Vertical".
         */
        enum class LivestreamOrientation(private val paramValue: String) : AnalyticsTracker {
            HORIZONTAL("Horizontal"),
            VERTICAL("Vertical");

            // Built once per constant when the enum loads and shared by every LivestreamView that
            // uses it.
            private val delegate = StringAnalyticsParameter("Type", false, paramValue)
            override fun applyUserProperties(context: AnalyticsContext) {
                delegate.applyUserProperties(context)
            }

            override val paramName: String
                get() = delegate.paramName
            override val value: String
                get() = delegate.value
            override val isUserProperty: Boolean
                get() = delegate.isUserProperty
            override val configuration: AnalyticsTracker.Configuration?
                get() = delegate.configuration

            override fun asProviderData(): AnalyticsProvider.Data {
                return delegate.asProviderData()
            }
        }

        /**
         * These keys are lowercase, unlike the capitalized ones in CheckoutView and ProductView;
         * an id of 42 is sent as "42".
         */
        class IdParam(id: Long) : StringAnalyticsParameter("id", false, id.toString())
        class GroupIdParam(groupId: Long) : StringAnalyticsParameter("group_id", false, groupId.toString())
    }

    /**
     * Same id and group_id keys as LivestreamView but separate nested classes, so renaming one
     * screen's key leaves the other's alone.
     */
    class StoryView(val id: Long, val groupId: Long) : ScreenView(name = "StoryView") {
        override fun params(destination: AnalyticsDestination): List<AnalyticsTracker> = listOf(
                IdParam(id),
                GroupIdParam(groupId)
        )

        class IdParam(id: Long) : StringAnalyticsParameter("id", false, id.toString())
        class GroupIdParam(groupId: Long) : StringAnalyticsParameter("group_id", false, groupId.toString())
    }

    /**
     * The caller builds the MatchParam, and params returns that same instance as its only entry on
     * every call.
     */
    class MatchView(val match: MatchParam) : ScreenView(name = "MatchView"){
        override fun params(destination: AnalyticsDestination): List<AnalyticsTracker> = listOf(
                    match
        )
    }
    /**
     * From here on several reported names differ from the object names, e.g. MatchEventsView sends
     * "MatchEvents"; only the string decides what analytics receives.
     */
    object MatchEventsView : ScreenView(name = "MatchEvents")
    object MatchLineupsView : ScreenView(name = "MatchLineups")
    object MatchStatsView : ScreenView(name = "MatchStats")
    object MatchCommentsView : ScreenView(name = "MatchComments")
    object TeamView : ScreenView(name = "TeamView")
    object MatchFeedView : ScreenView(name = "MatchFeed")
    object PlayersView : ScreenView(name = "PlayersView")
    object TableView : ScreenView(name = "TableView")
    object QuizView : ScreenView(name = "QuizView")
    object DrinksWebView : ScreenView(name = "DrinksWebView")
    object RemoteResourceView : ScreenView(name = "RemoteResource")
    object FixturesResultsView : ScreenView(name = "FixturesResultsView")
    object ArticleView : ScreenView(name = "ArticleView")
    /**
     * The string spells "Webview" in lower case, and that spelling, not the object's name, is what
     * gets reported.
     */
    object HospitalityWebView : ScreenView(name = "HospitalityWebview")
    object ForumView : ScreenView(name = "ForumView")
    object TopicView : ScreenView(name = "TopicView")
    object MerchWebView : ScreenView(name = "MerchWebview")
    object TicketingWebView : ScreenView(name = "TicketingWebview")
    object ShopTabView : ScreenView(name = "ShopTab")
    object SocialTabUnansweredView : ScreenView(name = "SocialTabUnanswered")
    object SocialTabAnsweredView : ScreenView(name = "SocialTabAnswered")
    object StoreView : ScreenView(name = "StoreView")
    object OtpView:ScreenView(name = "OTPView")
    object SettingsView : ScreenView(name = "SettingsView")

    object ProfileView : ScreenView(name = "ProfileView")
    object EditProfileView : ScreenView(name = "EditProfileView")
    object FeedView : ScreenView(name = "FeedView")

    /** The feed's screens. */
    object Feed {
        /** The feed's list, where the type chips are. */
        object FeedList : ScreenView(name = "FeedList")
    }
    object InviteFriendsView : ScreenView(name = "InviteFriendsView")
    object SocialView : ScreenView(name = "SocialView")
}
