/*
 * Runnable that performs one of several unrelated actions on a stored target, chosen by an integer
 * kind fixed at construction. The constructor only stores the pair. run() casts the target to the
 * type its kind expects, so a mismatched pair fails with ClassCastException only when it runs. The
 * numbered cases cover menu invalidation, Function0 invocation, showing the soft keyboard, Room
 * multi-instance invalidation registration, app start state recording and the full setup of a
 * performance transport manager, among others. Kinds 0 to 12 pick a case, and any other value
 * reaches the default branch, which expects a RecyclerView.
 */
package androidx.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u_2;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.protobuf.s_2;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import appcore.CoreApp;
import appstate.AppStateTracker;
import buildflags.PerfBuildFlags;
import checks.Preconditions;
import datatransport.EventTransportFactory;
import kotlin.jvm.functions.Function0;
import inject.ValueSupplier;
import perfconfig.LogSourceConfig;
import perfconfig.PerfConfigResolver;
import perfproto.AndroidInfoMessage;
import perfproto.AppInfoMessage;
import perfproto.ProcessState;
import perfproto.SessionRecord;
import perfutil.MaybeValue;
import perfutil.Rate;
import pipeline.PipelineStage;
import results.ResultSink;
import roomsync.InvalidationClient;
import roomsync.InvalidationRefresher;
import roomsync.InvalidationService;
import roomsync.TableInvalidationTracker;
import scheduling.TaskQueue;
import tasks.DispatchTask;
import transport.LogTransport;
import transport.PendingEvent;
import transport.PerfTransportManager;
import transport.RateLimiter;

public final class b_2 implements Runnable {

    /**
     * Branch selector read by run(). Nothing validates it, so an unexpected value silently takes
     * the default branch.
     */
    public final int t;
    /**
     * Target of the action. Its required type depends on t and is checked only by the cast inside
     * run().
     */
    public final Object A;

    public b_2(int kind, Object target) {
        this.t = kind;
        this.A = target;
    }

