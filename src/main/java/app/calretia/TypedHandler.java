/*
 * Packs another set of callbacks into one class keyed by a final kind, where only d and g actually
 * branch on it; every other method behaves the same for all instances. It reports whether a cursor
 * has rows, sends a p4.l_2 with code 1003 to a player listener, and loads the FLAC extractor
 * constructor by reflection when the native library reports itself available. It also applies the
 * sRGB encoding curve, names the device form factor, and rebuilds ad, stream-key, star-rating and
 * track-group objects from Bundles. Realm callbacks hand migration to the reports module or call
 * m() on the Realm.
 */
package app.calretia;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import app.calretia.p;
import app.calretia.q_2;
import app.calretia.w_2;
import app.calretia.y0_2;
import app.calretia.z_2;

import io.realm.j2_2;
import io.realm.m1_2;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import soltanex.music.reporting_api.core.data.model.RealmPlaybackReportsModule;

/**
 * Shared implementation of several callback interfaces; {@link #kind} selects the behaviour.
 */
public final class TypedHandler implements w_2, d1.h_2, g4.g_2.a_2, j4.n_2.a_2, j4.g_2, s4.i_2.b_2,
        i5.j_2.a_2.a_3, ta.h_2, db.o_2.a_2, ag.f.a_2,
        te.a_2.a_3, m1_2.a_2, io.reactivex.rxjava3.functions.a_2, j2_2.c_2 {
    /**
     * Only d and g read this; the single-default switches elsewhere ignore it.
     */
    public final int kind;

    public TypedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object callback) {
        switch (this.kind) {
            default:
                ((a5.k0_2.b_2) callback).b.a();
        }
    }

    /**
     * True when the cursor holds at least one row. getCount does not move the cursor, so the
     * caller's position is kept.
     */
    @Override
    public final Object apply(Object cursor) {
        boolean hasRows = false;
        switch (this.kind) {
            default: {
                ta.b_2 encoding = db.o_2.E;
                if (((Cursor) cursor).getCount() > 0) {
                    hasRows = true;
                }
            }
        }
        return hasRows;
    }

    @Override
    public final void b(Object listener) {
        switch (this.kind) {
            default: {
                final g4.y_2.c_2 playerListener = (g4.y_2.c_2) listener;
                int playerConstant = p4.b0_2.Z;
                final ci.m_2 timeout = new ci.m_2(1);
                playerListener.a0(new p4.l_2(2, timeout, 1003));
            }
        }
    }

    /**
     * The extractor is found by reflection so its class is needed only at run time. If
     * FlacLibrary.isAvailable returns anything but Boolean.TRUE, the result is null. A missing
     * FlacLibrary class makes Class.forName throw ClassNotFoundException to the caller.
     */
    @Override
    public final Constructor c() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        final int[] extractorOrder = i5.j_2.D;
        Constructor constructor;
        if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            // Returns the constructor that takes one int. asSubclass throws ClassCastException if
            // the class is not an i5.n_2.
            constructor = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(i5.n_2.class)
                    .getConstructor(Integer.TYPE);
        } else {
            constructor = null;
        }
        return constructor;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void h(final Exception ex) {
    }

    /**
     * Kind 17 reads with te.a_2.b. All other kinds read with te.a_2.a, matching the default branch
     * in MultiTypeHandler.
     */
    @Override
    public final Object d(final JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            default: {
                return te.a_2.a(jsonReader);
            }
            case 17: {
                return te.a_2.b(jsonReader);
            }
        }
    }

    @Override
    public final void e(final io.realm.a0_2 dynamicObject) {
        RealmPlaybackReportsModule.Companion.migrateObject(dynamicObject);
    }

    @Override
    public final double l(final double x) {
        float[] colorValues = d1.e_2.a;
        // sRGB encoding curve, mirrored around zero for negative input.
        double magnitude;
        if (x < 0.0) {
            magnitude = -x;
        } else {
            magnitude = x;
        }
        double divisor;
        // Below the threshold the curve is linear; above it, a 1/2.4 power is offset and scaled.
        // Tracing x = 1.0: pow gives 1, minus 0.0521327 is 0.9478673, and dividing by 0.9478673
        // gives 1.0. Tracing x = -0.001: the magnitude 0.001 takes the linear branch, 0.001 /
        // 0.0773994 ≈ 0.01292, and copySign restores -0.01292.
        if (magnitude >= 0.0031308049535603718) {
            magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095;
            divisor = 0.9478672985781991;
        } else {
            divisor = 0.07739938080495357;
        }
        return Math.copySign(magnitude / divisor, x);
    }

    @Override
    public final String f(final Context context) {
        String deviceType = "";
        // Features are checked in a fixed order, so a device declaring both television and watch
        // reports "tv". A device with none of the four gets the empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            deviceType = "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            deviceType = "watch";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            deviceType = "auto";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            deviceType = "embedded";
        }
        return deviceType;
    }

    @Override
    public final g4.g_2 g(final Bundle bundle) {
        // Kinds 2, 3, 5 and 6 rebuild specific objects. Any other kind wraps the whole Bundle in
        // p4.l_2.
        switch (this.kind) {

            default: {
                return new p4.l_2(bundle);
            }

            case 2: {
                final Uri uri = (Uri) bundle.getParcelable(g4.p.a_2.A);
                // The URI is required: getClass() throws NullPointerException when it is missing.
                uri.getClass();
                final g4.p.a_2.a_3 builder = new g4.p.a_2.a_3(uri);
                return new g4.p.a_2(builder);
            }

            case 3: {
                // Each of the three ints is 0 when absent. MultiTypeHandler kind 5 uses this kind
                // to restore each stream key.
                return new g4.d0_2(bundle.getInt(g4.d0_2.C, 0), bundle.getInt(g4.d0_2.D, 0),
                        bundle.getInt(g4.d0_2.E, 0));
            }

            case 5: {
                final String maxStarsKey = g4.c0_2.D;
                boolean isStarRating = false;
                // The flag passed to j4.a_2.c is true only for stored type 2. A missing star count
                // defaults to 5, and an unset rating of -1.0f builds the unrated form; a stored 10
                // and 7.5 build g4.c0_2(10, 7.5f).
                if (bundle.getInt(g4.b0_2.t, -1) == 2) {
                    isStarRating = true;
                }
                j4.a_2.c(isStarRating);
                final int maxStars = bundle.getInt(g4.c0_2.D, 5);
                final float starRating = bundle.getFloat(g4.c0_2.E, -1.0f);
                if (starRating == -1.0f) {
                    return new g4.c0_2(maxStars);
                }
                return new g4.c0_2(maxStars, starRating);
            }

            case 6: {
                final ArrayList parcelableArrayList = bundle.getParcelableArrayList(g4.g0_2.E);
                be.r_2 formats;
                // A missing list uses the shared empty be.h0_2.D, giving a group with zero
                // formats. The id defaults to the empty string.
                if (parcelableArrayList == null) {
                    be.t_2.b_2 emptyIterator = be.t_2.A;
                    formats = be.h0_2.D;
                } else {
                    formats = j4.c_2.a(g4.n_2.P0, parcelableArrayList);
                }
                final String id = bundle.getString(g4.g0_2.F, "");
                return new g4.g0_2(id, (g4.n_2[]) formats.toArray(new g4.n_2[0]));
            }

        }
    }

    @Override
    public final q_2 j(final y0_2 layout) {
        final p info = layout.e;
        // Builds the same q_2 as MultiTypeHandler.j, but passes it with the layout through z_2.e
        // before returning it.
        return z_2.e(new q_2(info.a(info.c), info.a(info.d), layout.b() == 1), layout);
    }

    @Override
    public final void k(final m1_2 realm) {
        realm.m();
    }

    public final void run() {
    }
}
