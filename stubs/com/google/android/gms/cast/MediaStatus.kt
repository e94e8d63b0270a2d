// Stand-in for the Cast SDK's MediaStatus (play-services-cast is not served): the state that the Cast
// device reports, under the shrunk names that the files read: D its player state (1 idle, 2 playing,
// 3 paused), E the idle reason (4 an error), O the queue's repeat mode (0 off, 1 queue, 2 track).
package com.google.android.gms.cast

class MediaStatus(@JvmField val D: Int, @JvmField val E: Int, @JvmField val O: Int)