    @Override
    public void run() {
        switch (this.t) {
            case 0:
                ((ComponentActivity) this.A).invalidateOptionsMenu();
                break;
            case 1:
                j_2.b((j_2) this.A);
                break;
            case 2:
                ((Function0) this.A).invoke();
                break;
            case 3:
                {
                    View view = (View) this.A;
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                    break;
                }
            case 4:
                ((androidx.emoji2.text.m_2.b_2) this.A).c();
                break;
            case 5:
                ((ResultSink) this.A).deliver(null);
                break;
            case 6:
                {
                    PipelineStage stage = (PipelineStage) this.A;
                    // The flag is raised before applyUpdate is called, so the update runs with the
                    // pending state already set.
                    stage.pendingUpdate = true;
                    stage.applyUpdate();
                    break;
                }
            case 7:
                ((TaskQueue.Entry) this.A).execute();
                break;
            case 8:
                f.k(this.A);
                Preconditions.checkNotNullParameter("this$0", null);
                throw null;
            case 9:
                {
                    InvalidationClient client = (InvalidationClient) this.A;
                    Preconditions.checkNotNullParameter("this$0", client);
                    try {
                        // Nothing is registered while the client holds no service; in that case
                        // the runnable just returns.
                        InvalidationService service = client.service;
                        if (service != null) {
                            // The id returned by the service is stored on the client and replaces
                            // any earlier value.
                            client.clientId = service.registerCallback(client.callback, client.name);
                            TableInvalidationTracker tracker = client.tracker;
                            TableInvalidationTracker.Observer observer = client.observer;
                            // The observer must be assigned before this runs. A null observer
                            // throws the uninitialized-property error after the callback has
                            // already been registered with the service.
                            if (observer == null) {
                                Preconditions.throwUninitializedPropertyAccessException("observer");
                                throw null;
                            }
                            tracker.addObserver(observer);
                        }
                    } catch (RemoteException e) {
                        Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    }
                    return;
                }
            case 10:
                Preconditions.checkNotNullParameter("this$0", (InvalidationRefresher) this.A);
                throw null;
            case 11:
                {
                    AppStartTrace trace = (AppStartTrace) this.A;
                    SessionRecord now = trace.D.n();
                    ProcessState state = ProcessState.FOREGROUND_BACKGROUND;
                    trace.A.c(now, state);
                    return;
                }
            case 12:
                {
                    PerfTransportManager manager = (PerfTransportManager) this.A;
                    CoreApp core = manager.firebaseApp;
                    // Order matters: the app is checked for deletion before its context is read,
                    // and packageName comes from that application context.
                    core.checkNotDeleted();
                    manager.packageName = (manager.appContext = core.context).getPackageName();
                    manager.configResolver = PerfConfigResolver.getInstance();
                    Context context = manager.appContext;
                    TimeUnit unit = TimeUnit.MINUTES;
                    // The rate limiter is built from the values 100 and 1 with a MINUTES unit.
                    Rate rate = new Rate(100L, 1L, unit);
                    manager.rateLimiter = new RateLimiter(context, rate);
                    manager.appStateMonitor = AppStateTracker.getInstance();
                    Object shared = LogTransport.shared;
                    ValueSupplier<EventTransportFactory> factoryProvider = manager.transportFactoryProvider;
                    PerfConfigResolver resolver = manager.configResolver;
                    LogSourceConfig current = LogSourceConfig.instance;
                    LogSourceConfig config;
                    // Lazy creation under the class lock gives every caller the same
                    // LogSourceConfig, even when several threads reach this point at once.
                    synchronized (LogSourceConfig.class) {
                        if (LogSourceConfig.instance == null) {
                            LogSourceConfig.instance = new LogSourceConfig();
                        }
                        config = LogSourceConfig.instance;
                    }
                    String logSource;
                    // With the build flag set, the log source is fixed to FIREPERF and remote
                    // config is never consulted.
                    if (PerfBuildFlags.useDefaultLogSource) {
                        logSource = "FIREPERF";
                    } else {
                        // The remote value fpr_log_source, which is -1 when unset, is looked up in
                        // logSourceNames. A known id with a name stores that name in the device
                        // cache. An unknown id, or one mapped to null, falls back to the cached
                        // name and then to FIREPERF. For example, with no remote value, -1 is
                        // used, and unless the map has a -1 key, the cached name is taken.
                        long longValue = resolver.remoteConfig.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
                        Map<Long, String> map = LogSourceConfig.logSourceNames;
                        MaybeValue<String> cached;
                        if (map.containsKey(longValue)) {
                            logSource = map.get(longValue);
                            if (logSource != null) {
                                resolver.deviceCache.setValue("com.google.firebase.perf.LogSourceName", logSource);
                            } else {
                                cached = resolver.getCachedString(config);
                                logSource = cached.isPresent() ? cached.get() : "FIREPERF";
                            }
                        } else {
                            cached = resolver.getCachedString(config);
                            logSource = cached.isPresent() ? cached.get() : "FIREPERF";
                        }
                    }
                    manager.logTransport = new LogTransport(factoryProvider, logSource);
                    AppStateTracker tracker = manager.appStateMonitor;
                    PerfTransportManager instance = PerfTransportManager.instance;
                    // Only a weak reference to the shared instance is registered, so the tracker's
                    // list does not keep it alive. The add is guarded by the list's own lock.
                    WeakReference reference = new WeakReference<>(instance);
                    synchronized (tracker.clients) {
                        tracker.clients.add(reference);
                    }
                    AppInfoMessage.Builder appInfo = AppInfoMessage.newBuilder();
                    manager.appInfoBuilder = appInfo;
                    CoreApp app = manager.firebaseApp;
                    app.checkNotDeleted();
                    String appId = app.options.appId;
                    appInfo.q();
                    AppInfoMessage.setGoogleAppId(appInfo.A, appId);
                    s_2.a_2 androidInfo = AndroidInfoMessage.newBuilder();
                    String packageName = manager.packageName;
                    androidInfo.q();
                    AndroidInfoMessage.setPackageName((AndroidInfoMessage) androidInfo.A, packageName);
                    androidInfo.q();
                    AndroidInfoMessage.applySdkVersion((AndroidInfoMessage) androidInfo.A);
                    Context appContext = manager.appContext;
                    String versionName;
                    try {
                        // A missing package and a null versionName both become an empty string, so
                        // the setter below never receives null.
                        versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
                        if (versionName == null) {
                            versionName = "";
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        versionName = "";
                    }
                    androidInfo.q();
                    AndroidInfoMessage.setVersionName((AndroidInfoMessage) androidInfo.A, versionName);
                    appInfo.q();
                    // The Android info is nested into the app info only after its package name,
                    // SDK version and version name are set.
                    AppInfoMessage.setAndroidAppInfo(appInfo.A, (AndroidInfoMessage) androidInfo.n());
                    // Marked initialized only after every field above has been set.
                    manager.initialized.set(true);
                    // Dispatch events that were queued before initialization finished.
                    while (true) {
                        ConcurrentLinkedQueue<PendingEvent> queue = manager.pendingEvents;
                        if (queue.isEmpty()) {
                            return;
                        }
                        // poll may still return null if another consumer empties the queue after
                        // the isEmpty check. Such a null is skipped and the loop checks again.
                        // Each event is handed to the executor as a kind 13 dispatch task, and the
                        // loop ends only when the queue is seen empty.
                        PendingEvent event = queue.poll();
                        if (event != null) {
                            manager.executor.execute(new DispatchTask(manager, 13, event));
                        }
                    }
                }
            default:
                {
                    RecyclerView view = (RecyclerView) this.A;
                    // The view must be non-null, and a new helper is created on each run.
                    Preconditions.checkNotNullParameter("$this_bindSleepTimerMinuteListItems", view);
                    new u_2().a(view);
                    return;
                }
        }
    }
}
