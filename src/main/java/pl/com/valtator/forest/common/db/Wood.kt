/*
 * Describes one measured wood item as a Room row, indexed on createdAt, userId, species and
 * assortment, and makes it Parcelable. writeToParcel and createFromParcel walk the thirteen fields
 * in the same fixed order. The nullable width and thickness each carry an int flag before their
 * float, so the reader must consume that flag before the value.
 */
package pl.com.valtator.forest.common.db

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import pl.com.valtator.forest.common.MeasureType

@Keep
@Entity(
    indices = [Index("createdAt"), Index("userId"), Index("species"), Index("assortment")]
)
data class Wood(
    val userId: String,
    var nr: Long,
    var areaCode: String,
    var type: String,
    var species: String,
    var assortment: String,
    var diameter: Float,
    var height: Float,
    var width: Float?,
    var thickness: Float?,
    val createdAt: Long,
    val measureType: MeasureType,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Wood> {
        override fun createFromParcel(parcel: Parcel): Wood {
            return Wood(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                parcel.readLong(),
                MeasureType.valueOf(parcel.readString()!!),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Wood?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeLong(nr)
        out.writeString(areaCode)
        out.writeString(type)
        out.writeString(species)
        out.writeString(assortment)
        out.writeFloat(diameter)
        out.writeFloat(height)
        // Nullable values are preceded by a presence flag
        if (width == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(width!!)
        }
        if (thickness == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(thickness!!)
        }
        out.writeLong(createdAt)
        // The enum is written by its constant name, and MeasureType.valueOf on the read side turns
        // that name back into the value. valueOf throws if the name matches no constant.
        out.writeString(measureType.name)
        // The id is written last, matching the final readLong in createFromParcel. A row that has
        // not been inserted yet still carries its default of 0.
        out.writeLong(id)
    }
}
