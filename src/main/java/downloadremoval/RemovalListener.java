package downloadremoval;

import androidx.media3.exoplayer.offline.DownloadManager;

import java.util.List;

import io.reactivex.rxjava3.core.CompletableEmitter;
import kotlin.jvm.internal.Ref;

/**
 * Waits for the downloads in remaining to be removed: each removal takes its id off the list and asks
 * for the next one; once none is left the listener unregisters itself (self holds it) and completes.
 */
public final class RemovalListener implements DownloadManager.Listener {
    private final List<String> remaining;
    private final Ref.ObjectRef self;
    private final CompletableEmitter emitter;

    public RemovalListener(List<String> remaining, Ref.ObjectRef self, CompletableEmitter emitter) {
        this.remaining = remaining;
        this.self = self;
        this.emitter = emitter;
    }

    @Override
    public void onDownloadRemoved(DownloadManager downloadManager, String downloadId) {
        if (!remaining.remove(downloadId)) {
            return;
        }
        if (remaining.isEmpty()) {
            downloadManager.removeListener((DownloadManager.Listener) self.element);
            emitter.onComplete();
        } else {
            downloadManager.removeDownload(remaining.get(0));
        }
    }
}
