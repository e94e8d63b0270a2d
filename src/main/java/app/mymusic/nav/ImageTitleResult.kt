package app.mymusic.nav

/** A my music category row's icon and title, as resource ids. */
class ImageTitleResult(@JvmField val imageId: Int, @JvmField val titleId: Int)
