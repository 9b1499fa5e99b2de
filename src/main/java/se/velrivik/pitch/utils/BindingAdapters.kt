package se.velrivik.pitch.utils

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.format.DateFormat
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.BindingAdapter
import app.binding.BindingAdapterBuilder
import app.binding.ItemBindingCallbacks
import app.binding.ItemBindings
import app.ads.AdModel
import com.google.android.gms.ads.AdSize
import se.velrivik.pitch.googleads.webview.AdWebView
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap

/**
 * The binding adapters the layouts' bindings call to set up their views.
 */
object BindingAdapters {

    /** Lets a layout's web view run the page's scripts. */
    @JvmStatic
    fun setupWebView(view: android.webkit.WebView) {
        view.settings.javaScriptEnabled = true
    }

    @JvmStatic
    fun setUpWebView(view: android.webkit.WebView) = setupWebView(view)

    /** Loads [url] (nothing while it is null) with the extra request [headers]; [clearHistory] forgets the pages before it. */
    @JvmStatic
    fun loadUrl(view: android.webkit.WebView, url: String?, clearHistory: Boolean, headers: Map<String, String>?) {
        if (url == null) return
        if (clearHistory) view.clearHistory()
        view.loadUrl(url, headers ?: emptyMap())
    }

    /** A tab row's selection listener, as the shop binding names its type ([setTabSelectionListener]). */
    interface TabSelectionListener : com.google.android.material.tabs.TabLayout.OnTabSelectedListener

    /** [TabSelectionListener] under the name the shop screen's binding gives it. */
    interface TabSelectedListener : TabSelectionListener

    /** A tab layout's selection listener: hands each selected tab's position to [onSelected] through [dispatcher]. */
    class ColorState(
        private val onSelected: (Int) -> Unit,
        private val dispatcher: DefaultDispatcher
    ) : TabSelectedListener {
        override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) {
            dispatcher.dispatch { onSelected(tab.position) }
        }

