package client

/** ForzaApplication's name for the app component's [modules.AppModule] module. */
typealias ClientConfig = modules.AppModule
