package adapter

/**
 * The row binding a screen hands its elements list (adapters.ItemBinding, as the comment builders
 * build it), under the name the video screen's binding gives it.
 */
typealias ElementsAdapter = adapters.ItemBinding<*>
