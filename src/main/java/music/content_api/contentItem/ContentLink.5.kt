package music.content_api.contentItem

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class ContentLink() : Parcelable {
	@Serializable
	data class LayoutPageItem(
		override val title: String,
		override val id: String,
		val layoutPageId: String,
		override val rootParentType: RootParentType,
		override val parentLink: ContentLink?
	) : ContentLink() {
		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Write order must match the reads in Creator. The enum goes by name, so reordering
		 * RootParentType keeps old parcels readable, but renaming a constant makes valueOf throw.
		 */
		override fun writeToParcel(out: Parcel, flags: Int) {
			out.writeString(title)
			out.writeString(id)
			out.writeString(layoutPageId)
			out.writeString(rootParentType.name)
			// parentLink may be null and is written recursively, so the whole parent chain travels
			// along.
			out.writeParcelable(parentLink, flags)
		}

		companion object {
			/**
			 * JvmField makes CREATOR a static field, which Android looks up by reflection when
			 * unparceling.
			 */
			@JvmField
			val CREATOR: Parcelable.Creator<LayoutPageItem> = Creator()
		}

		class Creator : Parcelable.Creator<LayoutPageItem> {
			override fun createFromParcel(parcel: Parcel): LayoutPageItem {
				return LayoutPageItem(
					title = parcel.readString()!!,
					id = parcel.readString()!!,
					layoutPageId = parcel.readString()!!,
					rootParentType = RootParentType.valueOf(parcel.readString()!!),
					parentLink = parcel.readParcelable(LayoutPageItem::class.java.classLoader)
				)
			}

			override fun newArray(size: Int): Array<LayoutPageItem?> {
				return arrayOfNulls(size)
			}
		}
	}

	@Serializable
	data class ZenvoTor(
		override val title: String,
		override val id: String,
		override val rootParentType: RootParentType,
		override val parentLink: ContentLink?
	) : ContentLink() {
		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Same order as ZenvoTor.Creator reads, with no layoutPageId.
		 */
		override fun writeToParcel(out: Parcel, flags: Int) {
			out.writeString(title)
			out.writeString(id)
			out.writeString(rootParentType.name)
			out.writeParcelable(parentLink, flags)
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<ZenvoTor> = Creator()
		}

		class Creator : Parcelable.Creator<ZenvoTor> {
			override fun createFromParcel(parcel: Parcel): ZenvoTor {
				return ZenvoTor(
					title = parcel.readString()!!,
					id = parcel.readString()!!,
					rootParentType = RootParentType.valueOf(parcel.readString()!!),
					parentLink = parcel.readParcelable(ZenvoTor::class.java.classLoader)
				)
			}

			override fun newArray(size: Int): Array<ZenvoTor?> {
				return arrayOfNulls(size)
			}
		}
	}

}
