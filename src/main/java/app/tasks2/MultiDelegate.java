/*
 * Provides one object that acts for several single-method interfaces, choosing its behaviour by
 * what payload holds and, for isEmpty and toString, by kind. Each method casts payload to the type
 * it needs, so only the methods matching the payload given at construction work; the others throw
 * ClassCastException. call sends the payload to a remote service as a one-way binder transaction
 * and then completes the task callback.
 */
package app.tasks2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import animation.Base;
import animation.Multi;
import animation.Single;

import api.Caller;

import binder.BinderProxy;
import binder.Codec;

import calls.Transactor;

import com.google.android.gms.internal.measurement.f2_2;

import config.ConfigSource;

import io.realm.internal.OsCollectionChangeSet;
import io.realm.x0_2;

import keyframes.Item;

import logs.Holder;

import modules.Module;

import perf.PerfModule;

import providers.Value;

import recording.Recorder;
import recording.Registry;
import recording.Stub;

import sources.Source;

import storage.ContextModule;
import storage.Impl;

import tasks.Callback;

import telemetry.Options;
import telemetry.Payload;
import telemetry.ServiceClient;

import util.VisibilityUtils;

import java.util.List;

public final class MultiDelegate implements values.Provider, Holder, Transactor, Module, Source, x0_2 {
   public final int kind;
   public final Object payload;

   public MultiDelegate(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object provide() {
      // The context is read from the module's source payload; a null context throws instead of
      // yielding an Impl.
      Context context = (Context)((ContextModule)(Module)this.payload).source.payload;
      if (context == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return new Impl(context);
      }
   }

   @Override
   public final Base build() {
      // Only the first item decides: a fixed first item gives a Multi over the whole list,
      // otherwise a Single. An empty list throws from get(0).
      if (((Item)((List)this.payload).get(0)).isFixed()) {
         List items = (List)this.payload;
         return new Multi(items);
      } else {
         return new Single((List)this.payload);
      }
   }

   @Override
   public final List getItems() {
      return (List)this.payload;
   }

   @Override
   public final boolean isFixed() {
      // True only for a list of exactly one fixed item; two items that are both fixed give false.
      return ((List)this.payload).size() == 1 && ((Item)((List)this.payload).get(0)).isFixed();
   }

   @Override
   public final Object get() {
      Value<ConfigSource> value = ((PerfModule)this.payload).configValue;
      VisibilityUtils.requireValue(value);
      // Returns the Value wrapper itself, not the ConfigSource inside it.
      return value;
   }

   @Override
   public final void log(String tag, int level, String message) {
      // Each line is stamped with the current time in milliseconds and written to standard output.
      String line = VisibilityUtils.format(System.currentTimeMillis(), level, tag, message).toString();
      System.out.println(line);
   }

   @Override
   public final boolean isEmpty() {
      switch(this.kind) {
      // Kind 8 defers to the wrapped collection; every other kind treats payload as a change set
      // that counts as empty when its native pointer is 0.
      case 8:
         return ((x0_2)this.payload).isEmpty();
      default:
         return ((OsCollectionChangeSet)this.payload).getNativePtr() == 0L;
      }
   }

   @Override
   public final void call(Caller.Key key, Object result) {
      try {
         Parcelable parcelable = (Payload)this.payload;
         ServiceClient client = (Recorder)key;
         Callback callback = (Callback)result;
         Caller<Options> caller = Registry.API;
         BinderProxy proxy = (Stub)client.getService();
         Parcel parcel = Parcel.obtain();
         parcel.writeInterfaceToken(proxy.descriptor);
         int codec = Codec.VALUE;
         // A leading int of 1 or 0 marks whether the payload's parcel data follows, so the
         // receiving side knows whether to read it.
         if (parcelable == null) {
            parcel.writeInt(0);
         } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
         }

         try {
            // Code 1 with no reply parcel and flag 1 (IBinder.FLAG_ONEWAY) makes a one-way call;
            // the finally block recycles the parcel even if transact throws.
            proxy.remote.transact(1, parcel, (Parcel)null, 1);
         } finally {
            parcel.recycle();
         }

         // The callback gets a null result only after transact returns; any failure skips it and
         // leaves through rethrow.
         callback.setResult((Object)null);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final String toString() {
      switch(this.kind) {
      case 10:
         // Kind 10 builds its text from '<', the payload string and '>'.
         return f2_2.d(new StringBuilder("<"), (String)this.payload, '>');
      default:
         return super.toString();
      }
   }

   // Rethrows checked exceptions (such as RemoteException) without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked exception leave call without a throws clause; the method
      // never returns normally.
      throw (T) thrown;
   }
}
