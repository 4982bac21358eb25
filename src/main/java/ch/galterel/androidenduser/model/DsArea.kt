/*
 * A zone, application and area number triple that can be passed through a Parcel.
 */
package ch.galterel.androidenduser.model

import android.os.Parcel
import android.os.Parcelable

data class DsArea(
    var zone: String,
    var application: String,
    var areaNumber: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zone)
        parcel.writeString(application)
        parcel.writeString(areaNumber)
    }

    companion object CREATOR: Parcelable.Creator<DsArea> {

        /**
         * Reads the fields in the same order writeToParcel writes them; a null string read from
         * the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel) = DsArea(
            zone = parcel.readString()!!,
            application = parcel.readString()!!,
            areaNumber = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<DsArea>(size)

    }
}
