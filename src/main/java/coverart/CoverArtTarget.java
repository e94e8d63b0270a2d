/*
 * Connects a Glide image request to an Rx Single: a ready bitmap completes the emitter with
 * success, and a failed load ends it with an error.
 */
package coverart;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.rxjava3.core.SingleEmitter;

/** Hands the loaded cover bitmap, or the failure to load it, to the waiting Single. */
public final class CoverArtTarget extends CustomTarget<Bitmap> {
    private final SingleEmitter emitter;

    public CoverArtTarget(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        emitter.onSuccess(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // tryOnError does not pass the error to RxJava's global error handler when the Single is
        // already disposed or finished, where onError would.
        emitter.tryOnError(new IllegalStateException("cover art failed to load"));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
