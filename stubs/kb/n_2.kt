// Shrunk name of the Cast SDK's MediaQueueItem; hands on to the stand-in in com.google.android.gms.cast.
package kb

typealias n_2 = com.google.android.gms.cast.MediaQueueItem
