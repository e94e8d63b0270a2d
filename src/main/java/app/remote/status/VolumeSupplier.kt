package app.remote.status

import app.library.LibrarySource

/** The count of unseen notifications, as the notifications module binds it; no file reads it yet. */
interface VolumeSupplier

/** Over [source]'s count. */
class VolumeSource(val source: LibrarySource) : VolumeSupplier
