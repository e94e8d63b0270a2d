// Stand-in for the Cast SDK's MediaQueueItem (play-services-cast is not served): one entry of the queue
// on the Cast device; the device gives it its itemId when it is loaded or inserted.
package com.google.android.gms.cast

class MediaQueueItem(val media: MediaInfo?, var itemId: Int = 0)
