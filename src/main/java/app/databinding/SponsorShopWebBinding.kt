/*
 * Binds a sponsor shop screen made of a web view, a premium button and an included sponsor item
 * binding. The fragment variable, the current user LiveData and the included binding set bits in
 * dirtyFlags. executeBindings refreshes only what those bits cover, then runs the included
 * binding's pending work. A full rebind sets up and loads the web view, and the premium button is
 * hidden for gold members. Its clicks either ask an unconfirmed user to finish registration or
 * navigate to the premium path.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import app.directions.PremiumPathAction
import app.listeners.ClickListener
import com.google.android.material.button.MaterialButton
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.ui.fragment.shop.web.BSCYoungBoysShopWebHolderFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.navigateTo

/**
 * Slot 3 holds the included item_sponsor_shop binding registered in sIncludes rather than a plain
 * view.
 */
class SponsorShopWebBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View, bindings: Array<out Any?>
) : SponsorShopBindingBase(
    bindingComponent,
    view,
    bindings[0] as LinearLayout?,
    bindings[1] as MaterialButton?,
    bindings[3] as ItemSponsorShopBinding?,
    bindings[2] as WebView?
), ClickListener.Listener {

    /**
     * Maps the root into a 6-slot array, using sIncludes for the included layout and sViewsWithIds
     * for the two toolbar views in slots 4 and 5.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            6,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Only variable id 62 is accepted as the fragment; it sets bit 0x4 and requests a rebind, and
     * onClick reads the fragment at click time.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet1 = true
        if (62 != variableId) {
            variableSet1 = false
        } else {
            fragment = value as BSCYoungBoysShopWebHolderFragment?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            notifyPropertyChanged(62)
            requestRebind()
        }
        return variableSet1
    }

    /**
     * Bit meanings are 0x1 user LiveData, 0x2 included sponsor binding, 0x4 fragment and 0x8 full
     * rebind.
     */
    var dirtyFlags: Long

    init {
        dirtyFlags = -1L
        rootLayout.tag = null
        premiumButton.tag = null
        // Making this the included binding's containing binding routes its rebind requests through
        // this outer binding.
        val binding: ViewDataBinding? = sponsor
        if (binding != null) {
            binding.mContainingBinding = this
        }
        webView.tag = null
        view.setTag(R.id.dataBinding, this);
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included binding also counts, so the pair reports pending until both
        // are bound.
        if (sponsor.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        // The included binding is invalidated as well; executeBindings finishes by running its
        // pending bindings.
        sponsor.invalidateAll()
        requestRebind()
    }

    // Local field 0 is the current user data, 1 the included sponsor binding.
    override fun x(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        // Returns true for fieldId 0 after setting bit 0x1 for the user LiveData or 0x2 for the
        // included binding.
        return when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    true
                } else {
                    false
                }
            }

            1 -> {
                `object` as ItemSponsorShopBinding?
                onChangeSponsorState(fieldId)
            }

            else -> false
        }
    }

    fun onChangeSponsorState(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    override fun executeBindings() {
        var fragmentSponsorsBoolean = false
        var dirtyFlags = 0L
        var javaLangStringBscYBUrlJava: String? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            // The user comes from CurrentUser.userLiveData, not from the fragment, and is observed
            // in slot 0 so user changes set 0x1. A null source or null user counts as not a gold
            // member.
            val fragmentSponsors: LiveData<User?>? = CurrentUser.userLiveData
            updateLiveDataRegistration(
                0,
                fragmentSponsors
            )
            val fragmentSponsorsemit: User? = fragmentSponsors?.value
            fragmentSponsorsBoolean = fragmentSponsorsemit?.isGoldMember ?: false
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            // Both 0x8 blocks run only on a full rebind, so the web view is configured and the
            // shop URL loaded once per invalidateAll; a null shop config passes a null URL to
            // loadUrl.
            javaLangStringBscYBUrlJava = JuarezFlavor.shopConfig()?.url
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            premiumButton.setOnClickListener(premiumButtonListener)
            webView.settings.domStorageEnabled = true
            BindingAdapters.setupWebView(webView)
            BindingAdapters.loadUrl(webView, javaLangStringBscYBUrlJava, false, null)
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            BindingAdapters.setHidden(premiumButton, fragmentSponsorsBoolean, false)
        }
        // The included binding is flushed on every pass, whatever the flags.
        sponsor.executePendingBindings()
    }

    /**
     * The click id is not checked, since premiumButtonListener is this binding's only
     * ClickListener; without a fragment the click is dropped.
     */
    override fun onClick(id: Int, view: View?) {
        val fragment = fragment
        fragment?.run {
            // An unconfirmed user gets a chat bubble asking them to finish registration instead of
            // navigation, and only when mainActivity is set.
            if (!CurrentUser.isConfirmed()) {
                val activity = mainActivity
                if (activity != null) {
                    activity.showChatBubbleIfAllowed(
                        getString(R.string.guest_user_finish_registration)
                    )
                }
            } else {
                NavHostFragment.findNavController(this).navigateTo(PremiumPathAction(premiumPath = SubscriptionSourceView.SHOP))
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts =
            ViewDataBinding.IncludedLayouts(6)
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes.a(
                0,
                intArrayOf(3),
                intArrayOf(R.layout.item_sponsor_shop),
                arrayOf("item_sponsor_shop")
            )
            sViewsWithIds = SparseIntArray()
            // The toolbar ids come from the Intercom library's R class and are mapped to slots 4
            // and 5.
            sViewsWithIds.put(io.intercom.android.R.id.toolbar, 4)
            sViewsWithIds.put(io.intercom.android.R.id.toolbar_title, 5)
        }
    }

    /**
     * The lifecycle owner is passed to the included binding so its LiveData observation follows
     * the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        sponsor.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Id 1 is the only id this binding's onClick receives.
     */
    val premiumButtonListener = ClickListener(this, 1)
}
