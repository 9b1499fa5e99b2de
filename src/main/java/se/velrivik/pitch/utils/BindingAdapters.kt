package se.velrivik.pitch.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The binding adapters the layouts' bindings call to set up their views.
 */
object BindingAdapters {

    /** Receives the text of a field each time it changes. */
    interface TextChangeHandler {
        fun onTextChange(charSequence: CharSequence)
    }

    /** GONE when [gone] is true, else VISIBLE. */
    @JvmStatic
    fun setGone(view: View, gone: Boolean?) {
        view.visibility = if (gone == true) View.GONE else View.VISIBLE
    }

    /** VISIBLE when [visible] is true, else GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleIf(view: View, visible: Boolean?) = setVisible(view, visible)

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean?) = setVisible(view, visible)

    /** Hides the view when [hidden] is true: INVISIBLE when [keepSpace], else GONE. */
    @JvmStatic
    fun setHidden(view: View, hidden: Boolean?, keepSpace: Boolean) {
        view.visibility = when {
            hidden != true -> View.VISIBLE
            keepSpace -> View.INVISIBLE
            else -> View.GONE
        }
    }

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean?) {
        view.isEnabled = enabled == true
    }

    @JvmStatic
    fun bindEnabled(view: View, enabled: Boolean?) = setEnabled(view, enabled)

    /** Marks the view as highlighted through its selected state, which its styles draw. */
    @JvmStatic
    fun setHighlighted(view: View, highlighted: Boolean?) {
        view.isSelected = highlighted == true
    }

    /** VISIBLE when [visible] is true; else INVISIBLE when [keepSpace], GONE otherwise. */
    @JvmStatic
    fun setVisibility(view: View, visible: Boolean?, keepSpace: Boolean) =
        setHidden(view, visible != true, keepSpace)

    /** Shows or hides the view like [setVisible]; with [animate] it fades in when shown. */
    @JvmStatic
    fun setVisibleAnimated(view: View, visible: Boolean?, animate: Boolean) {
        val show = visible == true
        if (show && animate && view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).start()
        } else {
            setVisible(view, show)
        }
    }

    @JvmStatic
    fun setNavigationIconTint(toolbar: Toolbar, @ColorInt color: Int) {
        toolbar.navigationIcon?.mutate()?.setTint(color)
    }

    @JvmStatic
    fun setTitleTextColor(toolbar: Toolbar, @ColorInt color: Int) {
        toolbar.setTitleTextColor(color)
    }

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }

    /** Sets the string resource [resId]; 0 clears the text. */
    @JvmStatic
    fun setTextRes(view: TextView, @StringRes resId: Int?) {
        if (resId == null || resId == 0) view.text = null else view.setText(resId)
    }

    @JvmStatic
    fun setTextResource(view: TextView, @StringRes resId: Int?) = setTextRes(view, resId)

    @JvmStatic
    fun setRefreshing(view: SwipeRefreshLayout, refreshing: Boolean?) {
        view.isRefreshing = refreshing == true
    }

    @JvmStatic
    fun setLayoutHeight(height: Int, view: View) {
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    @JvmStatic
    fun setHeight(height: Int, view: View) = setLayoutHeight(height, view)

    @JvmStatic
    fun setSpaceHeight(height: Int, view: View) = setLayoutHeight(height, view)

    /** Lets the view take focus, also from touch, as a web view must for its text fields. */
    @JvmStatic
    fun setFocusable(view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
    }

    /** Hands every change of the field's text to [handler]; null removes the watcher set before. */
    @JvmStatic
    fun setTextChangeListener(view: EditText, handler: TextChangeHandler?) {
        (view.getTag(textWatcherTag) as? TextWatcher)?.let { view.removeTextChangedListener(it) }
        val watcher = handler?.let { HandlerTextWatcher(it) }
        view.setTag(textWatcherTag, watcher)
        watcher?.let { view.addTextChangedListener(it) }
    }

    @JvmStatic
    fun setTextWatcher(view: EditText, handler: TextChangeHandler?) = setTextChangeListener(view, handler)

    private val textWatcherTag = se.velrivik.pitch.juarez.R.id.tag_text_watcher

    private class HandlerTextWatcher(private val handler: TextChangeHandler) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            handler.onTextChange(s ?: "")
        }
        override fun afterTextChanged(s: Editable?) {}
    }
}
