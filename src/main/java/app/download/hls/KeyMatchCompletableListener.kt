package app.download.hls

import qi.b0_2

class KeyMatchCompletableListener(
    val key: String,
    val listenerRef: b0_2<y4.e_2.c_2>,
    val completer: io.reactivex.rxjava3.core.b_2
) : y4.e_2.c_2 {
    override fun b(
        downloadManager: y4.e_2,
        download: y4.c_2
    ) {
        // Events for other downloads are ignored; on a match the listener removes itself, then
        // completes.
        if (download.a.t == key) {
            val listener = listenerRef.t!!
            downloadManager.e.remove(listener)
            (completer as io.reactivex.rxjava3.internal.operators.completable.c_2.a_2).a()
        }
    }
}
