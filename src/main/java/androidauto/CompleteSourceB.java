/*
 * Builds a Completable that does no work: each build call returns the shared empty instance, which
 * completes as soon as it is subscribed.
 */
package androidauto;

import app.core.function.CompletableFactory;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

public final class CompleteSourceB implements CompletableFactory {

    @Override
    public final Completable build() {
        Completable completable;
        completable = CompletableEmpty.INSTANCE;
        return completable;
    }
}
