/*
 * Implements AnalyticsApi by forwarding every call to the wrapped delegate. Setters and logEvent
 * package their arguments, together with the delegate, into a new object that is passed to
 * delegate.b, and return nothing. The conditional-property, max-count and user-property lookups
 * return the delegate's own results directly. Methods that yield a single value first create a
 * p0_2 receiver, embed it in the object handed to b, and then read their answer back from that
 * same receiver.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.y1_2;

import java.util.List;
import java.util.Map;
import java.util.Random;

import measurement.AnalyticsApi;

public final class AnalyticsProxy implements AnalyticsApi {
    public final y1_2 delegate;

    public AnalyticsProxy(y1_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void setUserId(String id) {
        // The same e1_2 type is built here with 1, in setDefaultEventParameters with 0 and in
        // getCurrentScreenName with 2, so the trailing int tells these uses apart.
        delegate.b(new e1_2(delegate, id, 1));
    }

    @Override
    public final void setDefaultEventParameters(Bundle params) {
        delegate.b(new e1_2(delegate, params, 0));
    }

    @Override
    public final void setConditionalUserProperty(String origin, String name, Bundle value) {
        delegate.b(new s1_2(delegate, origin, name, value));
    }

    @Override
    public final void clearConditionalUserProperty(String origin) {
        delegate.b(new j1_2(delegate, origin, 0));
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return delegate.e(origin, name);
    }

    @Override
    public final int getMaxUserProperties(String packageName) {
        return delegate.c(packageName);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeMetadata) {
        return delegate.f(origin, name, includeMetadata);
    }

    @Override
    public final void logEvent(String groupName, String id, Bundle logData) {
        delegate.b(new f1_2(delegate, groupName, id, logData));
    }

    @Override
    public final long generateEventId() {
        p0_2 receiver = new p0_2();
        delegate.b(new n1_2(delegate, receiver));
        // The value read from the receiver is typed as Long; null is the only case that leads to
        // the local fallback.
        Long result = (Long) p0_2.E1(receiver.x(500L), Long.class);
        if (result == null) {
            // No answer in time: derive an id locally
            long seed = System.nanoTime() ^ System.currentTimeMillis();
            // The delegate's counter field is incremented first and its new value is added to the
            // random long, so repeated fallbacks add a different amount each time; the sum can
            // wrap on overflow.
            return new Random(seed).nextLong() + ++delegate.f;
        }
        // Auto-unboxing is reached only after the null check, so it cannot throw here.
        return result;
    }

    @Override
    public final String getGmpAppId() {
        p0_2 receiver = new p0_2();
        delegate.b(new m1_2(delegate, receiver));
        // This read passes 50L to the receiver, while the other string getters pass 500L.
        return receiver.X0(50L);
    }

    @Override
    public final String getAppInstanceId() {
        p0_2 receiver = new p0_2();
        delegate.b(new j1_2(delegate, receiver, 1));
        return receiver.X0(500L);
    }

    @Override
    public final String getCurrentScreenName() {
        p0_2 receiver = new p0_2();
        delegate.b(new e1_2(delegate, receiver, 2));
        return receiver.X0(500L);
    }

    @Override
    public final String getCurrentScreenClass() {
        p0_2 receiver = new p0_2();
        delegate.b(new l1_2(delegate, receiver, 0));
        return receiver.X0(500L);
    }
}
