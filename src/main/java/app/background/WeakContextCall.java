/*
 * Resolves a resource by id through CacheManager.fromResourceSync when called, using the weakly
 * referenced context if it is still alive and the strongly held fallback otherwise.
 */
package app.background;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class WeakContextCall implements Callable {
    /**
     * Does not keep the context alive; once it is collected, get() returns null and the fallback
     * is used.
     */
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int id;
    public final String name;

    public WeakContextCall(WeakReference weakReference, Context context, int id, String str) {
        this.contextRef = weakReference;
        this.fallbackContext = context;
        this.id = id;
        this.name = str;
    }

    @Override
    public final Object call() {
        Context context = (Context)this.contextRef.get();
        if (context == null) {
            context = this.fallbackContext;
        }
        return CacheManager.fromResourceSync(this.id, context, this.name);
    }
}
