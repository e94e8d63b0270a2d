// Shrunk name of the Cast SDK's MediaMetadata; hands on to the stand-in in com.google.android.gms.cast.
package kb

typealias k_2 = com.google.android.gms.cast.MediaMetadata
