package app.databinding

/** The new topic screen's binding, under the name the screen casts to. */
typealias CreateTopicBinding = CreateTopicBindingBase
