package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import se.velrivik.pitch.utils.BindingAdapters

// The binding adapters of the partner banners of the starting eleven and score predictor dialogs.

/** Loads the banner image [url] as [BindingAdapters.loadImage] loads an image, with the same arguments. */
fun BindingAdapters.loadBanner(
    view: ImageView,
    url: String?,
    placeholder: Drawable?,
    error: Drawable?,
    width: Int?,
    height: Int?,
    fit: Boolean?,
    centerCrop: Boolean?,
) = loadImage(view, url, placeholder, error, width, height, fit, centerCrop)

/** Hides the banner when it has no image ([missing]) or when [hidden]. */
fun BindingAdapters.setBannerVisible(view: View, missing: Boolean, hidden: Boolean) {
    view.visibility = if (missing || hidden) View.GONE else View.VISIBLE
}

/** Shows the partner's logo [url] on [view]. */
fun BindingAdapters.setPartner(view: se.velrivik.pitch.ui.custom.starting11.PartnerLogo, url: String?) = loadImage(view, url)
