package music.content_api.contentItem

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

import music.content_api.contentItem.chart.domain.model.ChartType

@Serializable
sealed class ContentLink : Parcelable {

    abstract val title: String
    abstract val id: String
    abstract val rootParentType: RootParentType
    abstract val parentLink: ContentLink?

    @Serializable
    data class Chart(
        override val title: String,
        override val id: String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?,
        val chartType: ChartType
    ) : ContentLink() {
        // 0 because no file descriptors are written.
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(id)
            // Enums are written by name, so renaming a constant makes valueOf throw when reading
            // parcels written with the old name.
            out.writeString(rootParentType.name)
            // A null parent is written as a null marker and read back as null. A non-null parent
            // writes its own fields here, so the whole parent chain is nested in this parcel.
            out.writeParcelable(parentLink, flags)
            out.writeString(chartType.name)
        }

        // Reads the fields in the order writeToParcel writes them
        class Creator : Parcelable.Creator<Chart> {
            override fun createFromParcel(parcel: Parcel) =
                Chart(
                    title = parcel.readString()!!,
                    id = parcel.readString()!!,
                    rootParentType = RootParentType.valueOf(parcel.readString()!!),
                    parentLink = parcel.readParcelable(Chart::class.java.classLoader),
                    chartType = ChartType.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int) = arrayOfNulls<Chart>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Chart> = Creator()
        }
    }

    @Serializable
    data class LayoutPage(
        override val title: String,
        override val id: String,
        override val rootParentType: RootParentType,
        override val parentLink: ContentLink?
    ) : ContentLink() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(id)
            out.writeString(rootParentType.name)
            out.writeParcelable(parentLink, flags)
        }

        // Reads the fields in the order writeToParcel writes them
        class Creator : Parcelable.Creator<LayoutPage> {
            override fun createFromParcel(parcel: Parcel) =
                LayoutPage(
                    title = parcel.readString()!!,
                    id = parcel.readString()!!,
                    rootParentType = RootParentType.valueOf(parcel.readString()!!),
                    parentLink = parcel.readParcelable(LayoutPage::class.java.classLoader),
                )

            override fun newArray(size: Int) = arrayOfNulls<LayoutPage>(size)
        }

        companion object {
            /**
             * Static field needed for Android to find the creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<LayoutPage> = Creator()
        }
    }
}
