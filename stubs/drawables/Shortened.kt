// Joins the shortened drawables name that the first commit uses: AppCompat's resource loader.
package drawables

/** AppCompatResources (getDrawable(context, resId)). */
typealias DrawableResources = androidx.appcompat.content.res.AppCompatResources
