package se.velrivik.pitch.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.squareup.picasso.Picasso
import se.velrivik.pitch.model.entities.response.User

/** The user's admin role, as a property. */
val User.isAdmin: Boolean get() = isAdmin()

/** BindingAdapters.loadImage for callers in this package. */
fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?, width: Int?, height: Int?) =
    BindingAdapters.loadImage(view, url, placeholder, error, width, height)

/** Downloads the image at [url] as a bitmap; blocks, so call it off the main thread. */
fun loadSpecificSizeBitmap(url: String): Bitmap = Picasso.get().load(url).get()

/** A LiveData has no error channel: the error is logged and the value stays as it is. */
fun MutableLiveData<*>.postError(error: Throwable) {
    LogTags.defaultLogger.logError("LiveData error: ${error.message}", error)
}

/** The held context, as the file loaders ask for it. */
fun ContextHolder.getContext() = context

/** A callback that receives the current text of a field. */
typealias TextCallback = (CharSequence) -> Unit
