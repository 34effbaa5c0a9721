/*
 * Represents a sortyment as a Room table row and makes it Parcelable so it can be passed between
 * Android components. writeToParcel writes the two enums by constant name, then name, ownerId and
 * id. createFromParcel reads them back in exactly that order, so any change to the fields must be
 * made in both methods.
 */
package pl.com.valtator.forest.common.db

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

import pl.com.valtator.forest.common.MeasureType
import pl.com.valtator.forest.common.ThicknessType

@Keep
@Entity
data class Sortyment(
    var measureType: MeasureType,
    var thicknessType: ThicknessType,
    var name: String,
    val ownerId: String,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Sortyment> {
        override fun createFromParcel(parcel: Parcel): Sortyment {
            // Each !! throws if the parcel holds a null string at that position. valueOf throws if
            // the string is not the name of a constant.
            return Sortyment(
                MeasureType.valueOf(parcel.readString()!!),
                ThicknessType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Sortyment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(measureType.name)
        out.writeString(thicknessType.name)
        out.writeString(name)
        out.writeString(ownerId)
        out.writeLong(id)
    }
}
