package app.download.hls

import android.net.Uri
import g4.d0_2
import track.stream.TrackStream
import java.util.Collections

class DownloadRequestMapper : DownloadRequestConverter {
    /**
     * The track id becomes the request id, the same key the lookup receives.
     */
    override fun convert(param: TrackStream): y4.j_2 {
        return y4.j_2(
            param.trackId, Uri.parse(param.streamUrl), null, Collections.singletonList(d0_2(0, 0, 0)),
            null,
            null, null
        )
    }
}
