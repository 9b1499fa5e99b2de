/*
 * Supplies shared defaults: extras hold only CLUB, set to the article_author string, and the link
 * suffix is the flavor's share-text suffix.
 */
package app.share

import android.content.Context
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.JuarezFlavor

fun defaultExtras(context: Context): LinkedHashMap<ShareExtraKey, String> {
    return linkedMapOf(
        ShareExtraKey.CLUB to context.getString(R.string.article_author)
    )
}

fun defaultLinkTextSuffix(context: Context) = JuarezFlavor.shareTexts().linkTextSuffix
