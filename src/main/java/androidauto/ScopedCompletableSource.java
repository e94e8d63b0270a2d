/*
 * Defers a play request for one Android Auto content preview until build is called, then hands it
 * to the owner's uuid source. The request carries the preview and download flag from param, with 0
 * and true for its other two arguments.
 */
package androidauto;

import app.core.function.CompletableFactory;
import io.reactivex.rxjava3.core.Completable;

public final class ScopedCompletableSource implements CompletableFactory {

    public ScopedCompletableSource(final ShuffleItemFactory owner,
                                   final ShuffleItemRequest param) {
        this.owner = owner;
        this.param = param;
    }

    public final ShuffleItemFactory owner;

    public final ShuffleItemRequest param;

    @Override
    public final Completable build() {
        Completable completable;
        completable = owner.getUuidSource().execute(new PlayAndroidAutoContentPreviewRequest(param.contentPreview, 0, param.isDownloaded, true));
        return completable;
    }
}
