/*
 * Shows a bottom sheet whose description has the terms, privacy and support email placeholders
 * filled in, each turned into a tappable LinkSpan. The spanned text is published through
 * description, and titleText gets a movement method so taps reach the spans. Each LinkSpan records
 * its analytics event, if any, then opens a PDF in the document viewer, an address in an email
 * app, or anything else in a browser.
 */
package app.onboarding2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.analytics.Trackable
import app.analytics.context as analyticsContext
import app.analytics.event.AnalyticsEvent
import app.analytics.events.PrivacyPolicyClick
import app.analytics.events.TermsOfServiceClick
import app.databinding.ActionContainerBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.activity.DocumentViewerActivity
import se.velrivik.pitch.utils.BindingBottomSheetDialogFragment
import se.velrivik.pitch.utils.JuarezFlavor

private const val SUPPORT_EMAIL = "support@mail.app.example"

class PremiumDetailsFragment: BindingBottomSheetDialogFragment<ActionContainerBinding>(R.layout.fragment_premium_details) {
	private val _description = MutableLiveData<CharSequence>()
	@JvmField val description: MutableLiveData<CharSequence> = _description

	override fun onBindingCreated(binding: ActionContainerBinding, savedInstanceState: Bundle?) {
		super.onBindingCreated(binding, savedInstanceState)

		// load description and links
		val description = getString(R.string.premium_details_description)
			.replace(getString(R.string.terms_of_services_url_placeholder), JuarezFlavor.legalUrls.termsOfServiceUrl)
			.replace(getString(R.string.privacy_policy_url_placeholder), JuarezFlavor.legalUrls.privacyPolicyUrl)
			.replace(getString(R.string.support_email_placeholder), SUPPORT_EMAIL)

		// get occurrences for all links
		val tosStart = description.indexOf(JuarezFlavor.legalUrls.termsOfServiceUrl)
		// Only the first occurrence of each value is linked. A value missing from the string makes
		// indexOf return -1, and setSpan rejects a negative start.
		val tosEnd = JuarezFlavor.legalUrls.termsOfServiceUrl.length + tosStart
		val privacyStart = description.indexOf(JuarezFlavor.legalUrls.privacyPolicyUrl)
		val privacyEnd = JuarezFlavor.legalUrls.privacyPolicyUrl.length + privacyStart
		val emailStart = description.indexOf(SUPPORT_EMAIL)
		val emailEnd = emailStart + SUPPORT_EMAIL.length

		// combine everything
		_description.value = SpannableStringBuilder(description).apply {
			setSpan(
				LinkSpan(JuarezFlavor.legalUrls.termsOfServiceUrl, TermsOfServiceClick),
				tosStart,
				tosEnd,
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE
			)
			setSpan(
				LinkSpan(JuarezFlavor.legalUrls.privacyPolicyUrl, PrivacyPolicyClick),
				privacyStart,
				privacyEnd,
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE
			)
			setSpan(
				LinkSpan(SUPPORT_EMAIL, null),
				emailStart,
				emailEnd,
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE
			)
		}
		// Without LinkMovementMethod the spans would be drawn but would not respond to taps.
		binding.titleText.movementMethod = LinkMovementMethod()
	}

	/**
	 * Inner so that onClick can use the fragment's context; it returns early once the fragment is
	 * detached.
	 */
	inner class LinkSpan(
		url: String,
		event: AnalyticsEvent?
	) : URLSpan(url) {
		private val callback: Trackable? = event

		override fun onClick(widget: View) {
			val context = context ?: return
			callback?.track(analyticsContext)
			// Cases are checked in order, so a URL ending in .pdf goes to the viewer even if it
			// contains '@'.
			when {
				// open document viewer
				url.endsWith(".pdf", ignoreCase = true) -> {
					DocumentViewerActivity.Launcher.start(context, url)
				}

				// handle email / url
				else -> {
					with(
						when {
							// open email client
							url.contains('@') -> {
								Intent(Intent.ACTION_SENDTO).apply {
									data = Uri.parse("mailto:$url")
								}
							}
							else -> {
								// open browser instead
								Intent(Intent.ACTION_VIEW, Uri.parse(url))
							}
						}
					) {
						// Starts nothing when no installed app handles the intent, which avoids
						// ActivityNotFoundException.
						if (resolveActivity(context.packageManager) != null) {
							context.startActivity(this)
						}
					}
				}
			}
		}
	}

}
