package core

/** Thrown at start when the app's configuration lacks a value the start path needs. */
class ConfigException(message: String) : RuntimeException(message)
