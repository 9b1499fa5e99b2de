package handlers

/** Told which ad banner was tapped ([listener.BannerListener]), under the name the article cards use. */
fun interface BannerHandler : listener.BannerListener
