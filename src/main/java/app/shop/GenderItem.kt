/*
 * A parcelable id and name pair for a gender entry.
 */
package app.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenderItem(
    @JvmField val id: Int,
    @JvmField val name: String
) : Parcelable
