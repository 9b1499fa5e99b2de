// v3: stand-in for the data binding adapters (androidx.databinding.adapters TextViewBindingAdapter, ViewBindingAdapter), not served; shortened names.
package v3

import android.view.View
import android.widget.TextView

/** TextViewBindingAdapter: a reads the text, b sets it when it differs, c sets the text watcher that reports edits. */
object d_2 {
    @JvmStatic fun a(view: TextView): String = view.text.toString()

    /** setTextWatcher with only textAttrChanged: each text change tells [textAttrChanged]. */
    @JvmStatic fun c(view: TextView, textAttrChanged: androidx.databinding.InverseBindingListener?) =
        androidx.databinding.adapters.TextViewBindingAdapter.c(view, textAttrChanged)

    @JvmStatic fun b(view: TextView, text: CharSequence?) {
        val old = view.text
        if (text === old || (text == null && old.isEmpty())) return
        if (text != null && text !is android.text.Spanned && text.toString() == old.toString()) return
        view.text = text
    }
}

/** ViewBindingAdapter: a sets the click listener and clickability, b the padding on every side, c the top padding. */
object e_2 {
    @JvmStatic fun a(view: View, listener: View.OnClickListener?, clickable: Boolean) {
        view.setOnClickListener(listener)
        view.isClickable = clickable
    }

    @JvmStatic fun b(view: View, padding: Float) {
        val px = Math.round(padding)
        view.setPadding(px, px, px, px)
    }

    @JvmStatic fun b(view: View, padding: Int) = b(view, padding.toFloat())

    @JvmStatic fun c(view: View, paddingTop: Float) =
        view.setPadding(view.paddingLeft, Math.round(paddingTop), view.paddingRight, view.paddingBottom)

    @JvmStatic fun c(view: View, paddingTop: Int) = c(view, paddingTop.toFloat())
}

/** TextViewBindingAdapter under its other name: setText sets the text when it differs. */
object BindingAdapters {
    @JvmStatic fun setText(view: TextView, text: CharSequence?) = d_2.b(view, text)
}

/** TextViewBindingAdapter under the name the row bindings give it: setText sets the text when it differs. */
object TextViewBindings {
    @JvmStatic fun setText(view: TextView, text: CharSequence?) = d_2.b(view, text)
}
