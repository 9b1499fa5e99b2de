package app.scheduling

/** The app's request schedulers ([scheduling.AppSchedulers]) under the name the bindings of app use. */
typealias Schedulers = scheduling.AppSchedulers
