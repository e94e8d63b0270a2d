package app.download.work;

import androidx.work.ListenableWorker;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Supplier;

import soltanex.music.downloads_api.data.model.TrackDownloadEvent;

public final class DownloadSupplier implements Supplier {
    public final int kind;

    public DownloadSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Kind 0 builds a new successful worker result on every call. Any other kind gives the
        // completed-downloads event as an Observable.
        switch (this.kind) {
            case 0:
                return new ListenableWorker.Result.Success();
            default:
                return Observable.just(TrackDownloadEvent.CompletedDownloads.INSTANCE);
        }
    }
}
