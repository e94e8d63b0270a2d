/*
 * Bundles many unrelated single-method callbacks into one class whose final kind field, fixed at
 * construction, picks which branch of a multi-way method runs. Cursor results become a row count,
 * a list of built records with Base64-decoded extras, or one byte array joined from every row's
 * blob. A JSON object is parsed into a filename plus decoded contents. Bundles are turned back
 * into media items, local configurations, ratings, timeline windows and track-group info, each
 * nested Bundle restored by its own creator or replaced by a default when absent. Realm callbacks
 * rewrite a schema field, act on the RealmContentEntry table, or clear a flag on stored reports.
 */
package app.calretia;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import app.calretia.p;
import app.calretia.q_2;
import app.calretia.w_2;
import app.calretia.y0_2;

import io.realm.RealmQuery;
import io.realm.j2_2;
import io.realm.k2_2;
import io.realm.m1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import soltanex.music.reporting_api.core.data.model.RealmRenvaNor;
import app.music.realm.RealmContentEntry;

/**
 * Shared implementation of several callback interfaces; {@link #kind} selects the behaviour.
 */
public final class MultiTypeHandler implements w_2, d1.h_2, g4.g_2.a_2, j4.n_2.b_2, j4.g_2,
        db.o_2.a_2, ag.f.a_2, hf.a_2.a_3, te.a_2.a_3, pc.h_2,
        j2_2.c_2, m1_2.a_2, j4.n_2.a_2 {
    /**
     * Selects the branch taken by apply, d, g and k, and b forwards it unchanged; the other
     * methods ignore it. Because it is final, one instance keeps a single behaviour for its whole
     * lifetime.
     */
    public final int kind;

    public MultiTypeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Object listener, g4.m_2 flags) {
    }

    /**
     * Casts the listener and calls its b(); passing any other type throws ClassCastException.
     */
    @Override
    public void accept(Object listener) {
        ((s4.h_2.a_2) listener).b();
    }

    /**
     * Reads a Cursor given as input: kind 13 counts, kind 14 builds records, and every other kind
     * concatenates blobs. The cursor is only advanced here and is not closed, so the caller must
     * close it.
     */
    @Override
    public Object apply(Object input) {
        Object result;
        switch (this.kind) {
            case 13: {
                Cursor cursor = (Cursor) input;
                ta.b_2 encoding = db.o_2.E;
                long count;
                // Only the first column of the first row is read. An empty cursor gives 0 instead
                // of an exception, so a query with no rows yields a count of zero.
                if (cursor.moveToNext()) {
                    count = cursor.getLong(0);
                } else {
                    count = 0L;
                }
                result = Long.valueOf(count);
                break;
            }
            case 14: {
                Cursor cursor = (Cursor) input;
                ta.b_2 encoding = db.o_2.E;
                final ArrayList list = new ArrayList<>();

                // One record per row: column 1 goes to the builder's b, column 2 is an int
                // converted by gb.a_2.b, and column 3 holds optional Base64 extras.
                while (cursor.moveToNext()) {
                    final wa.j_2.a_2 builder = wa.s_2.a();
                    builder.b(cursor.getString(1));
                    builder.c(gb.a_2.b(cursor.getInt(2)));
                    final String extras = cursor.getString(3);
                    byte[] decode;
                    // Flag 0 is Base64.DEFAULT. A null column leaves the bytes null rather than
                    // passing null to decode.
                    decode = ((extras == null) ? null : Base64.decode(extras, 0));
                    // The decoded bytes are written straight to the builder's field after the
                    // setters and before a() builds the record.
                    builder.b = decode;
                    list.add(builder.a());
                }
                result = list;
                break;
            }
            default: {
                final Cursor cursor = (Cursor) input;
                ta.b_2 encoding = db.o_2.E;
                final ArrayList chunks = new ArrayList<>();

                // Concatenate the blobs of all rows into one array.
                int totalLength = 0;
                // The first pass keeps every blob and sums their lengths so the result is
                // allocated once; for example, rows of 3 and 5 bytes give a totalLength of 8.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                byte[] joined = new byte[totalLength];
                int offset = 0;
                // The second pass copies chunks in row order, and offset always equals the bytes
                // written so far: the 3-byte chunk lands at 0..2 and the 5-byte one at 3..7. With
                // no rows the result is an empty array.
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, joined, offset, chunk.length);
                    offset += chunk.length;
                }
                result = joined;
                break;
            }
        }
        return result;
    }

    @Override
    public void b(Object listener) {
        // Passes this instance's kind to the listener's a method; the cast throws if another
        // listener type is given.
        final q4.b_2 analyticsListener = (q4.b_2) listener;
        analyticsListener.a(kind);
    }

    @Override
    public void c(hf.b_2 builder) {
    }

    /**
     * Kind 18 parses a single JSON object into an se.f holding a filename and decoded contents.
     * Every other kind hands the whole read to te.a_2.a.
     */
    @Override
    public Object d(final JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            default: {
                return te.a_2.a(jsonReader);
            }
            case 18: {
                final df.d_2 reportEncoder = te.a_2.a;
                jsonReader.beginObject();
                String filename = null;
                byte[] contents = null;
                // Unknown names are skipped so extra fields don't break parsing. A repeated name
                // overwrites the earlier value.
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    if (!nextName.equals("filename")) {
                        if (!nextName.equals("contents")) {
                            jsonReader.skipValue();
                        } else {
                            // Flag 2 is Base64.NO_WRAP. Malformed Base64 makes decode throw
                            // IllegalArgumentException.
                            contents = Base64.decode(jsonReader.nextString(), 2);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                            continue;
                        }
                    } else {
                        filename = jsonReader.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                        continue;
                    }
                }
                jsonReader.endObject();
                // Collects every absent required name so that one exception reports them all. If
                // both are absent, the message ends in " filename contents".
                String missing = "";
                if (filename == null) {
                    missing = " filename";
                }
                String allMissing = missing;
                if (contents == null) {
                    allMissing = missing.concat(" contents");
                }
                final String str = allMissing;
                if (!str.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(str));
                }
                return new se.f(filename, contents);
            }
        }
    }

    @Override
    public void e(final io.realm.a0_2 dynamicObject) {
        // Resets the "displayType" field to an empty string.
        final io.realm.l1_2 proxyState = dynamicObject.a_5;
        // The proxy state's e.e() and the object's D call on the field name run before the column
        // lookup. The empty string is then written through the row's column key rather than a
        // typed setter.
        proxyState.e.e();
        dynamicObject.D("displayType");
        final long columnKey = proxyState.c.B("displayType");
        proxyState.c.g(columnKey, "");
    }

    /**
     * Identity mapping: for example, 0.5 returns 0.5.
     */
    @Override
    public double l(final double x) {
        return x;
    }

    @Override
    public String f(final Context context) {
        // The app's minSdkVersion is returned as decimal text, so 21 becomes "21". A null
        // ApplicationInfo gives the empty string.
        String minSdk = "";
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            minSdk = String.valueOf(applicationInfo.minSdkVersion);
        }
        return minSdk;
    }

    /**
     * Restores an object from a Bundle. Kinds 4 to 8 each rebuild one media type and every other
     * kind rebuilds track-group info. Nested objects are restored by calling g on a creator held
     * in a static field of their class.
     */
    @Override
    public g4.g_2 g(final Bundle bundle) {
        switch (this.kind) {
            case 4: {
                final String mediaId = bundle.getString(g4.p.G, "");
                // A missing id has already become the empty string. getClass() acts as a null
                // check and throws only if the key maps to an explicit null.
                mediaId.getClass();
                final Bundle liveConfigurationBundle = bundle.getBundle(g4.p.H);
                g4.p.f liveConfiguration;
                // Each optional nested Bundle falls back to its class's static default when
                // absent, so the live configuration, metadata, clipping and request parts are
                // never null. Only the local configuration can stay null.
                if (liveConfigurationBundle == null) {
                    liveConfiguration = g4.p.f.E;
                } else {
                    liveConfiguration = (g4.p.f) g4.p.f.K.g(liveConfigurationBundle);
                }
                g4.r_2 mediaMetadata;
                final Bundle mediaMetadataBundle = bundle.getBundle(g4.p.I);
                if (mediaMetadataBundle == null) {
                    mediaMetadata = g4.r_2.h0;
                } else {
                    mediaMetadata = (g4.r_2) g4.r_2.P0.g(mediaMetadataBundle);
                }
                g4.p.d_2 clippingProperties;
                final Bundle clippingBundle = bundle.getBundle(g4.p.J);
                if (clippingBundle == null) {
                    clippingProperties = g4.p.d_2.L;
                } else {
                    clippingProperties = (g4.p.d_2) g4.p.c_2.K.g(clippingBundle);
                }
                g4.p.h_2 requestMetadata;
                final Bundle requestMetadataBundle = bundle.getBundle(g4.p.K);
                if (requestMetadataBundle == null) {
                    requestMetadata = g4.p.h_2.C;
                } else {
                    requestMetadata = (g4.p.h_2) g4.p.h_2.G.g(requestMetadataBundle);
                }
                final Bundle localConfigurationBundle = bundle.getBundle(g4.p.L);
                g4.p.g_2 localConfiguration = null;
                if (localConfigurationBundle != null) {
                    localConfiguration = (g4.p.g_2) g4.p.g_2.Q.g(localConfigurationBundle);
                }
                return new g4.p(mediaId, clippingProperties, localConfiguration, liveConfiguration, mediaMetadata,
                        requestMetadata);
            }
            case 5: {
                // Unlike kind 4, the DRM and ads parts stay null when their Bundles are missing.
                final Bundle drmBundle = bundle.getBundle(g4.p.g_2.K);
                g4.p.e_2 drmConfiguration;
                if (drmBundle == null) {
                    drmConfiguration = null;
                } else {
                    drmConfiguration = (g4.p.e_2) g4.p.e_2.P.g(drmBundle);
                }
                final Bundle adsBundle = bundle.getBundle(g4.p.g_2.L);
                g4.p.a_2 adsConfiguration = null;
                if (adsBundle != null) {
                    adsConfiguration = (g4.p.a_2) g4.p.a_2.B.g(adsBundle);
                }
                final ArrayList parcelableArrayList = bundle.getParcelableArrayList(g4.p.g_2.M);
                be.h0_2 streamKeys;
                // A missing list becomes the shared empty be.h0_2.D. Otherwise, each element is
                // restored through a TypedHandler of kind 3, which rebuilds an entry from three
                // ints, as TypedHandler.g shows.
                if (parcelableArrayList == null) {
                    be.t_2.b_2 emptyIterator = be.t_2.A;
                    streamKeys = be.h0_2.D;
                } else {
                    streamKeys = j4.c_2.a(new TypedHandler(3), parcelableArrayList);
                }
                final ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(g4.p.g_2.O);
                be.h0_2 subtitleConfigurations;
                if (parcelableArrayList2 == null) {
                    be.t_2.b_2 emptyIterator = be.t_2.A;
                    subtitleConfigurations = be.h0_2.D;
                } else {
                    subtitleConfigurations = j4.c_2.a(g4.p.j_2.N, parcelableArrayList2);
                }
                // A missing duration reads as the default -9223372036854775807L, not 0.
                final long durationMs = bundle.getLong(g4.p.g_2.P, -9223372036854775807L);
                // The URI is the one required field: requireNonNull throws NullPointerException
                // when it is absent.
                return new g4.p.g_2(Objects.requireNonNull((Uri) bundle.getParcelable(g4.p.g_2.I)),
                        bundle.getString(g4.p.g_2.J), drmConfiguration, adsConfiguration, streamKeys,
                        bundle.getString(g4.p.g_2.N), subtitleConfigurations, null, durationMs);
            }
            case 6: {
                final String valueKey = g4.v_2.C;
                // The flag passed to j4.a_2.c is true only when the stored type is 1. A missing
                // type key reads as -1.
                boolean isPercentageRating = false;
                if (bundle.getInt(g4.b0_2.t, -1) == 1) {
                    isPercentageRating = true;
                }
                j4.a_2.c(isPercentageRating);
                final float percent = bundle.getFloat(g4.v_2.C, -1.0f);
                // -1.0f marks an unset value, so a missing percentage builds the no-argument
                // instance; a stored 42.5 builds g4.v_2(42.5f).
                if (percent == -1.0f) {
                    return new g4.v_2();
                }
                return new g4.v_2(percent);
            }
            case 7: {
                final int ratingType = bundle.getInt(g4.b0_2.t, -1);
                // Dispatches on the stored type to the matching creator for types 0 to 3. A
                // missing key reads as -1 and, like any other value, throws
                // IllegalArgumentException.
                switch (ratingType) {
                    default: {
                        throw new IllegalArgumentException(
                                android.support.v4.media.a_2.h("Unknown RatingType: ", ratingType));
                    }
                    case 3: {
                        return (g4.b0_2) g4.e0_2.F.g(bundle);
                    }
                    case 2: {
                        return (g4.b0_2) g4.c0_2.F.g(bundle);
                    }
                    case 1: {
                        return (g4.b0_2) g4.v_2.D.g(bundle);
                    }
                    case 0: {
                        return (g4.b0_2) g4.o_2.F.g(bundle);
                    }
                }
            }
            case 8: {
                final Bundle mediaItemBundle = bundle.getBundle(g4.f0_2.c_2.T);
                g4.p mediaItem;
                // A missing media item falls back to the static g4.p.F, while a missing live
                // configuration stays null.
                if (mediaItemBundle != null) {
                    mediaItem = (g4.p) g4.p.M.g(mediaItemBundle);
                } else {
                    mediaItem = g4.p.F;
                }
                final long presentationStartTimeMs = bundle.getLong(g4.f0_2.c_2.U, -9223372036854775807L);
                final long windowStartTimeMs = bundle.getLong(g4.f0_2.c_2.V, -9223372036854775807L);
                final long elapsedRealtimeEpochOffsetMs = bundle.getLong(g4.f0_2.c_2.W, -9223372036854775807L);
                final boolean isSeekable = bundle.getBoolean(g4.f0_2.c_2.X, false);
                final boolean isDynamic = bundle.getBoolean(g4.f0_2.c_2.Y, false);
                final Bundle liveConfigurationBundle = bundle.getBundle(g4.f0_2.c_2.Z);
                g4.p.f liveConfiguration = null;
                if (liveConfigurationBundle != null) {
                    liveConfiguration = (g4.p.f) g4.p.f.K.g(liveConfigurationBundle);
                }
                final boolean isPlaceholder = bundle.getBoolean(g4.f0_2.c_2.a0, false);
                // When absent, position and period fields default to 0, and the time fields
                // default to the same large negative value used in kind 5.
                final long defaultPositionUs = bundle.getLong(g4.f0_2.c_2.b0, 0L);
                final long durationUs = bundle.getLong(g4.f0_2.c_2.c0, -9223372036854775807L);
                final int firstPeriodIndex = bundle.getInt(g4.f0_2.c_2.d0, 0);
                final int lastPeriodIndex = bundle.getInt(g4.f0_2.c_2.e0, 0);
                final long positionInFirstPeriodUs = bundle.getLong(g4.f0_2.c_2.f0, 0L);
                final g4.f0_2.c_2 window = new g4.f0_2.c_2();
                window.b(g4.f0_2.c_2.R, mediaItem, null, presentationStartTimeMs, windowStartTimeMs,
                        elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs,
                        durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                // The placeholder flag is assigned directly to K after b, so this is the last
                // write to that field before the window is returned.
                window.K = isPlaceholder;
                return window;
            }
            default: {
                final String groupKey = g4.j0_2.a_2.E;
                final TypedHandler trackGroupCreator = g4.g0_2.G;
                final Bundle trackGroupBundle = bundle.getBundle(g4.j0_2.a_2.E);
                // The track group is required: getClass() throws NullPointerException when its
                // Bundle is missing.
                trackGroupBundle.getClass();
                final g4.g0_2 trackGroup = (g4.g0_2) trackGroupCreator.g(trackGroupBundle);
                final int[] intArray = bundle.getIntArray(g4.j0_2.a_2.F);
                // Default arrays are sized by the group's t field. A 3-track group with no stored
                // arrays gets supports {0,0,0} and all-false selections. Stored arrays are used as
                // they are, without a length check.
                final int[] defaultTrackSupport = new int[trackGroup.t];
                int[] trackSupport;
                if (intArray == null) {
                    trackSupport = defaultTrackSupport;
                } else {
                    trackSupport = intArray;
                }
                final boolean[] booleanArray = bundle.getBooleanArray(g4.j0_2.a_2.G);
                final boolean[] defaultTrackSelected = new boolean[trackGroup.t];
                boolean[] trackSelected;
                if (booleanArray == null) {
                    trackSelected = defaultTrackSelected;
                } else {
                    trackSelected = booleanArray;
                }
                final boolean adaptiveSupported = bundle.getBoolean(g4.j0_2.a_2.H, false);
                return new g4.j0_2.a_2(trackGroup, adaptiveSupported, trackSupport, trackSelected);
            }
        }
    }

    @Override
    public pc.i_2 i(Object result) {
        return pc.l_2.e(null);
    }

    /**
     * Unlike TypedHandler.j, the q_2 here is returned directly and does not pass through z_2.e.
     */
    @Override
    public q_2 j(final y0_2 layout) {
        final p info = layout.e;
        return new q_2(info.a(info.c), info.a(info.d), layout.b() == 1);
    }

    /**
     * Works on an open Realm: kind 22 acts on the RealmContentEntry table, and any other kind
     * clears the flag on reports.
     */
    @Override
    public void k(final m1_2 realm) {
        switch (this.kind) {
            case 22: {
                realm.e();
                realm.H.e(RealmContentEntry.class).e();
                return;
            }
            default: {
                // Clears the crossfade flag on every report that still has it set.
                final RealmQuery query = realm.z0(RealmRenvaNor.class);
                // Matches only rows whose crossfadeIsInProgress is true, so reports already false
                // are untouched.
                query.c("crossfadeIsInProgress", Boolean.TRUE);
                final k2_2 results = query.e();
                // The results are copied into a plain list before the loop, so the loop walks a
                // fixed snapshot of the matches while it changes the flag.
                final ArrayList list = new ArrayList<>(results);
                final ArrayList updated = new ArrayList<>(di.o_2.d0(list));

                for (RealmRenvaNor realmRenvaNor : (ArrayList<RealmRenvaNor>) list) {
                    realmRenvaNor.setCrossfadeIsInProgress(false);
                    updated.add(realmRenvaNor);
                }
                // All collected reports go to y0 in one call after the loop has changed every one.
                realm.y0(updated);
                return;
            }
        }
    }

    public MultiTypeHandler(int kind, g4.y_2.d_2 oldPosition, g4.y_2.d_2 newPosition, q4.b_2.a_2 eventTime) {
        this.kind = kind;
    }
}
