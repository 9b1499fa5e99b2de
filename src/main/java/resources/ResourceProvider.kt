package resources

/** A Dagger module instance that AppComponent takes and hands to its providers; they call nothing on it. */
class ResourceProvider
