/*
 * Starts loading the A/B configuration as soon as the fragment is created, then reacts to three
 * view model events. Sign-in required opens onboarding, proceed makes the feed the start
 * destination and navigates to it, and an error shows one of two dialogs. The splash colors are
 * given to the status and navigation bars while the view exists and are replaced with the app's
 * normal colors in onDestroyView. loadingDialog holds the one dialog this fragment builds itself,
 * so a new error or the end of the view dismisses it first.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dialogs.ErrorDialog
import fragments.CancelClickListener
import fragments.RetryClickListener
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable
import io.reactivex.rxkotlin.subscribeBy
import mapping.FlowMapper
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.utils.DismissDialogClickListener
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.ResultFlowFactory
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.getErrorTitle
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.observeOnFragment
import signals.StartupSignal
import app.feed2.ConfigErrorHandler
import viewmodels.StartupResultHandler
import app.feed2.StartupViewModel
import io.reactivex.Observable

class SplashFragment : Fragment() {
    private val viewModel by viewModels<StartupViewModel>()
    /**
     * Holds only the dialog built with MaterialAlertDialogBuilder; the ErrorDialog is shown
     * through the fragment manager and is not kept here.
     */
    private var loadingDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val abRepository = viewModel.abRepository
        // Loads the A/B configuration, starting from a single startup signal
        val abConfig = ObservableFlatMapCompletableCompletable(
            Observable.fromIterable(StartupSignal.INIT),
            FlowMapper(11, ResultFlowFactory(abRepository)),
            false
        )
        // The Disposable from subscribeBy is passed to the view model under this name, and
        // completion or failure reaches the view model through the two handlers.
        viewModel.launchTask(
            "AB_config_init",
            abConfig.subscribeBy(onComplete = StartupResultHandler(viewModel), onError = ConfigErrorHandler(viewModel))
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.apply {
            window?.apply {
                statusBarColor = ContextCompat.getColor(requireContext(), R.color.splash_status_bar)
                navigationBarColor = ContextCompat.getColor(requireContext(), R.color.splash_nav_bar)
            }
        }
        val view = inflater.inflate(R.layout.fragment_splash, container, false)
        viewModel.signInRequired.observeOnFragment(this) {
            loadingDialog?.dismiss()
            (activity as MainActivity).openOnboarding()
        }
        viewModel.proceedEvent.observeOnFragment(this) {
            loadingDialog?.dismiss()
            // While a deep link opens its screen the start does not move to the feed.
            if ((activity as MainActivity).shouldNavigateOnStart) findNavController().apply {
                // If the graph has no feed node, the start destination stays as it is and only the
                // navigation runs.
                graph.findNode(R.id.feed)?.let { graph.setStartDestination(it.id) }
                navigateTo(ActionOnlyNavDirections(R.id.action_global_to_feed))
            }
        }
        viewModel.errorEvent.observeOnFragment(this) { throwable ->
            if (JuarezFlavor.appState().hasSavedTickets) {
                ErrorDialog.show(
                    parentFragmentManager,
                    R.string.undefined_error_short,
                    R.string.undefined_error,
                    R.string.ticket_to_saved_tickets,
                    R.drawable.ic_ticket,
                    SplashFragmentOkClickListener(this)
                )
            } else {
                loadingDialog?.dismiss()
                // If the fragment has no context, nothing is shown and loadingDialog becomes null.
                loadingDialog = context?.let { context ->
                    MaterialAlertDialogBuilder(context).apply {
                        setTitle(getErrorTitle(requireContext(), throwable))
                        setMessage(getErrorMessage(requireContext(), throwable))
                        setPositiveButton(
                            context.getString(R.string.close),
                            DismissDialogClickListener.instance
                        )
                        setPositiveButton(R.string.retry, RetryClickListener(this@SplashFragment))
                        setNegativeButton(R.string.cancel, CancelClickListener(this@SplashFragment, 0))
                    }.show()
                }
            }
        }
        return view
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view that created it.
        loadingDialog?.dismiss()
        activity?.apply {
            window?.apply {
                statusBarColor = ContextCompat.getColor(requireContext(), R.color.statusBarColor)
                navigationBarColor = ContextCompat.getColor(requireContext(), R.color.navigationBarColor)
            }
        }
        super.onDestroyView()
    }

}
