package coverart;

import android.content.Context;

/**
 * Loads a track's cover art through Glide. Each cover URL is cached under the key that signatureKeys
 * gives it, unless signaturePolicy exempts the URL.
 */
public final class CoverArtLoader {
    public final Context context;
    public final SignatureKeys signatureKeys;
    public final SignaturePolicy signaturePolicy;

    public CoverArtLoader(Context context, SignatureKeys signatureKeys, SignaturePolicy signaturePolicy) {
        this.context = context;
        this.signatureKeys = signatureKeys;
        this.signaturePolicy = signaturePolicy;
    }

    public interface SignatureKeys {
        String keyFor(String url);
    }

    public interface SignaturePolicy {
        Boolean isExempt(String url);
    }
}
