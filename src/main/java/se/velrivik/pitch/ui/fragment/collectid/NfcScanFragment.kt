/*
 * Lets the user scan an NFC tag while this screen is in the foreground, and reports verification
 * results or errors from a view model shared with the activity. onCreate finds the NFC adapter and
 * builds a pending intent for MainActivity. onResume and onPause turn foreground dispatch on and
 * off around the visible period. Errors appear in an info dialog whose action calls r() on the
 * navigation controller.
 */
package se.velrivik.pitch.ui.fragment.collectid

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import app.databinding.NfcScanBinding
import dialogs.InfoDialogFragment
import collectid.scan.CollectIdScannedViewModel
import collectid.scan.VerifyErrorHandler
import collectid.scan.VerifyResponseHandler
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.utils.FullscreenFragment
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.withPendingIntentFlags

class NfcScanFragment :
	FullscreenFragment<NfcScanBinding>(R.layout.nfc_scan_fragment) {
	override val instanceVariableId: Int = 62

	/**
	 * The view model is scoped to the activity, so scan results are shared with that activity's
	 * other fragments.
	 */
	private val viewModel: CollectIdScannedViewModel by activityViewModels()

	var nfcAdapter: NfcAdapter? = null
	private lateinit var pendingNfcIntent: PendingIntent

	val dialogTag = "NfcDialogFragment"

	/**
	 * During foreground dispatch, only NDEF tags whose data uses the https scheme match.
	 */
	private val intentFilters = arrayOf(
		IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED).apply {
			try {
				addDataScheme("https")
			} catch (e: IntentFilter.MalformedMimeTypeException) {
				throw RuntimeException("Fail to read nfc tag", e)
			}
		}
	)

	override fun onBindingCreated(binding: NfcScanBinding, savedInstanceState: Bundle?) {
		viewModel.verifyResult.observeOnFragment(this, VerifyResponseHandler(this))
		viewModel.errorMessage.observeOnFragment(this, VerifyErrorHandler(this))
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// This needs an attached context, because a null result cannot be cast to NfcManager.
		val nfcManager = context?.getSystemService(Context.NFC_SERVICE) as NfcManager
		// On devices without NFC this is null, and the null-safe calls in onResume and onPause
		// then do nothing.
		nfcAdapter = nfcManager.defaultAdapter
		val intent = Intent(mainActivity, MainActivity::class.java)
			.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
		pendingNfcIntent = PendingIntent.getActivity(
			activity, 0, intent,
			withPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
		)
	}

	override fun onPause() {
		super.onPause()
		// Dispatch is enabled only between onResume and onPause.
		nfcAdapter?.disableForegroundDispatch(activity)
	}

	override fun onResume() {
		super.onResume()
		nfcAdapter?.enableForegroundDispatch(activity, pendingNfcIntent, intentFilters, null)
	}

	fun showError(message: String?) {
		InfoDialogFragment(
			null,
			R.drawable.ic_collect_id_error,
			message,
			null,
			{
				NavHostFragment.findNavController(this).r()
			}
		).show(parentFragmentManager, dialogTag)
	}
}
