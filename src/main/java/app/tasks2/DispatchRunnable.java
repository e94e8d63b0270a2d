/*
 * Runs one of many small deferred actions from a single Runnable type: the kind tag chosen at
 * construction picks a branch in run, and first and second are cast to whatever that branch
 * expects. The actions include chaining a task queue, forwarding counters or messages to
 * listeners, acquiring a session, loading a URI, delivering a dispatcher entry, filling a one-shot
 * value and sampling a timer. A first or second of the wrong type for its kind fails with
 * ClassCastException when run is called, not at construction.
 */
package app.tasks2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.t0_2;

import app.ui.sleeptimer2.SleepTimerOptionsController;

import cache.DeviceCache;

import dispatch.Dispatcher;

import display.DisplayEvents;

import events.Event;
import events.EventHandler;

import format.TrackFormat;

import kotlin.jvm.functions.Function0;

import gauges.Collector;

import inject.OptionalValue;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleEmitter;

import logging.Logger;

import media.Flags;

import metrics.Reading;

import providers.Deferred;
import providers.Value;

import render.OutputSink;
import render.RenderEvents;
import render.Renderer;
import render.Sink;

import session.RequestHandler;
import session.SessionManager;

import source.Tracker;

import stats.Counters;

import timing.Timer;

import transport.PendingMetric;
import transport.Sender;

import java.util.Map;
import java.util.Objects;

/**
 * Immutable once built; every branch reads only kind, first and second, so one instance can be
 * posted to a handler or executor and run later.
 */
public final class DispatchRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * Arguments come as first, kind, second, which differs from the field order; swapping them at a
    * call site changes which object each branch casts.
    */
   public DispatchRunnable(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      // Kinds 0 to 15 have their own branches; any other value, negative ones included, falls to
      // the sleep-timer default.
      switch(this.kind) {
      case 0: {
         TaskRunner.Queue queue = (TaskRunner.Queue)this.first;
         Runnable runnable = (Runnable)this.second;
         // The finally block advances the queue even when the task throws, so later tasks still
         // run; the task's exception still leaves run after next() returns.
         try {
            runnable.run();
         } finally {
            queue.next();
         }
         return;
      }
      case 1: {
         RenderEvents.Relay relay = (RenderEvents.Relay)this.first;
         Counters counters = (Counters)this.second;
         int value = Flags.value;
         relay.listener.onCounters(counters);
         return;
      }
      case 2: {
         Sink.Listener listener = (Sink.Listener)this.first;
         Sink.Info info = (Sink.Info)this.second;
         Object marker = OutputSink.marker;
         // The cast needs the listener to be a Renderer.SinkCallback; the relay is taken from the
         // renderer that encloses it.
         RenderEvents.Relay relay = ((Renderer.SinkCallback)listener).this$0.eventRelay;
         Handler handler = relay.handler;
         // With no handler on the relay, the info is dropped and nothing is reported.
         if (handler != null) {
            handler.post(new t0_2(relay, 3, info));
         }
         return;
      }
      case 3: {
         SessionManager.Reference reference = (SessionManager.Reference)this.first;
         TrackFormat format = (TrackFormat)this.second;
         SessionManager manager = reference.this$0;
         // The session is acquired only while the manager still counts active users and the
         // reference has not been released; otherwise the format is ignored.
         if (manager.activeCount != 0 && !reference.released) {
            Looper looper = manager.looper;
            Objects.requireNonNull(looper);
            // The session is stored on the reference before the reference joins the manager's
            // list.
            reference.session = manager.acquire(looper, reference.target, format, false);
            manager.references.add(reference);
         }
         return;
      }
      case 4: {
         RequestHandler.Pair pair = (RequestHandler.Pair)this.first;
         ((RequestHandler)this.second).dispatch(pair.key, pair.value);
         return;
      }
      case 5: {
         Tracker.Loader loader = (Tracker.Loader)this.first;
         Uri uri = (Uri)this.second;
         // The pending flag is cleared before load runs, so it reads false for the whole load.
         loader.loadPending = false;
         loader.load(uri);
         return;
      }
      case 6: {
         Dispatcher.Ticket ticket = (Dispatcher.Ticket)this.first;
         Dispatcher.deliver((Dispatcher)this.second, ticket.entry.value);
         return;
      }
      case 7: {
         DisplayEvents.Bridge bridge = (DisplayEvents.Bridge)this.first;
         Counters counters = (Counters)this.second;
         int value = Flags.value;
         bridge.listener.onCounters(counters);
         return;
      }
      case 8: {
         DisplayEvents.Bridge bridge = (DisplayEvents.Bridge)this.first;
         String message = (String)this.second;
         int value = Flags.value;
         bridge.listener.onMessage(message);
         return;
      }
      case 9: {
         OptionalValue optional = (OptionalValue)this.first;
         Value value = (Value)this.second;
         // The value can be provided only once; a second call finds delegate no longer EMPTY and
         // throws.
         if (optional.delegate != OptionalValue.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
         }
         Deferred.Receiver receiver;
         // The receiver is swapped out and the delegate set under the object's lock, while the
         // receiver is called after the lock is released.
         synchronized(optional) {
            receiver = optional.receiver;
            optional.receiver = null;
            optional.delegate = value;
         }
         receiver.onAvailable(value);
         return;
      }
      case 10: {
         Map.Entry entry = (Map.Entry)this.first;
         Event event = (Event)this.second;
         ((EventHandler)entry.getKey()).handle(event);
         return;
      }
      case 11: {
         DeviceCache cache = (DeviceCache)this.first;
         Context context = (Context)this.second;
         // The preferences are opened only once; a null context leaves them unset so a later call
         // can try again. Mode 0 is Context.MODE_PRIVATE.
         if (cache.preferences == null && context != null) {
            cache.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
         }
         return;
      }
      case 12: {
         Collector collector = (Collector)this.first;
         Timer timer = (Timer)this.second;
         Logger logger = Collector.logger;
         Reading reading = collector.sample(timer);
         // A null reading from the sample is skipped, so the list holds only real readings.
         if (reading != null) {
            collector.readings.add(reading);
         }
         return;
      }
      case 13: {
         Sender sender = (Sender)this.first;
         PendingMetric pending = (PendingMetric)this.second;
         Logger logger = Sender.logger;
         sender.send(pending.metric, pending.state);
         return;
      }
      case 14: {
         Function0 action = (Function0)this.first;
         Function0 then = (Function0)this.second;
         action.invoke();
         // The follow-up action is optional and runs only after action returns without throwing.
         if (then != null) {
            then.invoke();
         }
         return;
      }
      case 15: {
         Function0 factory = (Function0)this.first;
         SingleEmitter emitter = (SingleEmitter)this.second;
         // Any Throwable from the factory or from the cast goes to the emitter's onError call
         // instead of escaping run.
         try {
            Observable observable = (Observable)factory.invoke();
            emitter.onSuccess(observable);
         } catch (Throwable error) {
            emitter.onError(error);
         }
         return;
      }
      default: {
         SleepTimerOptionsController controller = (SleepTimerOptionsController)this.first;
         SleepTimerOptionsController.SleepTimerScrollListener listener = (SleepTimerOptionsController.SleepTimerScrollListener)this.second;
         // The current scroll position is passed to the options builder as the selected position.
         int position = listener.getScrollPosition();
         controller.getOptionsBuilder().onPositionSelected(position);
         return;
      }
      }
   }
}
