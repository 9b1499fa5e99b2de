package app.chat

import se.velrivik.pitch.model.entities.chat.response.ChatStep
import se.velrivik.pitch.ui.fragment.chat.SMAChatFragment

class FragmentStepCallback(private val smaChatFragment: SMAChatFragment): (ChatStep) -> Unit {

    override fun invoke(step: ChatStep) {
        val viewModel = smaChatFragment.chatViewModel
        val contact = step.contact
        // A step without a contact takes the newest step's contact, which may be null.
        val completable = viewModel.processSteps(listOf(step.copy(contact = contact ?: viewModel.contactData.value)), true)
        // The keyboard and stepData are posted only after the step has been added.
        viewModel.subscribe("hardcoded_step", completable.doOnComplete(ChatStepPoster(viewModel, step)).subscribe())
    }
}
