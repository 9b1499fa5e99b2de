package locale

import java.util.Locale

/** The locale the application runs in. */
class LocaleWrapper(val locale: Locale = Locale.getDefault())
