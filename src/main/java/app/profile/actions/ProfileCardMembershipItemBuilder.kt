/*
 * Collects settings for showing ProfileCard.Membership items in the profile_card layout with data
 * binding, then freezes them into an ItemBinding through build. Setters store one value each and
 * return the builder for chaining. build copies every field and clones both sparse arrays, so
 * builder changes made afterwards leave built bindings as they were. Nothing here replaces the
 * filter or the bind callback, so every built binding accepts any Membership and its callback
 * binds nothing.
 */
package app.profile.actions

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.ItemBinding
import app.ui.binding.ItemBinding.BindingItemBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.ProfileCard

class ProfileCardMembershipItemBuilder : BindingItemBuilder<ProfileCard.Membership> {

    private var itemVariableId: Int = 0

    /**
     * Stays AlwaysTrue, because setHandler throws instead of replacing it, so canHandle reduces to
     * a type check.
     */
    private var canHandleFilter: (ProfileCard.Membership) -> Boolean = AlwaysTrue

    /**
     * IgnoreBinding returns Unit without touching the binding, so onBindViewBinding has no effect
     * beyond its cast.
     */
    private var bindingCallback: (ViewDataBinding, ProfileCard.Membership, Int, Int) -> Unit = IgnoreBinding

    private var layoutResId: Int = R.layout.profile_card

    private var lifecycleOwner: LifecycleOwner? = null

    private var positionVariableId: Int = 0

    private var itemCountVariableId: Int = 0

    /**
     * One listener per view id: a repeated id replaces the earlier one, and View.NO_ID means the
     * root item view.
     */
    private val clickListeners = SparseArray<Function2<View, ProfileCard.Membership, Unit>>()

    /**
     * Values by binding variable id. Repeating an id overwrites the earlier value.
     */
    private val extras = SparseArray<Any?>()

    /**
     * Adds an extra value to make available through the variable [id] in the layout
     */
    override fun putExtra(id: Int, `object`: Any?): BindingItemBuilder<ProfileCard.Membership> {
        extras.put(id, `object`)
        return this
    }

    /**
     * Not supported by this builder: always throws a [NullPointerException]
     */
    override fun setHandler(function: (ProfileCard.Membership) -> Boolean): BindingItemBuilder<ProfileCard.Membership> {
        throw NullPointerException()
    }

    /**
     * Ignores [id]: the item count is always bound to variable 92
     */
    override fun setItemCountVariableId(id: Int): BindingItemBuilder<ProfileCard.Membership> {
        itemCountVariableId = id
        return this
    }

    /**
     * Sets the ID of the Variable to which set the item of type [ProfileCard.Membership]
     */
    override fun setItemVariableId(id: Int): BindingItemBuilder<ProfileCard.Membership> {
        itemVariableId = id
        return this
    }

    /**
     * Sets the [LifecycleOwner] for the ViewDataBinding
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?): BindingItemBuilder<ProfileCard.Membership> {
        lifecycleOwner = owner
        return this
    }

    /**
     * Adds a click listener callback to the view with ID [id]
     */
    override fun setOnItemClickListener(
        id: Int,
        listener: Function2<View, ProfileCard.Membership, Unit>,
    ): BindingItemBuilder<ProfileCard.Membership> {
        clickListeners.put(id, listener)
        return this
    }

    /**
     * Ignores [id]: the position is always bound to variable 197
     */
    override fun setPositionVariableId(id: Int): BindingItemBuilder<ProfileCard.Membership> {
        // Stores id unchanged. build copies it into positionVariableId.
        positionVariableId = id
        return this
    }

    override fun build(): ItemBinding<ProfileCard.Membership> =
        object : ItemBinding<ProfileCard.Membership> {

            // Cloned when built, so later putExtra or setOnItemClickListener calls don't reach
            // this binding, though the stored objects are shared.
            override val extras = this@ProfileCardMembershipItemBuilder.extras.clone()
            private val clickListeners = this@ProfileCardMembershipItemBuilder.clickListeners.clone()
            override val lifecycleOwner = this@ProfileCardMembershipItemBuilder.lifecycleOwner
            override val itemVariableId = this@ProfileCardMembershipItemBuilder.itemVariableId
            override val positionVariableId = this@ProfileCardMembershipItemBuilder.positionVariableId
            override val itemCountVariableId = this@ProfileCardMembershipItemBuilder.itemCountVariableId
            override val layoutResId = this@ProfileCardMembershipItemBuilder.layoutResId
            override val diffCallback = null

            private val canHandleFilter = this@ProfileCardMembershipItemBuilder.canHandleFilter

            // False for null or a non-Membership. With the AlwaysTrue filter, every Membership
            // yields true.
            override fun canHandle(data: Any?): Boolean = data is ProfileCard.Membership && canHandleFilter(data)

            // Unchecked cast: callers must confirm canHandle first, or a ClassCastException is
            // thrown.
            @Suppress("UNCHECKED_CAST")
            override fun onBindViewBinding(
                binding: ViewDataBinding,
                data: Any?,
                position: Int,
                itemCount: Int,
            ) = bindingCallback(binding, data as ProfileCard.Membership, position, itemCount)

            @Suppress("UNCHECKED_CAST")
            override fun setupClickListeners(view: View, data: Any?) {
                (0 until clickListeners.size()).forEach { index ->
                    val id = clickListeners.keyAt(index)
                    val listener = clickListeners.valueAt(index)

                    // Visits ids in ascending order. View.NO_ID wires the root view, and any other
                    // id wires the matching child.
                    val targetView = if (id == View.NO_ID) view else view.findViewById(id)
                    // Captures the data passed to setupClickListeners, so a click reports that
                    // item even if the view is rebound later without calling setup again.
                    targetView.setOnClickListener { listener(it, data as ProfileCard.Membership) }
                }
            }
        }
}
