package storage

/** ForzaApplication's name for the app component's [config.ConfigStore] module. */
typealias ConfigStore = config.ConfigStore
