/*
 * Shows the signed-in user's chats from an activity-scoped view model. It can also open one chat,
 * either when a row is tapped or from the navigation argument when the fragment is first created.
 * The adapter is built once, and its click callback and the argument path both go through
 * openChat. openChat chooses between the chat screen and onboarding. Each time the fragment is
 * shown again, it asks the view model to reset its chats.
 */
package se.velrivik.pitch.ui.fragment.chat

import adapter.ItemClickCallback
import analytics.ChatEvents
import android.os.Bundle
import androidx.activity.u_2
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.chat.ActionChatsToSmaChat
import app.chat.ChangedPropertiesMapper
import app.chat.ChatDiffCallback
import app.chat.ChatItemBinder
import app.chat.ChatsListFragmentArgs
import app.chat.ChatsViewModel
import app.chat.PropertyGetter
import databinding.ChatsListFragmentBinding
import navigation.FragmentNavigation
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.chat.Chat
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.navigateTo

class ChatsListFragment : BaseBindingFragment<ChatsListFragmentBinding>(R.layout.fragment_chats_list) {

	private val args: ChatsListFragmentArgs by navArgs()
	private val viewModel: ChatsViewModel by activityViewModels()

	private val lastChatId: Long = -1L

	/**
	 * Lazy, so one adapter is built per fragment instance and reused if the view is recreated.
	 */
	private val adapter by lazy {
		ChatItemBinder().apply {
			// data binding variable ids of the chat item layout
			itemVariableId = 89
			val chatActor = Chat::chatActor
			// The diff callback gets the chat actor getter and the four listed chat properties,
			// which together decide how list updates are matched and redrawn.
			diffCallback = ChatDiffCallback(
				PropertyGetter(chatActor),
				ChangedPropertiesMapper(
					arrayOf(Chat::visibleMessage, Chat::unreadCount, Chat::blurFreeUser, Chat::date),
					chatActor
				)
			)
			// If a tapped chat's actor has a null actor_id, the tap does nothing.
			putExtra(150, ItemClickCallback { chat: Chat ->
				chat.chatActor.actor_id?.let { actorId -> openChat(actorId) }
			})
		}.build()
	}

	override fun onBindingCreated(binding: ChatsListFragmentBinding, savedInstanceState: Bundle?) {
		ChatEvents.chatsListViewed.send(u_2.f)
		se.velrivik.pitch.utils.BindingAdapters.setItemBinding(binding.chatsList, adapter)
		// Observing with viewLifecycleOwner ends this observer when the view is destroyed, so a
		// recreated view does not collect duplicate observers.
		viewModel.chatsLiveData.observe(viewLifecycleOwner) { se.velrivik.pitch.utils.BindingAdapters.setItems(binding.chatsList, it) }
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// lastChatId never changes from -1, so any other actorId in the arguments opens that chat
		// when the fragment is first created, but not when it is recreated.
		if (savedInstanceState == null && args.actorId != lastChatId) {
			openChat(args.actorId)
		}
	}

	/**
	 * Called when a fragment transaction hides or shows this fragment; only the shown case acts.
	 */
	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)

		if (!hidden) {
			viewModel.resetChats()
		}
	}

	fun openChat(actorId: Long) {
		when {
			// A confirmed user always goes to the chat. An unconfirmed user reaches it only while
			// the flag is off; otherwise onboarding opens, and nothing happens if
			// getMainActivity() returns null.
			CurrentUser.isConfirmed() || !FeatureFlags.isFeatureO() -> {
				navigateTo(
					FragmentNavigation.findNavController(this),
					ActionChatsToSmaChat(actorId)
				)
			}
			else -> getMainActivity()?.openOnboarding()
		}
	}
}
