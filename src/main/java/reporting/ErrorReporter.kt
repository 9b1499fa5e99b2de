package reporting

/** The crash reporter, under the name the chat code gives it. */
typealias ErrorReporter = CrashReporter
