/*
 * Runs one chat screen for the actor given in the navigation arguments. It links the base chat
 * view model and an activity-scoped onboarding step view model to a set of observer classes, each
 * bound to this fragment. A file picked through openFilePicker comes back in onActivityResult.
 * There it becomes an answer through an RxJava Single chain that prepares, uploads, maps and
 * records the attachment on an io scheduler. Resume and pause are published through
 * resumedLiveData.
 */
package se.velrivik.pitch.ui.fragment.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import chat.AnswerTypeObserver
import chat.AttachmentAnswerMapper
import chat.AttachmentDoneCallback
import chat.AttachmentStateUpdater
import app.chat.BaseChatFragment
import chat.ChatStepObserver
import chat.CloseObserver
import chat.EnabledObserver
import chat.HasChatsObserver
import app.chat.OnboardingStepViewModel
import chat.PostNextObserver
import chat.ReactionObserver
import app.chat.SMAChatFragmentArgs
import chat.SelectedContactObserver
import chat.StepObserver
import app.databinding.ChatFragmentBinding
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.utils.PrepareAttachment
import se.velrivik.pitch.utils.UploadAttachment
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.relayoutOnGlobalLayout
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class SMAChatFragment : BaseChatFragment<ChatFragmentBinding>(R.layout.fragment_chat) {

	val chatSMAViewModel: OnboardingStepViewModel by activityViewModels()
	val resumedLiveData = MutableLiveData<Boolean>()

	/** The chat's view model (the base's), under the name this screen and its handlers use. */
	val chatViewModel get() = viewModel

	/**
	 * Acts only on RESULT_OK with one of the three request codes below; any other code, or a null
	 * data Uri, leaves the screen unchanged.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == Activity.RESULT_OK) {
			val type: Answer.Type
			when (requestCode) {
				REQUEST_OPEN_AUDIO_FOLDER -> {
					type = Answer.Type.AUDIO
				}
				REQUEST_OPEN_VIDEO_FOLDER -> {
					type = Answer.Type.VIDEO
				}
				REQUEST_OPEN_PHOTO_FOLDER -> {
					type = Answer.Type.IMAGE
				}
				else -> return
			}
			// Inside the inner let, it is the answers fragment, and after it the outer it is again
			// the picked Uri, which the chain below uses.
			data?.data?.let {
				childFragmentManager.findFragmentById(R.id.answers)?.let {
					childFragmentManager.commit { remove(it) }
				}

				val viewModel = chatSMAViewModel
				val actorId = navArgs.actorId
				val loader = viewModel.attachmentLoader
				// Order of the chain: the Uri is prepared, uploaded, mapped to an answer, and the
				// state is updated on success; on error the keyboard callback runs.
				// subscribeOn(Schedulers.io()) subscribes the whole chain on an io thread, and the
				// view model keeps the disposable under the key "send_attachment".
				val prepared = SingleMap(Single.just(it), PrepareAttachment(type, loader, it))
				val uploaded = SingleFlatMap(prepared, UploadAttachment(loader, it, actorId, type))
				val answered = SingleFlatMap(uploaded, AttachmentAnswerMapper(viewModel, type))
				val handled = SingleDoOnSuccess(answered, AttachmentStateUpdater(viewModel))
				viewModel.putDisposable(
					"send_attachment",
					SingleDoOnError(handled, AttachmentDoneCallback(::showChatKeyboard)).subscribeOn(Schedulers.io()).subscribe()
				)
			}
		}
	}

	/**
	 * Shows the answers fragment only if the child fragment manager still finds one at
	 * R.id.answers.
	 */
	private fun showChatKeyboard() {
		childFragmentManager.findFragmentById(R.id.answers)?.let {
			childFragmentManager.commit { show(it) }
		}
	}

	override fun onBindingCreated(binding: ChatFragmentBinding, savedInstanceState: Bundle?) {
		super.onBindingCreated(binding, savedInstanceState)
		// Each observer gets this fragment, so its handler can act on this screen through
		// observeOnFragment.
		chatViewModel.hasChats.observeOnFragment(this, HasChatsObserver(this))
		chatSMAViewModel.answerTypeEvents.observeOnFragment(this, AnswerTypeObserver(this))
		chatSMAViewModel.chatStepEvents.observeOnFragment(this, ChatStepObserver(this))
		chatSMAViewModel.reactionEvents.observeOnFragment(this, ReactionObserver(this))
		chatViewModel.selectedContactFlow.observeOnFragment(this, SelectedContactObserver(this))
		chatSMAViewModel.enabledEvents.observeOnFragment(this, EnabledObserver(this))
		chatSMAViewModel.postNextEvents.observeOnFragment(this, PostNextObserver(this))
		chatSMAViewModel.stepEvents.observeOnFragment(this, StepObserver(this))
		chatSMAViewModel.closeEvents.observeOnFragment(this, CloseObserver(this))
	}

	override fun onPause() {
		super.onPause()
		// postValue hands the value to the main thread later, so if pause and resume post quickly,
		// observers may see only the last value.
		resumedLiveData.postValue(false)
	}

	override fun onResume() {
		super.onResume()
		resumedLiveData.postValue(true)
	}

	companion object {
		private const val REQUEST_OPEN_AUDIO_FOLDER = 1
		private const val REQUEST_OPEN_VIDEO_FOLDER = 2
		private const val REQUEST_OPEN_PHOTO_FOLDER = 3
		@JvmStatic
		fun openFilePicker(fragment: SMAChatFragment, fileType: String, chooseFileName : String, requestCode: Int) {
			val intent = Intent()
			intent.type = fileType
			intent.action = Intent.ACTION_GET_CONTENT
			fragment.startActivityForResult(Intent.createChooser(intent, chooseFileName), requestCode)
		}
	}
	/**
	 * Read through a lazy delegate, so it being declared after the companion has no effect on its
	 * use in the methods above.
	 */
	private val navArgs: SMAChatFragmentArgs by navArgs()

	/**
	 * The actor id from the arguments is returned here, and initViews passes it to loadChatActor
	 * with false.
	 */
	override fun getCurrentTimestamp() = navArgs.actorId

	override fun getRecyclerView(): RecyclerView {
		return binding.chat
	}

	override fun initViews() {
		chatViewModel.loadChatActor(getCurrentTimestamp(), false)
	}

	override fun scrollToBottom() {
		// Scrolling can be requested while no view binding exists; in that case the call does
		// nothing.
		if (!hasBinding) {
			return
		}

		binding.chat.relayoutOnGlobalLayout()

	}
}
