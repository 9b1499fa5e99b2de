package app.databinding

import se.velrivik.pitch.ui.fragment.social.SocialFragment

/** The social screen's tab item binding, made on first use (see [SocialFragment.adConfig]). */
internal val SocialFragment.adConfigLazy: Lazy<Any?> get() = lazy { adConfig }
