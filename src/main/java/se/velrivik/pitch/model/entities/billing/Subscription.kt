/*
 * Models the subscription plans offered for purchase: each plan is a fixed subclass of a sealed
 * base that carries a store sku, resource-backed label, price, benefits, badge and trial text,
 * plus a sort position taken from the app settings. The companion builds four plan families
 * (default, trial, alternative, exclusive) on first request and caches them in static fields, so
 * the Context given to that first call supplies the strings for every later call. getValues and
 * getAllValues pick a family from remote feature flags and flavor settings, sort it by the
 * configured duration order, drop durations the settings do not list, and then drop durations
 * hidden by a flag. Payment details arrive later through updatePaymentDetails and reach observers
 * through paymentDetails.
 */
package se.velrivik.pitch.model.entities.billing

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.AppSettings
import app.config.SubscriptionDuration
import app.featureflags.FreeTrialFlag
import app.featureflags.HiddenSubscriptionsFlag
import app.featureflags.SubscriptionPlanFlag
import app.store.NotifyStore.Sku
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.JuarezFlavor

/**
 * badge and trial are string resource ids where 0 means none; order is the index of duration in
 * the configured durations, so it is -1 when that duration is not configured.
 */
sealed class Subscription(
    val sku: Sku,
    @StringRes val months: Int,
    val price: String,
    val benefits: Array<String>,
    @StringRes val badge: Int = 0,
    @StringRes val trial: Int = 0,
    val badgeFixed: Boolean = false,
    val order: Int = 0,
    val duration: SubscriptionDuration,
    val type: SubscriptionType
) {
    /**
     * Marks which family a plan belongs to: regular or trial plans use DEFAULT, the
     * alternate-priced plans use ALTERNATIVE, and the season ticket holder plan uses EXCLUSIVE.
     */
    enum class SubscriptionType { DEFAULT, ALTERNATIVE, EXCLUSIVE }

    /**
     * Holds null until updatePaymentDetails runs; because the plan lists are cached, the same
     * instance and its details are returned by later getValues calls.
     */
    private val mPaymentDetails = MutableLiveData<PaymentDetails?>(null)
    val paymentDetails: LiveData<PaymentDetails?> = mPaymentDetails

    /**
     * All four conditions must hold. The cast throws ClassCastException if the flag value is not a
     * String.
     */
    val hasTrial get() = JuarezFlavor.flags().trialSubscriptions && FeatureFlags.getValue(FreeTrialFlag) as String == "enabled" && JuarezFlavor.flags().showTrial && trial != 0

    /**
     * Needs both a non-zero id and non-blank resolved text, so leaving the badge string blank
     * hides the badge without changing code.
     */
    fun hasBadge(context: Context) = badge != 0 && context.getString(badge).isNotBlank()

    /**
     * getTrialText throws when halfYearTrial is null, so constructing this plan fails even when
     * trials are switched off.
     */
    class HalfYear(context: Context, sku: Sku = Sku.SUBSCRIPTION_HALF_YEAR) : Subscription(
        sku,
        R.string.onb_sub_6,
        context.getString(R.string.onb_sub_6_price),
        context.resources.getStringArray(R.array.onb_sub_6_benefits),
        R.string.onb_sub_6_badge,
        getTrialText(JuarezFlavor.appSettings().halfYearTrial),
        order = JuarezFlavor.appSettings().durations.indexOf(SubscriptionDuration.HALF_YEAR),
        duration = SubscriptionDuration.HALF_YEAR,
        type = SubscriptionType.DEFAULT
    )

    /**
     * Unlike HalfYear, the trial text is a fixed resource and does not depend on the settings, and
     * the price uses the alternate string.
     */
    class HalfYearAlternative(context: Context, sku: Sku = Sku.SUBSCRIPTION_ALT_HALF_YEAR) : Subscription(
        sku,
        R.string.onb_sub_6,
        context.getString(R.string.onb_sub_6_price_alternate),
        context.resources.getStringArray(R.array.onb_sub_6_benefits),
        R.string.onb_sub_6_badge,
        R.string.free_trial_2_weeks,
        order = JuarezFlavor.appSettings().durations.indexOf(SubscriptionDuration.HALF_YEAR),
        duration = SubscriptionDuration.HALF_YEAR,
        type = SubscriptionType.ALTERNATIVE
    )

    /**
     * Differs from HalfYear only in its default sku; the trial family is chosen in getDefault.
     */
    class HalfYearTrial(context: Context, sku: Sku = Sku.SUBSCRIPTION_HALF_YEAR_TRIAL) : Subscription(
        sku,
        R.string.onb_sub_6,
        context.getString(R.string.onb_sub_6_price),
        context.resources.getStringArray(R.array.onb_sub_6_benefits),
        R.string.onb_sub_6_badge,
        getTrialText(JuarezFlavor.appSettings().halfYearTrial),
        order = JuarezFlavor.appSettings().durations.indexOf(SubscriptionDuration.HALF_YEAR),
        duration = SubscriptionDuration.HALF_YEAR,
        type = SubscriptionType.DEFAULT
    )

    /**
     * Of the plans here, only the yearly ones set badgeFixed to true.
     */
    class Yearly(context: Context, sku: Sku = Sku.SUBSCRIPTION_YEAR) : Subscription(
        sku, R.string.onb_sub_12,
        context.getString(R.string.onb_sub_12_price),
        context.resources.getStringArray(R.array.onb_sub_12_benefits),
        R.string.onb_sub_12_badge,
        getTrialText(JuarezFlavor.appSettings().yearTrial),
        badgeFixed = true,
        order = JuarezFlavor.appSettings().durations.indexOf(SubscriptionDuration.YEAR),
        duration = SubscriptionDuration.YEAR,
        type = SubscriptionType.DEFAULT
    )


    class YearlyAlternative(context: Context, sku: Sku = Sku.SUBSCRIPTION_ALT_YEAR) : Subscription(
        sku,
        R.string.onb_sub_12,
        context.getString(R.string.onb_sub_12_price_alternate),
        context.resources.getStringArray(R.array.onb_sub_12_benefits),
        R.string.onb_sub_12_badge,
        R.string.free_trial_month,
        badgeFixed = true,
        order = JuarezFlavor.appSettings().durations.indexOf(SubscriptionDuration.YEAR),
        duration = SubscriptionDuration.YEAR,
        type = SubscriptionType.ALTERNATIVE
    )

    class YearlyTrial(context: Context, sku: Sku = Sku.SUBSCRIPTION_YEAR_TRIAL) : Subscription(
        sku, R.string.onb_sub_12,
        context.getString(R.string.onb_sub_12_price),
        context.resources.getStringArray(R.array.onb_sub_12_benefits),
        R.string.onb_sub_12_badge,
        getTrialText(JuarezFlavor.appSettings().yearTrial),
        badgeFixed = true,
        order = JuarezFlavor.appSettings().durations.indexOf(SubscriptionDuration.YEAR),
        duration = SubscriptionDuration.YEAR,
        type = SubscriptionType.DEFAULT
    )

    /**
     * No badge is passed, so badge stays 0 and hasBadge is false for monthly plans.
     */
    class Monthly(context: Context, sku: Sku = Sku.SUBSCRIPTION_MONTH) : Subscription(
        sku, R.string.onb_sub_1,
        context.getString(R.string.onb_sub_1_price),
        context.resources.getStringArray(R.array.onb_sub_1_benefits),
        trial = getTrialText(JuarezFlavor.appSettings().monthTrial),
        order = JuarezFlavor.appSettings().durations.indexOf(SubscriptionDuration.MONTH),
        duration = SubscriptionDuration.MONTH,
        type = SubscriptionType.DEFAULT
    )

    class MonthlyAlternative(context: Context, sku: Sku = Sku.SUBSCRIPTION_ALT_MONTH) : Subscription(
        sku, R.string.onb_sub_1,
        context.getString(R.string.onb_sub_1_price_alternate),
        context.resources.getStringArray(R.array.onb_sub_1_benefits),
        trial = R.string.free_trial_week,
        order = JuarezFlavor.appSettings().durations.indexOf(SubscriptionDuration.MONTH),
        duration = SubscriptionDuration.MONTH,
        type = SubscriptionType.ALTERNATIVE
    )

    class MonthlyTrial(context: Context, sku: Sku = Sku.SUBSCRIPTION_MONTH_TRIAL) : Subscription(
        sku, R.string.onb_sub_1,
        context.getString(R.string.onb_sub_1_price),
        context.resources.getStringArray(R.array.onb_sub_1_benefits),
        trial = getTrialText(JuarezFlavor.appSettings().monthTrial),
        order = JuarezFlavor.appSettings().durations.indexOf(SubscriptionDuration.MONTH),
        duration = SubscriptionDuration.MONTH,
        type = SubscriptionType.DEFAULT
    )

    /**
     * Uses the regular monthly price and the monthTrial setting; only the EXCLUSIVE type and the
     * sku set it apart from Monthly.
     */
    class MonthlyExclusive(context: Context, sku: Sku = Sku.SUBSCRIPTION_MONTHLY_EXCLUSIVE) : Subscription(
        sku, R.string.onb_sub_1,
        context.getString(R.string.onb_sub_1_price),
        context.resources.getStringArray(R.array.onb_sub_1_benefits),
        trial = getTrialText(JuarezFlavor.appSettings().monthTrial),
        order = JuarezFlavor.appSettings().durations.indexOf(SubscriptionDuration.MONTH),
        duration = SubscriptionDuration.MONTH,
        type = SubscriptionType.EXCLUSIVE
    )

    fun updatePaymentDetails(details: PaymentDetails) {
        // postValue lets this be called from any thread; the value reaches observers later on the
        // main thread, and several quick posts can collapse into the last one.
        mPaymentDetails.postValue(details)
    }

    companion object {

        /**
         * Each cache stays null until its list is first requested; the code shown never clears it.
         */
        private var mDefaultSubsList: List<Subscription>? = null
        private var mTrialSubsList: List<Subscription>? = null
        private var mAlternativeSubsList: List<Subscription>? = null
        private var mExclusiveSubsList: List<Subscription>? = null

        /**
         * Any value other than the three periods, including null, throws. Example: if monthTrial
         * is null, Monthly(context) throws and getDefaultSubsList fails as a whole.
         */
        private fun getTrialText(trialType: AppSettings.TrialPeriod?): Int {
            return when (trialType) {
                AppSettings.TrialPeriod.FREE_WEEK -> R.string.free_trial_week
                AppSettings.TrialPeriod.FREE_2_WEEKS -> R.string.free_trial_2_weeks
                AppSettings.TrialPeriod.FREE_MONTH -> R.string.free_trial_month
                else -> throw Exception("trial type is null")
            }
        }

        private fun getExclusiveList(context: Context): List<Subscription> {
            if (mExclusiveSubsList == null) {
                mExclusiveSubsList = listOf(MonthlyExclusive(context))
            }
            return mExclusiveSubsList!!
        }

        /**
         * The order inside listOf does not matter, because getDefault sorts by order.
         */
        private fun getDefaultSubsList(context: Context): List<Subscription> {
            if (mDefaultSubsList == null) {
                mDefaultSubsList = listOf(HalfYear(context), Yearly(context), Monthly(context))
            }
            return mDefaultSubsList!!
        }

        private fun getTrialSubsList(context: Context): List<Subscription> {
            if (mTrialSubsList == null) {
                mTrialSubsList = listOf(HalfYearTrial(context), YearlyTrial(context), MonthlyTrial(context))
            }
            return mTrialSubsList!!
        }

        private fun getAlternativeSubsList(context: Context): List<Subscription> {
            if (mAlternativeSubsList == null) {
                mAlternativeSubsList = listOf(HalfYearAlternative(context), YearlyAlternative(context), MonthlyAlternative(context))
            }
            return mAlternativeSubsList!!
        }

        // Durations listed as a JSON array of names in the hidden subscriptions flag
        private val hiddenDurations: List<SubscriptionDuration>
            get() {
                // The flag must hold a JSON array of enum names as a String.
                val json = FeatureFlags.getValue(HiddenSubscriptionsFlag) as String
                val itemType = object : TypeToken<List<String>>() {}.type
                // A flag the remote config does not hold reads as "", which parses to null: no plan is hidden.
                val names: List<String> = Gson().fromJson(json, itemType) ?: emptyList()
                // valueOf throws IllegalArgumentException for a name that matches no
                // SubscriptionDuration constant, so one wrong entry breaks every plan lookup.
                val subs = names
                    .map { SubscriptionDuration.valueOf(it) }
                return subs
            }

        /**
         * The switch to the trial family checks the first two conditions of hasTrial but not
         * showTrial, so trial plans can be listed while hasTrial stays false.
         */
        private fun getDefault(context: Context): List<Subscription> {
            val defaultList =
                if (FeatureFlags.getValue(FreeTrialFlag) as String == "enabled" && JuarezFlavor.flags().trialSubscriptions) {
                    getTrialSubsList(context) // Get trial subscriptions if the free trial flag and trial subscriptions are enabled
                } else {
                    getDefaultSubsList(context) // Get default subscriptions
                }

            // Example: durations [YEAR, MONTH] gives Yearly order 0, Monthly 1 and HalfYear -1;
            // sorting puts HalfYear first, then the filter removes it, which leaves [Yearly,
            // Monthly].
            return defaultList
                .sortedBy { it.order }
                .filter { JuarezFlavor.appSettings().durations.contains(it.duration) }
        }

        /**
         * Same sorting and filtering as getDefault, but there is no trial switch, because the
         * alternative plans always use fixed trial texts.
         */
        private fun alternativeValues(context: Context): List<Subscription> {
            val alternativeList = getAlternativeSubsList(context)
                .sortedBy { it.order }
                .filter { JuarezFlavor.appSettings().durations.contains(it.duration) }

            return alternativeList
        }

        /**
         * Season ticket holders get only the exclusive list, which is neither sorted nor checked
         * against the configured durations. Otherwise the plan flag picks the alternative family
         * when its text contains "ALTERNATIVE".
         */
        fun getValues(context: Context, isSeasonTicketHolder: Boolean = false): List<Subscription> {
            val list = if (isSeasonTicketHolder) {
                getExclusiveList(context)
            } else {
                if ((FeatureFlags.getValue(SubscriptionPlanFlag) as String).contains("ALTERNATIVE")) {
                    alternativeValues(context)
                } else {
                    getDefault(context)
                }
            }
            return list
                .filterNot {
                    // hiddenDurations is a getter, so the flag is read and parsed again for each
                    // plan in the list.
                    hiddenDurations.contains(it.duration)
                }
        }

        /**
         * Unlike getValues, the exclusive plan is appended after the regular family, and only when
         * the flavor enables exclusive subscriptions; the season ticket status plays no part.
         */
        fun getAllValues(context: Context): List<Subscription> {
            val allValues = if ((FeatureFlags.getValue(SubscriptionPlanFlag) as String).contains("ALTERNATIVE")) {
                alternativeValues(context)
            } else {
                getDefault(context)
            }.toMutableList()

            if (JuarezFlavor.flags().exclusiveSubscriptions)
                allValues.addAll(getExclusiveList(context))

            // Hidden durations apply to the exclusive entry too, so hiding MONTH also removes
            // MonthlyExclusive.
            return allValues.filterNot {
                hiddenDurations.contains(it.duration)
            }
        }
    }
}
