/*
 * Parcelable, mutable species record linking a name to an owner id; id defaults to 0.
 */
package pl.com.valtator.forest.common.db

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code; Keep stops shrinkers stripping this class.
 */
@Parcelize
@Keep
data class Species(
    var name: String,
    var ownerId: String,
    var id: Long = 0
) : Parcelable
