package app.download.work;

import androidx.work.c_2;

import io.reactivex.rxjava3.core.m_2;
import io.reactivex.rxjava3.functions.Supplier;

import soltanex.music.downloads_api.data.model.TrackDownloadEvent;

public final class DownloadSupplier implements Supplier {
    public final int kind;

    public DownloadSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Kind 0 builds a new c_2.a_2.c_3 on every call. Any other kind passes the
        // completed-downloads event to m_2.p.
        switch (this.kind) {
            case 0:
                return new c_2.a_2.c_3();
            default:
                return m_2.p(TrackDownloadEvent.CompletedDownloads.INSTANCE);
        }
    }
}
