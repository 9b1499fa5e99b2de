/*
 * Packs six callbacks under one class, with first and second cast per method and kind choosing
 * which method invoke calls on o. Two methods feed reactive emitters: a preference stream that
 * registers a change listener after the first value, and an ad load that routes thrown errors to
 * the emitter. onConsumeResponse completes or fails a billing emitter. onMenuItemClick drives the
 * topic menu: delete asks for confirmation, edit navigates, and report calls the API while a
 * loading flag is set.
 */
package app.callbacks

import app.callbacks.p_2
import ads.AdRepository
import ads.AdRequestInfo
import ads.AdResultCallback
import android.view.MenuItem
import androidx.appcompat.widget.e1_2
import app.feed2.ReportTopicResultAction
import app.feed2.ResetLoadingAction
import app.topic.DeleteTopicClickListener
import app.topic.DiscussPageFragment
import app.topic.discussViewModel
import billing.BillingManager
import bw.x_2
import androidx.navigation.fragment.NavHostFragment
import app.player.a0_2
import io.reactivex.internal.operators.completable.CompletableObserveOn
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.util.ListenerSet
import io.reactivex.rxkotlin.subscribeBy
import navigation.EditTopicDirection
import preferences.PreferenceChangeListener
import preferences.PreferenceStore
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.utils.CancelAction
import se.velrivik.pitch.utils.DismissDialogClickListener
import se.velrivik.pitch.utils.navigateSafely
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.android.schedulers.AndroidSchedulers

class TopicMenuHandler(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : SynchronizationGuard.CriticalSection<Any?>,
    ListenerSet.Event<Any?>,
    tn.n_2.a_2<Any?>,
    x_2<Any?>,
    e1_2.b_2,
    bw.q_2<Any?> {

    // Emits the current value and every later change of the preference.
    override fun a(emitter: ow.d_2.a_2<Any?>) {
        val preference = first as PreferenceStore.Preference
        val store = second as PreferenceStore
        // Registration follows the first emission. CancelAction receives the store and the same
        // listener instance, which the emitter gets through b as its cancel action.
        emitter.d(preference.value)
        val listener = PreferenceChangeListener(preference, emitter)
        store.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.b(CancelAction(1, store, listener))
    }

    fun onConsumeResponse(result: com.android.billingclient.api.c_2, purchaseToken: String) {
        val emitter = first as bw.c_2
        val billingManager = second as BillingManager
        val responseCode = result.a
        // Response codes 0 and 8 both complete the emitter. Any other code, such as 1 or 7, is
        // turned into an exception by BillingManager.Errors and fails it.
        if (responseCode != 0 && responseCode != 8) {
            val error = BillingManager.Errors.toException(billingManager.context, result)
            (emitter as kw.d_2.a_2).b(error)
        } else {
            (emitter as kw.d_2.a_2).a()
        }
    }

    override fun d(emitter: pw.b_2.a_2<Any?>) {
        val repository = first as AdRepository
        val request = second as AdRequestInfo
        // Only a throw from the load call itself lands in the catch, which passes it to the
        // emitter instead of letting it escape d.
        try {
            repository.adClient.load(request, AdResultCallback(emitter))
        } catch (e: Throwable) {
            emitter.a(e)
        }
    }

    override fun execute(): Any? {
        val target = first as p_2
        val transportContext = second as TransportContext
        return target.c.m0(transportContext)
    }

    override fun invoke(o: Any) {
        when (kind) {
            // Kinds 1 and 2 treat o as a0_2. Kind 3 and every other value treat it as sl.b_2, so
            // kind 0, for example, calls X().
            1 -> (o as a0_2).D()
            2 -> (o as a0_2).n()
            3 -> (o as sl.b_2).r()
            else -> (o as sl.b_2).X()
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val feed = first as Feed?
        val fragment = second as DiscussPageFragment
        val itemId = item.itemId
        // Unknown item ids return false, leaving the click unhandled. Each of the three known ids
        // ends at return true, even when it does nothing.
        if (itemId != R.id.delete_topic) {
            if (itemId != R.id.edit_topic) {
                if (itemId != R.id.report_topic) {
                    return false
                }
                // Reporting needs a feed, so with a null feed the click is consumed but nothing is
                // sent.
                if (feed != null) {
                    val discussViewModel = fragment.discussViewModel
                    // The loading flag is set before the request starts. Results are observed on
                    // the main thread: ResetLoadingAction runs on completion and
                    // ReportTopicResultAction on error. The subscription is stored in the view
                    // model under the key reportTopic.
                    discussViewModel.isLoadingLiveData.postValue(true)
                    val repository = discussViewModel.commentRepository
                    val type = feed.type
                    val id = feed.id
                    val completable = repository.api.reportFeed(type, id)
                    val scheduler = AndroidSchedulers.mainThread()
                    discussViewModel.addDisposable(
                        "reportTopic",
                        CompletableObserveOn(completable, scheduler).subscribeBy(
                            onComplete = ResetLoadingAction(discussViewModel),
                            onError = ReportTopicResultAction(discussViewModel)
                        )
                    )
                }
            } else {
                // Edit navigates even when feed is null, passing it unchanged to
                // EditTopicDirection.
                val direction = EditTopicDirection(feed)
                navigateSafely(NavHostFragment.findNavController(fragment), direction)
            }
        } else {
            // A fragment that is not attached has a null context and shows no dialog.
            val context = fragment.context
            if (context != null) {
                val title: String? = context.getString(R.string.are_you_sure_you_want_to_delete_this_topic)
                var closeText: String? = context.getString(R.string.close)
                val builder = MaterialAlertDialogBuilder(context)
                if (title != null) {
                    builder.setTitle(title)
                }
                if (closeText == null) {
                    closeText = context.getString(R.string.close)
                }
                builder.setPositiveButton(closeText, DismissDialogClickListener.INSTANCE)
                builder.setPositiveButton(R.string.yes, DeleteTopicClickListener(feed, fragment))
                // The No button has a null listener, so pressing it only closes the dialog.
                builder.setNegativeButton(R.string.no, null)
                builder.show()
            }
        }
        return true
    }
}
