package di

/** The application's dependency graph, as ForzaApplication.graph hands it out; app.di.AppComponent is one. */
interface ApplicationGraph
