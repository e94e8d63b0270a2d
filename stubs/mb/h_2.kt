// Shrunk names of the Cast SDK's RemoteMediaClient; hands on to the stand-in in
// com.google.android.gms.cast.framework.media.
package mb

typealias h_2 = com.google.android.gms.cast.framework.media.RemoteMediaClient
typealias RemoteMediaClient = com.google.android.gms.cast.framework.media.RemoteMediaClient
