package core

/** ForzaApplication's name for the app component's [deps.AppDependencies] module. */
typealias AppDependencies = deps.AppDependencies
