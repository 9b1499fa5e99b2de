package se.velrivik.pitch.ui.fragment

/** The topic editor's arguments (the topic to edit, if any), under the name the editor reads them by. */
typealias DiscussFragmentArgs = CreateTopicFragmentArgs
