package coverart;

import android.content.Context;
import android.graphics.Bitmap;

import app.backend.LambdaAction;
import app.images.CoverRepository;
import io.reactivex.rxjava3.core.Single;

/**
 * Loads a track's cover art through Glide. Each cover URL is cached under the key that signatureKeys
 * gives it, unless signaturePolicy exempts the URL.
 */
public final class CoverArtLoader implements CoverRepository {
    public final Context context;
    public final SignatureKeys signatureKeys;
    public final SignaturePolicy signaturePolicy;

    public CoverArtLoader(Context context, SignatureKeys signatureKeys, SignaturePolicy signaturePolicy) {
        this.context = context;
        this.signatureKeys = signatureKeys;
        this.signaturePolicy = signaturePolicy;
    }

    /** Fails when the url is null or the image can't be had. */
    @Override
    public Single<Bitmap> load(String url) {
        return Single.create(new LambdaAction(this, 0, url));
    }

    public interface SignatureKeys {
        String keyFor(String url);
    }

    public interface SignaturePolicy {
        Boolean isExempt(String url);
    }
}