        override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) {}

        override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) {}
    }

    /**
     * A tab's or counter's badge: the value it stands for (a count, a category, a url), its label
     * and an optional icon. Counter bindings read the label as gifts_title.
     */
    open class BadgeState<T>(@JvmField val number: T?, @JvmField val label: String?, @JvmField val drawable: Drawable?) : TabLayoutHelper.TabEntry<T> {
        @JvmField val gifts_title: String? = label

        /** The value the badge stands for, as a page key (the web shop's tab url). */
        val key: T? get() = number

        /** The item the badge stands for, which the shop's category badges carry as [number]. */
        @Suppress("UNCHECKED_CAST")
        val data: T get() = number as T

        /** [data] under the name the shop screen gives a category tab's value. */
        val category: T get() = data
    }

    /** Receives the text of a field each time it changes. */
    interface TextChangeHandler {
        fun onTextChange(charSequence: CharSequence)
    }

    /** GONE when [gone] is true, else VISIBLE. */
    @JvmStatic
    fun setGone(view: View, gone: Boolean?) {
        view.visibility = if (gone == true) View.GONE else View.VISIBLE
    }

    /** The premium offer's button: shown only to a user without premium access ([hasPremium] hides it, INVISIBLE when [keepSpace]). */
    @JvmStatic
    fun setPremiumEnabled(view: View, hasPremium: Boolean, keepSpace: Boolean) = setHidden(view, hasPremium, keepSpace)

    /** The screen's app bar: GONE when [gone] (the screen was opened without its toolbar). */
    @JvmStatic
    fun setToolbarVisibility(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    /** Marks a filter button as the chosen one; the colours, when given, tint its text. */
    @JvmStatic
    fun setButtonActive(view: TextView, active: Boolean, activeColor: Int?, inactiveColor: Int?) {
        view.isSelected = active
        val color = if (active) activeColor else inactiveColor
        if (color != null) view.setTextColor(color)
    }

    /** VISIBLE when [visible] is true, else GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    /** Shows [text] only when it has characters; an empty or missing one leaves the view as it is. */
    @JvmStatic
    fun setTextIfNotEmpty(view: TextView, text: String?) {
        if (!text.isNullOrEmpty()) view.text = text
    }

    @JvmStatic
    fun setVisibleIf(view: View, visible: Boolean?) = setVisible(view, visible)

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean?) = setVisible(view, visible)

    /** VISIBLE when [visible] is true, else GONE. */
    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** VISIBLE when [visible]; else INVISIBLE when [keepSpace], GONE otherwise. */
    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean, keepSpace: Boolean) = setVisibility(view, visible, keepSpace)

    /** Hides the view when [hidden] is true: INVISIBLE when [keepSpace], else GONE. */
    @JvmStatic
    @JvmOverloads
    fun setHidden(view: View, hidden: Boolean?, keepSpace: Boolean = false) {
        view.visibility = when {
            hidden != true -> View.VISIBLE
            keepSpace -> View.INVISIBLE
            else -> View.GONE
        }
    }

    /** Shows the view when [visible] is true, else hides it as [setHidden] does. */
    @JvmStatic
    fun applyVisibility(view: View, visible: Boolean, keepSpace: Boolean) = setHidden(view, !visible, keepSpace)

    /** A tap on the view follows the navigation action [actionId] from the screen that holds it. */
    @JvmStatic
    fun setNavigateOnClick(view: View, actionId: Int) {
        view.setOnClickListener { androidx.navigation.Navigation.findNavController(it).navigate(actionId) }
    }

    /** The text colour of the colour resource [colorRes]; 0 keeps the layout's colour. */
    @JvmStatic
    fun setTextColorRes(view: TextView, @ColorRes colorRes: Int) {
        if (colorRes != 0) view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean?) {
        view.isEnabled = enabled == true
    }

    /** Enables or disables [view], and with [withChildren] the views inside it as well. */
    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean, withChildren: Boolean) {
        view.isEnabled = enabled
        if (withChildren && view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) setEnabled(view.getChildAt(i), enabled, true)
        }
    }

    /** Enables or disables a row and every view inside it (a setting row's enabled state). */
    @JvmStatic
    fun setViewGroupEnabled(view: android.view.ViewGroup, enabled: Boolean) = setEnabled(view, enabled, true)

    @JvmStatic
    fun bindEnabled(view: View, enabled: Boolean?) = setEnabled(view, enabled)

    @JvmStatic
    fun setEnabledIf(view: View, enabled: Boolean?) = setEnabled(view, enabled)

    /** Marks [view] (and with [withChildren] the views inside it) as active through its activated state, which its styles draw. */
    @JvmStatic
    fun setActive(view: View, active: Boolean, withChildren: Boolean) {
        view.isActivated = active
        if (withChildren && view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) setActive(view.getChildAt(i), active, true)
        }
    }

    /** Marks the view as highlighted through its selected state, which its styles draw. */
    /** Strikes [view]'s text through (an old price) or clears the strike. */
    @JvmStatic
    fun setStrikeThrough(view: TextView, strikeThrough: Boolean) = BindingUtils.setStrikeThrough(view, strikeThrough)

    @JvmStatic
    fun setHighlighted(view: View, highlighted: Boolean?) {
        view.isSelected = highlighted == true
    }

    /** Like [setHighlighted]; a given colour becomes the background, [highlightColor] while highlighted. */
    @JvmStatic
    fun setHighlighted(view: View, highlighted: Boolean?, @ColorInt highlightColor: Int?, @ColorInt color: Int?) {
        setHighlighted(view, highlighted)
        (if (highlighted == true) highlightColor else color)?.let { view.setBackgroundColor(it) }
    }

    /** VISIBLE when [visible] is true; else INVISIBLE when [keepSpace], GONE otherwise. */
    @JvmStatic
    fun setVisibility(view: View, visible: Boolean?, keepSpace: Boolean) =
        setHidden(view, visible != true, keepSpace)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean?, keepSpace: Boolean) = setVisibility(view, visible, keepSpace)

    /** VISIBLE when [visible]; else INVISIBLE when [keepSpace], GONE otherwise; with [animate] the change fades ([setVisibleAnimated]). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?, keepSpace: Boolean?, animate: Boolean?) {
        if (animate == true && keepSpace != true) setVisibleAnimated(view, visible, true)
        else setVisibility(view, visible, keepSpace == true)
    }

    @JvmStatic
    fun setVisibleIf(view: View, visible: Boolean?, keepSpace: Boolean) = setVisibility(view, visible, keepSpace)

    @JvmStatic
    fun setRowFavorite(view: View, favorite: Boolean?, @ColorInt highlightColor: Int?, @ColorInt color: Int?) =
        setHighlighted(view, favorite, highlightColor, color)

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

    /** The toolbar's navigation icon in [color] ([setNavigationIconTint]). */
    @JvmStatic
    fun setNavigationIcon(toolbar: Toolbar, @ColorInt color: Int) = setNavigationIconTint(toolbar, color)

    /** A back press on the web view goes back in its history while it can. */
    @JvmStatic
    fun setOnBackPress(view: android.webkit.WebView) {
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && view.canGoBack()) {
                if (event.action == android.view.KeyEvent.ACTION_UP) view.goBack()
                true
            } else {
                false
            }
        }
    }

    /**
     * The web view shows [url] (else [fallbackUrl]), loading it when it is not the page already
     * shown; with neither it is hidden: INVISIBLE when [keepSpace], GONE otherwise.
     */
    @JvmStatic
    fun setVisibility(view: android.webkit.WebView, url: String?, keepSpace: Boolean, fallbackUrl: String?) {
        val shown = url ?: fallbackUrl
        setVisibility(view, shown != null, keepSpace)
        if (shown != null && view.url != shown) view.loadUrl(shown)
    }

    /**
     * The story screen's player view: its player, made for [lifecycleOwner]'s lifetime with the
     * ads of [controller], tells [listener] its events and shows [controls] (a livestream's control
     * bar) when given; [controller] then plays [playlistUrl] for the viewer [viewerId].
     */
    @JvmStatic
    fun bindPlayer(
        view: com.google.android.exoplayer2.ui.PlayerView,
        playlistUrl: String?,
        controls: com.google.android.exoplayer2.ui.PlayerControlView?,
        lifecycleOwner: androidx.lifecycle.LifecycleOwner?,
        listener: com.google.android.exoplayer2.Player.Listener?,
        controller: player.PlayerController?,
        viewerId: String?,
    ) {
        lifecycleOwner ?: return
        val player = view.getOrCreatePlayer(lifecycleOwner, adsLoader = controller?.adsLoader)
        listener?.let {
            player.removeListener(it)
            player.addListener(it)
        }
        controls?.player = player
        controller?.play(player, playlistUrl, viewerId)
    }

    @JvmStatic
    fun setTitleTextColor(toolbar: Toolbar, @ColorInt color: Int) {
        toolbar.setTitleTextColor(color)
    }

    /** Shows [text] with its web addresses as links; with [clickable] a tap on one opens it. */
    @JvmStatic
    fun setLinkedText(view: TextView, text: String?, clickable: Boolean) {
        view.text = text
        android.text.util.Linkify.addLinks(view, android.text.util.Linkify.WEB_URLS)
        if (clickable) view.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }

    /** The toolbar's title colour, as the settings screens' bindings name it ([setTitleTextColor]). */
    @JvmStatic
    fun setTitleColor(toolbar: Toolbar, @ColorInt color: Int) = setTitleTextColor(toolbar, color)

    /** The toolbar's title colour, as the lineup header's binding names it ([setTitleTextColor]). */
    @JvmStatic
    fun setToolbarTitleColor(toolbar: Toolbar, @ColorInt color: Int) = setTitleTextColor(toolbar, color)

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }

    /** [setTextWithFallback] under the name the row bindings call it by. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?, fallback: CharSequence?) = setTextWithFallback(view, text, fallback)

    /**
     * Gives [view] the theme's touch ripple as its foreground while [enabled]; [borderless] takes
     * the ripple that is not bounded by the view.
     */
    @JvmStatic
    fun setClickEffect(view: View, borderless: Boolean, enabled: Boolean) {
        if (!enabled) {
            view.foreground = null
            return
        }
        val attr = if (borderless) android.R.attr.selectableItemBackgroundBorderless else android.R.attr.selectableItemBackground
        val value = android.util.TypedValue()
        if (view.context.theme.resolveAttribute(attr, value, true) && value.resourceId != 0) {
            view.foreground = androidx.core.content.ContextCompat.getDrawable(view.context, value.resourceId)
        }
    }

    /** Shows [text], and hides the view while there is none. */
    @JvmStatic
    fun setTextOrHide(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Sets the string resource [resId]; 0 clears the text. */
    @JvmStatic
    fun setTextRes(view: TextView, @StringRes resId: Int?) {
        if (resId == null || resId == 0) view.text = null else view.setText(resId)
    }

    @JvmStatic
    fun setTextResource(view: TextView, @StringRes resId: Int?) = setTextRes(view, resId)

    /** Enables or disables a button ([ViewUtils.setButtonEnabled]). */
    @JvmStatic
    fun setButtonEnabled(button: View, enabled: Boolean) = ViewUtils.setButtonEnabled(button, enabled)

    /** Shows [drawable], tinted by [tint] when given, with [description] for accessibility. */
    @JvmStatic
    fun setImage(view: ImageView, drawable: Drawable?, @ColorInt tint: Int?, description: CharSequence?) {
        view.setImageDrawable(drawable)
        if (tint != null) view.setColorFilter(tint)
        if (description != null) view.contentDescription = description
    }

    /**
     * Shows a [BindingAdapter]'s rows as the pager's pages ([BindingPagerAdapter]); a null one is
     * ignored. Items given before ([setPagerItems]) are handed on.
     */
    @JvmStatic
    fun setPagerAdapter(view: androidx.viewpager.widget.ViewPager, adapter: BindingAdapter?) {
        if (adapter == null || (view.adapter as? BindingPagerAdapter)?.adapter === adapter) return
        val items = pendingPagerItems.remove(view) ?: (view.adapter as? BindingPagerAdapter)?.adapter?.items
        view.adapter = BindingPagerAdapter(adapter)
        if (items != null) adapter.submitList(items)
    }

    /** The pager's items, kept until its adapter is set when it has none yet; a pager of one item binding ([setPagerItemBinding]) takes them as [setItems]. */
    @JvmStatic
    fun setPagerItems(view: androidx.viewpager.widget.ViewPager, items: List<*>?) {
        if (view.adapter is app.binding.BindingPagerAdapter) return setItems(view, items)
        val list: List<Any?> = items?.toList() ?: emptyList()
        val adapter = (view.adapter as? BindingPagerAdapter)?.adapter
        if (adapter != null) adapter.submitList(list) else pendingPagerItems[view] = list
    }

    private val pendingPagerItems = WeakHashMap<androidx.viewpager.widget.ViewPager, List<Any?>>()

    @JvmStatic
    fun setRecyclerItemBinding(view: RecyclerView, itemBinding: ItemBindingCallbacks?) = setItemBinding(view, itemBinding)

    @JvmStatic
    fun setPagerItemBinding(view: androidx.viewpager.widget.ViewPager, itemBinding: ItemBindingCallbacks?) = setItemBinding(view, itemBinding)

    /** Sets the string resource [resId] (a plan's badge, trial or months label); 0 clears the text. */
    @JvmStatic
    fun setIntText(view: TextView, @StringRes resId: Int) = setTextRes(view, resId)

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

    /**
     * The field's keyboard action (send) hands its text to [listener]'s target; a field marked by
     * [clearSearch] is emptied after it.
     */
    @JvmStatic
    fun setTextChangeListener(view: EditText, listener: app.listeners.IndexedTextListener?) {
        view.setOnEditorActionListener(if (listener == null) null else android.widget.TextView.OnEditorActionListener { v, _, _ ->
            listener.callback.onItemText(listener.index, v.text)
            if (v.getTag(se.velrivik.pitch.juarez.R.id.tag_clear_on_editor_action) == true) v.text = null
            true
        })
    }

    /** Marks the field to be emptied after its keyboard action ([setTextChangeListener]). */
    @JvmStatic
    fun clearSearch(view: EditText) {
        view.setTag(se.velrivik.pitch.juarez.R.id.tag_clear_on_editor_action, true)
    }

    /** [listener] hears of each scroll that leaves the list at its end (it cannot scroll further down). */
    @JvmStatic
    fun setScrollEndListener(view: RecyclerView, listener: app.listeners.ScrollEndListener?) {
        (view.getTag(scrollEndTag) as? RecyclerView.OnScrollListener)?.let { view.removeOnScrollListener(it) }
        val scrollListener = listener?.let {
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (!recyclerView.canScrollVertically(1)) it.onScrolled()
                }
            }
        }
        scrollListener?.let { view.addOnScrollListener(it) }
        view.setTag(scrollEndTag, scrollListener)
    }

    /** [setVisibleAnimated], under the name the story's livestream page calls it by. */
    @JvmStatic
    fun setAnimatedVisibility(view: View, visible: Boolean?, animate: Boolean) = setVisibleAnimated(view, visible, animate)

    @JvmStatic
    fun setTextWatcher(view: EditText, handler: TextChangeHandler?) = setTextChangeListener(view, handler)

    @JvmStatic
    fun bindTextWatcher(view: EditText, handler: TextChangeHandler?) = setTextChangeListener(view, handler)

    /** Hands the input's editor actions (the keyboard's send key) to [listener]'s target, with the input's text. */
    /** The field's keyboard action, under the name the email login binding gives it: [setEditorAction]. */
    @JvmStatic
    fun setOnEditorAction(view: EditText, listener: TextActionListener?) = setEditorAction(view, listener)

    /** The field's keyboard action, under the name the password keyboard's binding gives it: [setEditorAction]. */
    @JvmStatic
    fun setTextListener(view: EditText, listener: TextActionListener?) = setEditorAction(view, listener)

    @JvmStatic
    fun setEditorAction(view: EditText, listener: TextActionListener?) {
        val indexed = listener as? app.listeners.IndexedTextListener
        view.setOnEditorActionListener(if (indexed == null) null else android.widget.TextView.OnEditorActionListener { v, _, _ ->
            indexed.callback.onItemText(indexed.index, v.text)
            true
        })
    }

    /** Stripes a list row by its adapter [position]: even rows white, odd rows the screen's grey (no position: white). */
    @JvmStatic
    fun setBackgroundColor(view: View, position: Int?) {
        val colorRes = if (position != null && position % 2 == 1) se.velrivik.pitch.juarez.R.color.gray_screen_background else se.velrivik.pitch.juarez.R.color.white
        view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view.context, colorRes))
    }

    /** Gives the input the focus, so typing goes to it. */
    @JvmStatic
    fun requestFocusOnPlaceholder(view: EditText) {
        view.requestFocus()
    }

    /**
     * Loads [url] into [view] with Picasso, showing [placeholder] meanwhile and [error] when the
     * load fails (a null or blank url shows the placeholder). [width] and [height] resize the
     * image, [fit] fits it to the view's size and [centerCrop] crops it to fill the view.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(
        view: ImageView,
        url: String?,
        placeholder: Drawable? = null,
        error: Drawable? = null,
        width: Int? = null,
        height: Int? = null,
        fit: Boolean? = null,
        centerCrop: Boolean? = null
    ) {
        val request = Picasso.get().load(url?.takeIf { it.isNotBlank() })
        placeholder?.let { request.placeholder(it) }
        error?.let { request.error(it) }
        if (width != null && height != null) {
            request.resize(width, height)
        } else if (fit == true || centerCrop == true) {
            request.fit()
        }
        if (centerCrop == true) request.centerCrop()
        request.into(view)
    }

    @JvmStatic
    @JvmOverloads
    fun setImageUrl(
        view: ImageView,
        url: String?,
        placeholder: Drawable? = null,
        error: Drawable? = null,
        width: Int? = null,
        height: Int? = null,
        fit: Boolean? = null,
        centerCrop: Boolean? = null
    ) = loadImage(view, url, placeholder, error, width, height, fit, centerCrop)

    /** [loadImage] under the name the ad banner's binding calls it by. */
    @JvmStatic
    fun loadImageUrl(view: ImageView, url: String?, placeholder: Drawable?) = loadImage(view, url, placeholder)

    /** Loads the picture of [image] into [view] ([fit]: fitted to the view's size); no image clears it. */
    @JvmStatic
    fun loadImage(view: ImageView, image: se.velrivik.pitch.model.entities.response.ImageDescription?, fit: Boolean?) =
        loadImage(view, image?.url, fit = fit)

    /** [loadImage] of an image description, as the article screen's binding calls it for its header picture. */
    @JvmStatic
    fun InvokeSetBitmap(view: ImageView, image: se.velrivik.pitch.model.entities.response.ImageDescription?, fit: Boolean?) =
        loadImage(view, image, fit)

    /**
     * Shows [start] as an image view's picture, or as a text view's drawables at the start, top
     * and end.
     */
    @JvmStatic
    fun setDrawables(view: View, start: Drawable?, top: Drawable?, end: Drawable?) {
        when (view) {
            is ImageView -> view.setImageDrawable(start)
            is TextView -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, null)
        }
    }

    /** Shows the app's drawable named [name] in [view]; no name, or an unknown one, clears it. */
    @JvmStatic
    fun setImageResString(view: ImageView, name: String?) {
        val resId = if (name.isNullOrEmpty()) 0 else view.resources.getIdentifier(name, "drawable", view.context.packageName)
        if (resId == 0) view.setImageDrawable(null) else view.setImageResource(resId)
    }

    /** The drawable named [name] ([setImageResString]). */
    @JvmStatic
    fun setImageByName(view: ImageView, name: String?) = setImageResString(view, name)

    /** A comment's text; a [pending] comment shows faded until the backend has it. */
    @JvmStatic
    fun setCommentText(view: TextView, text: String?, pending: Boolean) {
        view.text = text
        view.alpha = if (pending) 0.5f else 1f
    }

    /** Keeps the row's adapter position on its view (as its tag). */
    @JvmStatic
    fun setItemPosition(view: View, position: Int?) {
        view.tag = position
    }

    /** Marks [view] selected. */
    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /** [loadImage] under the name the collect-ID bindings call. */
    @JvmStatic
    fun bindImageUrl(
        view: ImageView,
        url: String?,
        placeholder: Drawable?,
        error: Drawable?,
        width: Int?,
        height: Int?,
        fit: Boolean?,
        centerCrop: Boolean?
    ) = loadImage(view, url, placeholder, error, width, height, fit, centerCrop)

    /** Puts the status drawable [resId] behind [view] (a match result badge). */
    @JvmStatic
    fun setStatusIconBackground(view: ImageView, @DrawableRes resId: Int) {
        view.setBackgroundResource(resId)
    }

    /** Shows the drawable [resId] in [view]; null clears it. */
    @JvmStatic
    fun setImageRes(view: ImageView, @DrawableRes resId: Int?) {
        if (resId == null) view.setImageDrawable(null) else view.setImageResource(resId)
    }

    /** Shows the drawable [resId] in [view] ([setImageRes]), tinted with [tint] and described by [description] when given. */
    @JvmStatic
    fun setImageRes(view: ImageView, @DrawableRes resId: Int?, tint: Int?, description: CharSequence?) {
        setImageRes(view, resId)
        if (tint != null) androidx.core.widget.ImageViewCompat.setImageTintList(view, android.content.res.ColorStateList.valueOf(tint))
        if (description != null) view.contentDescription = description
    }

    /**
     * Shows [date] as a time, in [pattern24] where the device uses the 24-hour clock and in
     * [pattern12] elsewhere; [fallback] when there is no date.
     */
    @JvmStatic
    fun setTime(view: TextView, date: Date?, pattern12: String, pattern24: String, fallback: String?) {
        view.text = if (date == null) fallback else {
            val pattern = if (DateFormat.is24HourFormat(view.context)) pattern24 else pattern12
            SimpleDateFormat(pattern, Locale.getDefault()).format(date)
        }
    }

    /**
     * Shows [date] in [pattern], or in [pattern24] / [pattern12] by the device's clock where they
     * are given; no date clears the text.
     */
    @JvmStatic
    fun setDate(view: TextView, date: Date?, pattern12: String?, pattern24: String?, pattern: String) {
        view.text = if (date == null) null else {
            val clockPattern = if (DateFormat.is24HourFormat(view.context)) pattern24 else pattern12
            SimpleDateFormat(clockPattern ?: pattern, Locale.getDefault()).format(date)
        }
    }

    /** The time of [date] as [setTime] shows it. */
    @JvmStatic
    fun setDateText(view: TextView, date: Date?, pattern12: String, pattern24: String, fallback: String?) =
        setTime(view, date, pattern12, pattern24, fallback)

    /** The time of [date] as [setTime] shows it. */
    @JvmStatic
    fun bindTime(view: TextView, date: Date?, pattern12: String, pattern24: String, fallback: String?) =
        setTime(view, date, pattern12, pattern24, fallback)

    /** Sets [text], or [fallback] when there is none. */
    @JvmStatic
    fun setTextWithFallback(view: TextView, text: CharSequence?, fallback: CharSequence?) {
        view.text = text ?: fallback
    }

    /** Shows [bitmap]; without one, [placeholder], or [error] when there is no placeholder either. */
    @JvmStatic
    fun bindBitmap(view: ImageView, bitmap: Bitmap?, placeholder: Drawable?, error: Drawable?) {
        if (bitmap != null) view.setImageBitmap(bitmap) else view.setImageDrawable(placeholder ?: error)
    }

    /** Sets [text]; a non-null [enabled] also enables or disables the view. */
    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?, enabled: Boolean?) {
        view.text = text
        enabled?.let { view.isEnabled = it }
    }

    /** Shows [text] with its HTML markup applied, or as it is when [html] is false. */
    @JvmStatic
    fun setFormattedText(view: TextView, text: String?, html: Boolean?) {
        view.text = when {
            text == null -> null
            html == false -> text
            else -> HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * Shows [text] with its HTML links applied and clickable; with [underline] false the links are
     * not underlined.
     */
    @JvmStatic
    fun setLinkText(view: TextView, text: String?, underline: Boolean?) {
        if (text == null) {
            view.text = null
            return
        }
        val spanned = android.text.SpannableString(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
        if (underline == false) {
            spanned.getSpans(0, spanned.length, android.text.style.URLSpan::class.java).forEach { span ->
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                spanned.removeSpan(span)
                spanned.setSpan(object : android.text.style.URLSpan(span.url) {
                    override fun updateDrawState(ds: android.text.TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        view.text = spanned
        view.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }

    private val textWatcherTag = se.velrivik.pitch.juarez.R.id.tag_text_watcher

    private val pagingTag = se.velrivik.pitch.juarez.R.id.tag_paging_listener

    private val scrollEndTag = se.velrivik.pitch.juarez.R.id.tag_scroll_end_listener

    /** VISIBLE when [visible] is true, else GONE. */
    @JvmStatic
    fun bindVisibility(view: View, visible: Boolean?) = setVisible(view, visible)

    /** VISIBLE when [visible] is true, else INVISIBLE with [keepSpace] and GONE without. */
    @JvmStatic
    fun bindVisibility(view: View, visible: Boolean?, keepSpace: Boolean) = setVisibility(view, visible, keepSpace)

    /** VISIBLE when [shown] is true, else GONE. */
    @JvmStatic
    fun showIf(view: View, shown: Boolean?) = setVisible(view, shown)

    /** VISIBLE when [shown] is true, else GONE. */
    @JvmStatic
    fun setShown(view: View, shown: Boolean?) = setVisible(view, shown)

    /** Shows a count (of views, comments, tickets) as the view's text. */
    /** Shows a per-match figure or rate with two decimals; null shows 0.00. */
    @JvmStatic
    fun setDecimalText(view: TextView, value: Float?) {
        view.text = String.format(Locale.getDefault(), "%.2f", value ?: 0f)
    }

    @JvmStatic
    fun setFloatText(view: TextView, value: Float?) = setDecimalText(view, value)

    @JvmStatic
    fun setFloatValue(view: TextView, value: Float?) = setDecimalText(view, value)

    /** Fills the circular bar by a fraction (0 to 1) of its maximum. */
    @JvmStatic
    fun setProgress(view: com.mikhaellopez.circularprogressbar.CircularProgressBar, fraction: Float?) {
        view.progress = (fraction ?: 0f) * view.progressMax
    }

    @JvmStatic
    fun setProgressFraction(view: com.mikhaellopez.circularprogressbar.CircularProgressBar, fraction: Float?) =
        setProgress(view, fraction)

    @JvmStatic
    fun setDetailText(view: TextView, text: CharSequence?) = setText(view, text)

    @JvmStatic
    fun setCount(view: TextView, count: Number?) {
        view.text = count?.toString()
    }

    /** A count (of comments) as a button's text. */
    @JvmStatic
    fun bindCount(view: TextView, count: Long) = setCount(view, count)

    /** A count (of comments) as a button's text, under the name the feed actions binding calls. */
    @JvmStatic
    fun setCountText(view: TextView, count: Long) = setCount(view, count)

    /** [loadUrl] under the name the feed actions binding calls. */
    @JvmStatic
    fun setWebUrl(view: android.webkit.WebView, url: String?, clearHistory: Boolean, headers: Map<String, String>?) =
        loadUrl(view, url, clearHistory, headers)

    /** [setupList] under the name the video details binding calls. */
    @JvmStatic
    fun configureList(view: RecyclerView) = setupList(view)

    /** Hides (or keeps the space of) the pull-to-refresh layout ([setHidden]), as the video details binding calls it. */
    @JvmStatic
    fun configurePullToRefresh(view: View, hidden: Boolean?, keepSpace: Boolean) = setHidden(view, hidden, keepSpace)

    /** Whether the user can pull the layout down to refresh. */
    @JvmStatic
    fun setRefreshEnabled(view: SwipeRefreshLayout, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /** A count (of comments) as a button's text ([setCount]). */
    @JvmStatic
    fun setBadgeCount(view: TextView, count: Int) = setCount(view, count)

    /**
     * The video screen's player view: its player, made for [lifecycleOwner]'s lifetime and resized
     * by [resizeMode] when given, plays [url] (a new address is loaded), with [listener] and
     * [playbackListener] on its events. [adTagUrl] is the flavor's video ad placement; the ads
     * stand-in serves no ads, so the player plays none.
     */
    @JvmStatic
    fun bindVideoPlayer(
        view: com.google.android.exoplayer2.ui.PlayerView,
        url: String?,
        resizeMode: Int?,
        lifecycleOwner: androidx.lifecycle.LifecycleOwner?,
        listener: com.google.android.exoplayer2.Player.Listener?,
        playbackListener: com.google.android.exoplayer2.Player.Listener?,
        @Suppress("UNUSED_PARAMETER") adTagUrl: String?,
    ) {
        lifecycleOwner ?: return
        val player = view.getOrCreatePlayer(lifecycleOwner, resizeMode)
        listener?.let { player.addListener(it) }
        playbackListener?.takeIf { it !== listener }?.let { player.addListener(it) }
        if (url != null && player.currentMediaItem?.localConfiguration?.uri?.toString() != url) {
            player.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(url))
            player.prepare()
        }
    }

    /** Sets a screen's elements list up: a vertical list when it has no layout manager yet. */
    @JvmStatic
    fun setupList(view: RecyclerView) {
        if (view.layoutManager == null) {
            view.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(view.context)
        }
    }

    /** [setupList] with the given layout manager; null keeps the list's own (a vertical one when it has none). */
    @JvmStatic
    fun setupList(view: RecyclerView, layoutManager: RecyclerView.LayoutManager?) {
        if (layoutManager != null) view.layoutManager = layoutManager
        setupList(view)
    }

    /** Refreshes through [listener] when the user pulls the layout down. */
    @JvmStatic
    fun setOnRefreshListener(view: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener?) {
        view.setOnRefreshListener(listener)
    }

    @JvmStatic
    fun setOnRefresh(view: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener?) = setOnRefreshListener(view, listener)

    @JvmStatic
    fun setRefreshListener(view: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener?) = setOnRefreshListener(view, listener)

    /** The click listener of the toolbar's navigation (back) button. */
    @JvmStatic
    fun setNavigationClickListener(toolbar: Toolbar, listener: View.OnClickListener?) {
        toolbar.setNavigationOnClickListener(listener)
    }

    @JvmStatic
    fun setNavigationClick(toolbar: Toolbar, listener: View.OnClickListener?) = setNavigationClickListener(toolbar, listener)

    @JvmStatic
    fun setNavigationTint(toolbar: Toolbar, @ColorInt color: Int) = setNavigationIconTint(toolbar, color)

    @JvmStatic
    fun setNavigationOnClickListener(toolbar: Toolbar, listener: View.OnClickListener?) = setNavigationClickListener(toolbar, listener)

    @JvmStatic
    fun setNavigationOnClick(toolbar: Toolbar, listener: View.OnClickListener?) = setNavigationClickListener(toolbar, listener)

    /** A toolbar's click is its navigation (back) button's, as the feed detail binding sets it ([setNavigationClickListener]). */
    @JvmStatic
    fun setOnClick(toolbar: Toolbar, listener: View.OnClickListener?) = setNavigationClickListener(toolbar, listener)

    /**
     * Sets the view's margins in pixels: start, top, end and bottom; a null one keeps the margin
     * the layout gave.
     */
    @JvmStatic
    fun setMargins(view: View, start: Float?, top: Float?, end: Float?, bottom: Float?) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        start?.let { params.marginStart = it.toInt() }
        top?.let { params.topMargin = it.toInt() }
        end?.let { params.marginEnd = it.toInt() }
        bottom?.let { params.bottomMargin = it.toInt() }
        view.layoutParams = params
    }

    @JvmStatic
    fun setRating(view: View, start: Float?, top: Float?, end: Float?, bottom: Float?) = setMargins(view, start, top, end, bottom)

    /** Shows a phone number as the view's text (the shop address rows' mobile number). */
    @JvmStatic
    fun setPhone(view: TextView, phone: String?) {
        view.text = phone
    }

    /** [setMargins], as the profile's rank card sets its points icon's start margin. */
    @JvmStatic
    fun setMarginStart(view: View, start: Float?, top: Float?, end: Float?, bottom: Float?) = setMargins(view, start, top, end, bottom)

    /** Hides an image view while its image is [missing] (INVISIBLE when [keepSpace], GONE otherwise). */
    @JvmStatic
    fun setPlaceholderVisibility(view: View, missing: Boolean?, keepSpace: Boolean) = setHidden(view, missing == true, keepSpace)

    /** Shows the drawable in the image view; null clears it. A [tint] colours it; an [alpha] fades it. */
    @JvmStatic
    @JvmOverloads
    fun setDrawable(view: ImageView, drawable: Drawable?, @ColorInt tint: Int? = null, alpha: Float? = null) {
        view.setImageDrawable(drawable)
        tint?.let { ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(it)) }
        alpha?.let { view.alpha = it }
    }

    /** Shows the drawable in the image view; null clears it. */
    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable?) = setDrawable(view, drawable)

    /** [setDrawable] with the [tint] and [alpha] the onboarding profile card passes. */
    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable?, @ColorInt tint: Int?, alpha: Float?) =
        setDrawable(view, drawable, tint, alpha)

    @JvmStatic
    fun setIconDrawable(view: ImageView, drawable: Drawable?) = setDrawable(view, drawable)

    /** [setIconDrawable], as the squad's sort option rows set their order's icon. */
    @JvmStatic
    fun setIcon(view: ImageView, drawable: Drawable?) = setDrawable(view, drawable)

    @JvmStatic
    fun setBadgeDrawable(view: ImageView, drawable: Drawable?, @ColorInt tint: Int?, alpha: Float?) =
        setDrawable(view, drawable, tint, alpha)

    /**
     * Enables the view when [enabled] is true, else disables it; with [fade] a disabled view is
     * drawn at [disabledAlpha] (half by default).
     */
    @JvmStatic
    @JvmOverloads
    fun setEnabledState(view: View, enabled: Boolean?, fade: Boolean? = null, disabledAlpha: Float? = null) {
        setEnabled(view, enabled)
        if (fade == true) view.alpha = if (enabled == true) 1f else disabledAlpha ?: 0.5f
    }

    /** Loads the photo at [url] into the shimmering image view. */
    @JvmStatic
    fun loadShimmerImage(view: ShimmerImageView, url: String?) = view.setImageUrl(url)

    /** Loads [url] into the image view, showing the [thumbnail] until it arrives. */
    @JvmStatic
    fun bindImageWithThumbnail(view: ImageView, url: String?, thumbnail: Drawable?) = loadImage(view, url, thumbnail)

    /** The items a comment binding shows. */
    class ItemsHolder<T>(@JvmField val items: List<T>)

    /** The listener a binding gives a text field for its text actions. */
    interface TextActionListener

    /** The listener a binding gives a toolbar or menu for its item clicks. */
    interface MenuItemClickListener

    /** Gives the pager a [app.binding.BindingPagerAdapter] for the one item binding, keeping the items it shows. */
    @JvmStatic
    fun setItemBinding(view: androidx.viewpager.widget.ViewPager, itemBinding: ItemBindingCallbacks?) {
        if (itemBinding == null) return
        val items = (view.adapter as? app.binding.BindingPagerAdapter)?.items ?: pendingPages.remove(view) ?: pendingPagerItems.remove(view)
        view.adapter = app.binding.BindingPagerAdapter(itemBinding).also { if (items != null) it.items = items }
    }

    /** Shows the items in the pager: hands them to its adapter, or keeps them until one is set. */
    @JvmStatic
    fun setItems(view: androidx.viewpager.widget.ViewPager, items: List<*>?) {
        val list: List<Any?> = items ?: emptyList()
        val adapter = view.adapter
        if (adapter is app.binding.BindingPagerAdapter) {
            adapter.items = list
        } else {
            pendingPages[view] = list
        }
    }

    /** The items waiting for a pager whose adapter is not set yet. */
    private val pendingPages = WeakHashMap<androidx.viewpager.widget.ViewPager, List<Any?>>()

    /** The items waiting for a list whose adapter is not set yet. */
    private val pendingItems = WeakHashMap<RecyclerView, List<Any?>>()

    /**
     * Shows the items in the list: hands them to its [BindingAdapter], or keeps them until one is
     * set. Null shows an empty list; arrays and other iterables are read as lists.
     */
    /** Replaces the list's item decorations with [decoration] (none for null). */
    @JvmStatic
    fun setItemDecoration(view: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
        while (view.itemDecorationCount > 0) view.removeItemDecorationAt(0)
        decoration?.let { view.addItemDecoration(it) }
    }

    /** The layout listeners [bindChat] set, to be replaced by the next one. */
    private val chatLayoutListeners = WeakHashMap<RecyclerView, View.OnLayoutChangeListener>()

    /**
     * The register chat's list: [decoration] decorates its messages and [onLayoutChange] runs with
     * the list each time its layout changes (the screen keeps it scrolled to the end).
     */
    @JvmStatic
    fun bindChat(view: RecyclerView, decoration: RecyclerView.ItemDecoration?, onLayoutChange: ((View) -> Any?)?) {
        setItemDecoration(view, decoration)
        chatLayoutListeners.remove(view)?.let { view.removeOnLayoutChangeListener(it) }
        if (onLayoutChange != null) {
            val listener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> onLayoutChange(v) }
            chatLayoutListeners[view] = listener
            view.addOnLayoutChangeListener(listener)
        }
    }

    /** Separates the list's rows with [divider] (the default divider while it is null). */
    @JvmStatic
    fun setItemDivider(view: RecyclerView, divider: Drawable?) {
        val decoration = androidx.recyclerview.widget.DividerItemDecoration(view.context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL)
        divider?.let { decoration.setDrawable(it) }
        setItemDecoration(view, decoration)
    }

    /** The list's divider, as the shop's country picker sets it: see [setItemDivider]. */
    @JvmStatic
    fun setItemDecorationDivider(view: RecyclerView, divider: Drawable?) = setItemDivider(view, divider)

    /** The list's divider, as the shop cart's lists set it: see [setItemDivider]. */
    @JvmStatic
    fun setDivider(view: RecyclerView, divider: Drawable?) = setItemDivider(view, divider)

    /** The list's adapter and layout manager, as the shop cart's suggestions list sets them: see [setAdapter]. */
    @JvmStatic
    fun setListAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?, layoutManager: RecyclerView.LayoutManager?) =
        setAdapter(view, adapter, layoutManager)

    /** The countries (and their initial-letter headers) a picker's list shows ([setItems]). */
    @JvmStatic
    fun setCountries(view: RecyclerView, countries: List<*>?) = setItems(view, countries)

    /** The adapter of a picker's country rows (and layout manager): see [setAdapter]. */
    @JvmStatic
    fun setCountryItems(view: RecyclerView, adapter: RecyclerView.Adapter<*>?, layoutManager: RecyclerView.LayoutManager?) =
        setAdapter(view, adapter, layoutManager)

    /** Shows the spinner until [loaded] turns true, then hides it. */
    @JvmStatic
    fun setLoading(view: androidx.core.widget.ContentLoadingProgressBar, loaded: Boolean) {
        if (loaded) view.hide() else view.show()
    }

    /** The list's decoration: [decoration] when given, else spacing built from [config] (none for both null). */
    @JvmStatic
    fun setItemDecoration(view: RecyclerView, itemDecoration: RecyclerView.ItemDecoration?, config: app.ui.decoration.ItemDecorationConfig?) {
        val spacing = config?.let {
            val px = (it.spacingDp * view.resources.displayMetrics.density).toInt()
            decoration.SpacingItemDecoration(it.orientation, px, px, px, px)
        }
        setItemDecoration(view, itemDecoration ?: spacing)
    }

    /** The items of a [BindingHandler] a list shows ([setItems]); the binding observes the handler for changes. */
    @JvmStatic
    fun bindItems(view: RecyclerView, items: BindingHandler<Any>?) = setItems(view, items)

    /** Shows [html] as styled text with clickable links, or [fallback] without it. */
    @JvmStatic
    fun setHtmlText(view: TextView, html: String?, fallback: CharSequence?) {
        view.text = html?.let { androidx.core.text.HtmlCompat.fromHtml(it, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY) } ?: fallback
        view.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }

    /** Hands the field's editor action (the keyboard's action key) with its text to [listener]'s target. */
    @JvmStatic
    fun setTextChanged(view: EditText, listener: app.listeners.IndexedTextListener?) {
        view.setOnEditorActionListener(listener?.let { l ->
            TextView.OnEditorActionListener { v, _, _ ->
                l.callback.onItemText(l.index, v.text)
                true
            }
        })
    }

    /** The answers a list shows ([setItems]). */
    @JvmStatic
    fun setAnswers(view: RecyclerView, answers: List<*>?) = setItems(view, answers)

    /** The cashless cards a list shows ([setItems]). */
    @JvmStatic
    fun setCardItems(view: RecyclerView, cards: List<*>?) = setItems(view, cards)

    @JvmStatic
    fun setItems(view: RecyclerView, items: Any?) {
        val list: List<Any?> = when (items) {
            null -> emptyList()
            is List<*> -> items
            is Array<*> -> items.asList()
            is Iterable<*> -> items.toList()
            else -> listOf(items)
        }
        val adapter = view.adapter
        if (adapter is BindingAdapter) {
            adapter.submitList(list)
        } else {
            pendingItems[view] = list
        }
    }

    /** Sets a comment input up for writing: sentences start with a capital and long text wraps over lines. */
    @JvmStatic
    fun setUpEditText(view: EditText) {
        view.inputType = android.text.InputType.TYPE_CLASS_TEXT or
            android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
            android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE
        view.setHorizontallyScrolling(false)
    }

    /** Tells [listener] of the text changes of [view], in place of the one set before (kept in the view's tag). */
    @JvmStatic
    fun setOnTextChanged(view: TextView, listener: TextWatcher?) {
        (view.getTag(textWatcherTag) as? TextWatcher)?.let { view.removeTextChangedListener(it) }
        if (listener != null) {
            view.addTextChangedListener(listener)
        }
        view.setTag(textWatcherTag, listener)
    }

    /** Gives the list a [BindingAdapter] for the one row binding ([setItemBinding]). */
    @JvmStatic
    fun setItemAdapter(view: RecyclerView, itemBinding: ItemBindingCallbacks?) = setItemBinding(view, itemBinding)

    /** Gives the list [layoutManager], or a vertical linear one when it has none. */
    @JvmStatic
    fun setupRecycler(view: RecyclerView, layoutManager: RecyclerView.LayoutManager?) {
        if (layoutManager != null) {
            view.layoutManager = layoutManager
        } else if (view.layoutManager == null) {
            view.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(view.context)
        }
    }

    /**
     * Shows the list one item a page: [snapHelper] (a [androidx.recyclerview.widget.PagerSnapHelper]
     * when null) snaps it to whole items, and [listener] is told the position of the page each
     * time the list comes to rest on another one.
     */
    @JvmStatic
    fun setPaging(view: RecyclerView, snapHelper: androidx.recyclerview.widget.SnapHelper?, listener: app.paging.PageListener?) {
        (view.getTag(pagingTag) as? RecyclerView.OnScrollListener)?.let { view.removeOnScrollListener(it) }
        val helper = snapHelper ?: androidx.recyclerview.widget.PagerSnapHelper()
        if (view.onFlingListener == null) {
            helper.attachToRecyclerView(view)
        }
        val scrollListener = listener?.let {
            object : RecyclerView.OnScrollListener() {
                private var page = RecyclerView.NO_POSITION

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                    val layoutManager = recyclerView.layoutManager ?: return
                    val snapView = helper.findSnapView(layoutManager) ?: return
                    val position = layoutManager.getPosition(snapView)
                    if (position != page) {
                        page = position
                        it.onPageChanged(position)
                    }
                }
            }
        }
        scrollListener?.let { view.addOnScrollListener(it) }
        view.setTag(pagingTag, scrollListener)
    }

    /** Hands every change of the field's text to [handler], as the onboarding profile card names it ([setTextChangeListener]). */
    @JvmStatic
    fun setOnTextChanged(view: EditText, handler: TextChangeHandler?) = setTextChangeListener(view, handler)

    /** The field's keyboard action (done, send) goes to [listener] with the field's text ([setTextActionListener]). */
    @JvmStatic
    fun setOnTextSubmitted(view: EditText, listener: app.listeners.IndexedTextListener?) = setTextActionListener(view, listener)

    /** The field's hint, shown while it is empty. */
    @JvmStatic
    fun setHint(view: EditText, hint: String?) {
        view.hint = hint
    }

    /** The field's hint from a string resource; 0 (no resource, as before a screen is bound) clears it. */
    @JvmStatic
    fun setHint(view: EditText, @StringRes hintRes: Int) {
        view.hint = if (hintRes != 0) view.resources.getText(hintRes) else null
    }

    /** Lets the user edit the field, or makes it read-only (no cursor, no long press, no focus). */
    @JvmStatic
    fun setEditable(view: EditText, editable: Boolean) {
        view.isFocusable = editable
        view.isFocusableInTouchMode = editable
        view.isCursorVisible = editable
        view.isLongClickable = editable
        if (!editable && view.hasFocus()) view.clearFocus()
    }

    /** Colours the text input's floating label (its hint) with [color], focused or not. */
    @JvmStatic
    fun setLabelColor(view: com.google.android.material.textfield.TextInputLayout, @ColorInt color: Int) {
        val colors = ColorStateList.valueOf(color)
        view.defaultHintTextColor = colors
        view.hintTextColor = colors
    }

    /** Gives the list a [BindingAdapter] for the one item binding, keeping the items it shows. */
    @JvmStatic
    fun setItemBinding(view: RecyclerView, itemBinding: ItemBindingCallbacks?) {
        if (itemBinding == null) return
        val builder = BindingAdapterBuilder().add(itemBinding)
        builder.lifecycleOwner = ItemBindings.lifecycleOwner(itemBinding)
        setAdapter(view, BindingAdapter(builder))
    }

    /** The series row's list: its items ([setItems]) and the binding of its rows ([setItemBinding]). */
    @JvmStatic
    fun bindItems(view: RecyclerView, items: List<*>?) = setItems(view, items)

    @JvmStatic
    fun bindItemBinder(view: RecyclerView, itemBinder: ItemBindingCallbacks?) = setItemBinding(view, itemBinder)

    /** The binding of the list's rows, as the list dialogs' bindings set it: see [setItemBinding]. */
    @JvmStatic
    fun setItemClick(view: RecyclerView, itemBinding: ItemBindingCallbacks?) = setItemBinding(view, itemBinding)

    /** The gift shelf's cards: its item binding. */
    @JvmStatic
    fun setSubscriptionItems(view: RecyclerView, itemBinding: ItemBindingCallbacks?) = setItemBinding(view, itemBinding)

    /**
     * Sets the list's adapter (a null one is ignored) and, when given, its layout manager; a
     * [BindingAdapter] takes the items the list already shows or was given before.
     */
    /** [setAdapter] under the name the profile cards list's binding calls. */
    @JvmStatic
    fun bindAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?, layoutManager: RecyclerView.LayoutManager?) =
        setAdapter(view, adapter, layoutManager)

    /**
     * Each row of the list takes [fraction] of the list's width (the profile cards show 0.9, so
     * the next card peeks in), at most [maxWidth] pixels when one is given.
     */
    @JvmStatic
    fun setItemWidthFraction(view: RecyclerView, fraction: Double, maxWidth: Int?) {
        view.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(child: View) {
                val listWidth = view.width - view.paddingLeft - view.paddingRight
                if (listWidth <= 0) return
                var width = (listWidth * fraction).toInt()
                if (maxWidth != null && width > maxWidth) width = maxWidth
                val params = child.layoutParams ?: return
                if (params.width != width) {
                    params.width = width
                    child.layoutParams = params
                }
            }

            override fun onChildViewDetachedFromWindow(child: View) = Unit
        })
    }

    @JvmStatic
    @JvmOverloads
    fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?, layoutManager: RecyclerView.LayoutManager? = null) {
        if (layoutManager != null) view.layoutManager = layoutManager
        if (adapter == null || view.adapter === adapter) return
        val items = pendingItems.remove(view) ?: (view.adapter as? BindingAdapter)?.items
        view.adapter = adapter
        if (adapter is BindingAdapter && items != null) adapter.submitList(items)
    }

    /** A list's row binding handed as its adapter (the shop's lists): see [setItemBinding]. */
    @JvmStatic
    fun <B : ItemBindingCallbacks> setAdapter(view: RecyclerView, itemBinding: B?) = setItemBinding(view, itemBinding)

    /** The number of columns of a grid list; a count below 1 (not known yet) leaves it as it is. */
    @JvmStatic
    fun setSpanCount(spanCount: Int, view: RecyclerView) {
        val layoutManager = view.layoutManager as? androidx.recyclerview.widget.GridLayoutManager ?: return
        if (spanCount > 0 && layoutManager.spanCount != spanCount) layoutManager.spanCount = spanCount
    }

    /** The items a list shows, as the premium screens' bindings hand them ([setItems]). */
    @JvmStatic
    fun setRecyclerItems(view: RecyclerView, items: List<*>?) = setItems(view, items)

    /** The list's item animator; null turns item animations off. */
    @JvmStatic
    fun setItemAnimator(view: RecyclerView, animator: RecyclerView.ItemAnimator?) {
        view.itemAnimator = animator
    }

    /** The list's adapter (and layout manager), as the bindings that keep it in a profile or list state set it: see [setAdapter]. */
    @JvmStatic
    fun setProfileState(view: RecyclerView, adapter: RecyclerView.Adapter<*>?, layoutManager: RecyclerView.LayoutManager?) =
        setAdapter(view, adapter, layoutManager)

    @JvmStatic
    fun setState(view: RecyclerView, adapter: RecyclerView.Adapter<*>?, layoutManager: RecyclerView.LayoutManager?) =
        setAdapter(view, adapter, layoutManager)

    @JvmStatic
    fun bindState(view: RecyclerView, adapter: RecyclerView.Adapter<*>?, layoutManager: RecyclerView.LayoutManager?) =
        setAdapter(view, adapter, layoutManager)

    /** The list under a screen state: hidden while the state loads, shown otherwise. */
    @JvmStatic
    fun bindState(view: RecyclerView, state: app.state.ContentState?, layoutManager: RecyclerView.LayoutManager?) {
        if (layoutManager != null) view.layoutManager = layoutManager
        view.visibility = if (state?.isLoading == true) View.INVISIBLE else View.VISIBLE
    }

    /** The toolbar's icons and title in one colour. */
    @JvmStatic
    fun setToolbarTint(toolbar: Toolbar, @ColorInt color: Int) {
        setNavigationIconTint(toolbar, color)
        toolbar.overflowIcon?.mutate()?.setTint(color)
        toolbar.setTitleTextColor(color)
    }

    /** The toolbar's background colour. */
    @JvmStatic
    fun setToolbarColor(toolbar: Toolbar, @ColorInt color: Int) = toolbar.setBackgroundColor(color)

    /** Loads a team's badge from [url], showing [placeholder] meanwhile and [error] when it fails. */
    @JvmStatic
    fun loadTeamBadge(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) =
        loadImage(view, url, placeholder, error)

    /** Marks the view activated (the current step, the chosen answer). */
    @JvmStatic
    fun setActivated(view: View, activated: Boolean, activeColor: Int?, inactiveColor: Int?) {
        view.isActivated = activated
    }

    /** A live item's button is shown selected. */
    @JvmStatic
    fun setLive(view: View, live: Boolean) {
        view.isSelected = live
    }

    @JvmStatic
    fun setSwipeEnabled(view: SwipeRefreshLayout, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /** Shows the drawable resource, when one is given. */
    @JvmStatic
    fun setImageResource(view: ImageView, @DrawableRes resId: Int?) {
        if (resId != null) view.setImageResource(resId)
    }

    /** The list's entries, as [setItems] shows them. */
    @JvmStatic
    fun setEntries(view: RecyclerView, items: Any?) = setItems(view, items)

    /** A post's text, as [setFormattedText] shows it. */
    @JvmStatic
    fun setBodyText(view: TextView, text: String?, html: Boolean?) = setFormattedText(view, text, html)

    /** An ad slot's web view: scripts on, no background of its own. */
    @JvmStatic
    fun setupAdWebView(view: AdWebView) {
        setupWebView(view)
        view.setBackgroundColor(0)
    }

    @JvmStatic
    fun initAdWebView(view: AdWebView) = setupAdWebView(view)

    /** Shows the ad slot when the ad service loaded an ad for it, else takes it out of the layout. */
    @JvmStatic
    fun loadAd(view: AdWebView, result: AdModel.AdLoadResult?) = setVisible(view, result is AdModel.AdLoadResult.Loaded)

    /** Empties the ad slot (the page it showed and its history) before a new ad is bound. */
    @JvmStatic
    fun clearAd(view: AdWebView) {
        view.loadUrl("about:blank")
        view.clearHistory()
    }

    /** The match screen's ad slot, as its binding names it ([loadAd]). */
    @JvmStatic
    fun setFancyAd(view: AdWebView, result: AdModel.AdLoadResult?) = loadAd(view, result)

    /** Hands the tab row's selection changes to [listener]; the one set before is taken off. */
    @JvmStatic
    fun setOnTabSelectedListener(tabLayout: com.google.android.material.tabs.TabLayout, listener: com.google.android.material.tabs.TabLayout.OnTabSelectedListener?) {
        tabSelectedListeners.remove(tabLayout)?.let { tabLayout.removeOnTabSelectedListener(it) }
        if (listener != null) {
            tabSelectedListeners[tabLayout] = listener
            tabLayout.addOnTabSelectedListener(listener)
        }
    }

    /** [setOnTabSelectedListener] under the name the shop binding gives it. */
    @JvmStatic
    fun setTabSelectionListener(tabLayout: com.google.android.material.tabs.TabLayout, listener: TabSelectionListener?) =
        setOnTabSelectedListener(tabLayout, listener)

    /** [setOnTabSelectedListener], as the shop screen's binding sets its tab row's listener. */
    @JvmStatic
    fun setTabSelectedListener(tabLayout: com.google.android.material.tabs.TabLayout, listener: TabSelectedListener?) =
        setOnTabSelectedListener(tabLayout, listener)

    private val tabSelectedListeners =
        java.util.WeakHashMap<com.google.android.material.tabs.TabLayout, com.google.android.material.tabs.TabLayout.OnTabSelectedListener>()

    /**
     * A banner ad slot. This build has no ad network (see the Google Mobile Ads stand-in), so the
     * slot stays empty and out of the layout.
     */
    @JvmStatic
    fun loadBannerAd(container: ViewGroup, adUnitId: String?, size: AdSize?) {
        container.removeAllViews()
        container.visibility = View.GONE
    }

    @JvmStatic
    fun bindAd(container: ViewGroup, adUnitId: String?, size: AdSize?) = loadBannerAd(container, adUnitId, size)

    /** A price shown in bold (the sticker's own price) or in the regular weight. */
    @JvmStatic
    fun setPriceStyle(view: TextView, bold: Boolean) {
        view.setTypeface(view.typeface, if (bold) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
    }

    /** The games' partner logo: shown (from the view model's logo url) while the partner banner is on. */
    @JvmStatic
    fun setPartnerLogo(view: se.velrivik.pitch.ui.custom.starting11.PartnerLogo, viewModel: app.starting11.PartnerLogosViewModel?) {
        setVisible(view, viewModel?.showBanner?.value == true)
        loadImage(view, viewModel?.starterLogoUrl?.value)
    }

    /** The list's item animator; null turns the row animations off. */
    @JvmStatic
    fun setListOption(view: RecyclerView, animator: RecyclerView.ItemAnimator?) {
        view.itemAnimator = animator
    }

    /** The field's keyboard action (done, send) goes to [listener] with the field's text. */
    @JvmStatic
    fun setTextActionListener(view: TextView, listener: app.listeners.IndexedTextListener?) {
        view.setOnEditorActionListener(listener?.let { l ->
            TextView.OnEditorActionListener { v, _, _ ->
                l.callback.onItemText(l.index, v.text)
                true
            }
        })
    }

    /** The field's keyboard action goes to [listener] with the field's text, as the match card's binding names it ([setTextActionListener]). */
    @JvmStatic
    fun setTextListener(view: EditText, listener: app.listeners.IndexedTextListener?) = setTextActionListener(view, listener)

    /** Makes a comment field one line long, its keyboard's action key sending the comment. */
    @JvmStatic
    fun initInput(view: EditText) {
        view.isSingleLine = true
        view.imeOptions = android.view.inputmethod.EditorInfo.IME_ACTION_SEND
    }

    /** The view's shared-element transition name. */
    @JvmStatic
    fun setTransitionName(view: View, name: String?) {
        androidx.core.view.ViewCompat.setTransitionName(view, name)
    }

    /**
     * The premium button: shown to users without premium access, or (with [showWhenPremium]) only
     * to those with it.
     */
    @JvmStatic
    fun setPremiumAccess(view: View, hasPremiumAccess: Boolean, showWhenPremium: Boolean) {
        view.visibility = if (hasPremiumAccess == showWhenPremium) View.VISIBLE else View.GONE
    }

    /**
     * One tab of the layout per item: each tab's view is the item binding's layout with the item
     * bound to its variable. Tabs the layout lacks are added.
     */
    @JvmStatic
    fun setTabs(tabLayout: com.google.android.material.tabs.TabLayout, tabs: List<*>?, itemBinding: app.binding.ItemBinding<*>?) {
        if (itemBinding == null) return
        setTabs(tabLayout, tabs, itemBinding.layoutResId, itemBinding.itemVariableId, itemBinding.lifecycleOwner)
    }

    /** [setTabs] with a tab style of either kind of item binding (the match screen's tab styles). */
    @JvmStatic
    fun setTabs(tabLayout: com.google.android.material.tabs.TabLayout, tabs: List<*>?, itemBinding: ItemBindingCallbacks?) {
        when (itemBinding) {
            is app.binding.ItemBinding<*> -> setTabs(tabLayout, tabs, itemBinding)
            is adapters.ItemBinding<*> -> setTabs(tabLayout, tabs, itemBinding)
            else -> {}
        }
    }

    /** [setTabs] with the item binding of the quiz pages' tabs. */
    @JvmStatic
    fun setTabs(tabLayout: com.google.android.material.tabs.TabLayout, tabs: List<*>?, itemBinding: adapters.ItemBinding<*>?) {
        if (itemBinding == null) return
        setTabs(tabLayout, tabs, itemBinding.layoutResId, itemBinding.itemVariableId, itemBinding.lifecycleOwner)
    }

    /** [setTabs] as the collect-ID pager binding names it: its tabs with the badge tab style. */
    @JvmStatic
    fun setupTabs(tabLayout: com.google.android.material.tabs.TabLayout, tabs: List<*>?, itemBinding: ItemBindingCallbacks?) =
        setTabs(tabLayout, tabs, itemBinding)

    /** The pager's pages from the one item binding (the scanned product's images). */
    @JvmStatic
    fun bindItemBinding(view: androidx.viewpager.widget.ViewPager, itemBinding: ItemBindingCallbacks?) = setItemBinding(view, itemBinding)

    /** The pager's items (the scanned product's image URLs). */
    @JvmStatic
    fun bindItems(view: androidx.viewpager.widget.ViewPager, items: List<*>?) = setItems(view, items)

    private fun setTabs(
        tabLayout: com.google.android.material.tabs.TabLayout,
        tabs: List<*>?,
        layoutResId: Int,
        itemVariableId: Int,
        lifecycleOwner: androidx.lifecycle.LifecycleOwner?
    ) {
        if (tabs == null) return
        val inflater = android.view.LayoutInflater.from(tabLayout.context)
        tabs.forEachIndexed { index, item ->
            val tab = tabLayout.getTabAt(index) ?: tabLayout.newTab().also { tabLayout.addTab(it) }
            val binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                inflater, layoutResId, tabLayout, false
            )
            binding.setVariable(itemVariableId, item)
            binding.lifecycleOwner = lifecycleOwner
            binding.executePendingBindings()
            tab.customView = binding.root
        }
    }

    /**
     * Shows a banner ad of [adSize] for [adUnitId] in [container]. The ads stand-in serves no ads,
     * so the container is left empty.
     */
    @JvmStatic
    fun loadAdBanner(container: android.widget.FrameLayout, adUnitId: String?, adSize: com.google.android.gms.ads.AdSize) {
        container.removeAllViews()
    }

    /** [loadAdBanner], as the feed cards' binding loads the feed list's banner. */
    @JvmStatic
    fun loadBanner(container: android.widget.FrameLayout, adUnitId: String?, adSize: com.google.android.gms.ads.AdSize) =
        loadAdBanner(container, adUnitId, adSize)

    /**
     * A premium card's selection: the card (and its [badge], if any) takes the selected state and
     * the [listener] shows the change on the card.
     */
    @JvmStatic
    fun setSelectionState(card: View, selected: Boolean, listener: app.subscription.SubscriptionActionListener?, badge: View?) {
        card.isSelected = selected
        badge?.isSelected = selected
        listener?.onItemSelectionChanged(card, selected)
    }

    @JvmStatic
    fun setCardState(card: View, selected: Boolean, listener: app.subscription.SubscriptionActionListener?, badge: View?) =
        setSelectionState(card, selected, listener, badge)
    /** Loads the image at [url] (a logo's identifier URL) as [loadImage] does. */
    @JvmStatic
    fun loadIdentifier(
        view: ImageView,
        url: String?,
        placeholder: Drawable?,
        error: Drawable?,
        width: Int?,
        height: Int?,
        fit: Boolean?,
        centerCrop: Boolean?
    ) = loadImage(view, url, placeholder, error, width, height, fit, centerCrop)

    @JvmStatic
    fun setNavigationIconColor(toolbar: Toolbar, @ColorInt color: Int) = setNavigationIconTint(toolbar, color)

    /** Scales [view]'s picture as [scaleType] says; null keeps the layout's scale type. */
    @JvmStatic
    fun setScale(view: ImageView, scaleType: app.config.CommentItemScaleType?) {
        scaleType?.let { view.scaleType = it.imageScaleType }
    }

    /** Shows the starting eleven partner's logo that [viewModel] holds. */
    @JvmStatic
    fun setLogo(view: ImageView, viewModel: app.starting11.PartnerLogosViewModel?) {
        loadImage(view, viewModel?.starterLogoUrl?.value)
    }

    /** [setHidden] under the name the bindings call: gone, or invisible when [keepSpace]. */
    @JvmStatic
    fun setGone(view: View, gone: Boolean?, keepSpace: Boolean) = setHidden(view, gone, keepSpace)

    /** [setHidden] under the name the player row binding calls: its divider is hidden on the last row. */
    @JvmStatic
    fun updateVisibility(view: View, hidden: Boolean, keepSpace: Boolean) = setHidden(view, hidden, keepSpace)

    /** [setPartnerLogo] under the name the season leaderboards' binding calls. */
    @JvmStatic
    fun setPartnerLogos(view: se.velrivik.pitch.ui.custom.starting11.PartnerLogo, viewModel: app.starting11.PartnerLogosViewModel?) =
        setPartnerLogo(view, viewModel)

    /** Keeps [view]'s place but hides it while [loading] (the leaderboards' bar until both boards are ready). */
    @JvmStatic
    fun updateLoadingView(view: View, loading: Boolean) = setHidden(view, loading, true)

    /**
     * A tab button: selected or not, with [selectedColor] / [unselectedColor] as its text colour
     * when given (null keeps the layout's colours).
     */
    @JvmStatic
    fun setTabSelected(view: TextView, selected: Boolean, selectedColor: ColorStateList?, unselectedColor: ColorStateList?) {
        view.isSelected = selected
        (if (selected) selectedColor else unselectedColor)?.let { view.setTextColor(it) }
    }

    private class HandlerTextWatcher(private val handler: TextChangeHandler) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            handler.onTextChange(s ?: "")
        }
        override fun afterTextChanged(s: Editable?) {}
    }
}
