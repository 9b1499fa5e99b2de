/*
 * Returns the first banner whose identifier equals the given one, or null if none matches.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.AdBanner

class AdBannerFinder(private val identifier: String) : (List<AdBanner>) -> AdBanner? {
    override fun invoke(p1: List<AdBanner>): AdBanner? {
        return p1.firstOrNull { it.identifier == identifier }
    }
}
