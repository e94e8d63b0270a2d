/*
 * Packs several deferred jobs behind one Runnable: run switches on type and casts first and second
 * to whatever that case expects, so a mismatched pair fails with ClassCastException only when the
 * job runs. Cases 5 to 7 drive a measurement ServiceBinding by attaching a connected service,
 * sending the enabled request or reporting a screen view. Case 2 finishes a sign-in by handing a
 * resolved account accessor and scopes to a SignInManager. Cases 0 and 1 record a Cast application
 * status change; case 4 toggles a BannerAdapter, case 3 calls a() on its second object, and every
 * other code reports a measurement-enabled flag. The three constructors differ only in argument
 * order, and the two-argument one fixes type 0.
 */
package cast.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.List;
import java.util.Set;

import measurement.DiagnosticsLogger;
import measurement.MeasurementService;
import measurement.FavouriteTrackPreviewProxy;
import measurement.MeasurementRequest;
import measurement.BannerAdapter;
import measurement.RealmTrackPreviewProxy;
import measurement.ResultDispatcher;
import measurement.ScreenEvent;
import measurement.ServiceBinding;

import apimanager.LogoutHandler;
import apimanager.EventProvider;
import apimanager.SignInManager;

import castclient.ChannelHub;
import castclient.SessionCallback;
import castclient.SessionState;

import common.CreditsFragmentAdapter;
import common.IAccountAccessor;
import checks.Preconditions;
import common.ResolveAccountResponse;

import connection.ConnectionStatus;

import signin.GoogleSignInResponse;

import signinconfig.SignInConfig;

// Runs one of several tasks, chosen by the type code given at construction.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run; any value other than 0 to 7, negatives included, falls to the
     * default case.
     */
    public final int type;
    /**
     * Its meaning depends on type, for example the CastSession for type 0 or the
     * MeasurementService for type 7.
     */
    public final Object first;
    /**
     * Usually the object acted on, such as the StatusUpdate for type 0, the ServiceBinding for
     * types 5 and 6, or the proxy for type 7.
     */
    public final Object second;

    /**
     * Arguments are ordered (first, type, second), unlike the other three-argument constructor, so
     * the same values must be passed in a different order to each.
     */
    public TaskRunnable(Object firstValue, int taskType, Object secondValue) {
        this.type = taskType;
        this.first = firstValue;
        this.second = secondValue;
    }

    @Override
    public final void run() {
        // bl records whether the application status changed in cases 0 and 1; bl2 is never
        // reassigned, so it stands for false in case 2 and the default case.
        boolean bl;
        boolean bl2 = false;
        switch (this.type) {
            // Runs when the remote service connects. Under the proxy's lock it clears connecting,
            // and it installs the service only if the binding is not already connected; otherwise
            // the current service stays.
            case 7: {
                FavouriteTrackPreviewProxy favouriteTrackPreviewProxy = (FavouriteTrackPreviewProxy)this.second;
                synchronized (favouriteTrackPreviewProxy) {
                    ((FavouriteTrackPreviewProxy)this.second).connecting = false;
                    if (!((FavouriteTrackPreviewProxy)this.second).binding.isConnected()) {
                        DiagnosticsLogger diagnosticsLogger = ((FavouriteTrackPreviewProxy)this.second).binding.owner.diagnostics;
                        RealmTrackPreviewProxy.checkNotNull(diagnosticsLogger);
                        diagnosticsLogger.infoLog.log("Connected to remote service");
                        ServiceBinding serviceBinding = ((FavouriteTrackPreviewProxy)this.second).binding;
                        MeasurementService service = (MeasurementService)this.first;
                        // unbind is called before the service field is replaced, and
                        // requireNonNull checks the incoming service before it is stored.
                        serviceBinding.unbind();
                        Preconditions.requireNonNull(service);
                        serviceBinding.service = service;
                        // Queued events are flushed before notifyConnected, so the flush always
                        // comes first.
                        serviceBinding.flushPendingEvents();
                        serviceBinding.notifyConnected();
                        return;
                    }
                    return;
                }
            }
            case 6: {
                Object object = this.first;
                ServiceBinding serviceBinding = (ServiceBinding)this.second;
                // A null service means nothing is bound; the request is not sent or kept, only an
                // error is logged.
                MeasurementService service = serviceBinding.service;
                if (service == null) {
                    DiagnosticsLogger diagnosticsLogger = serviceBinding.owner.diagnostics;
                    RealmTrackPreviewProxy.checkNotNull(diagnosticsLogger);
                    diagnosticsLogger.errorLog.log("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    Preconditions.requireNonNull((MeasurementRequest)object);
                    service.setMeasurementEnabled((MeasurementRequest)object);
                    // Pending events are flushed only after the request was sent; a
                    // RemoteException skips the flush and is logged instead.
                    serviceBinding.flushPendingEvents();
                    return;
                }
                catch (RemoteException remoteException) {
                    DiagnosticsLogger diagnosticsLogger = serviceBinding.owner.diagnostics;
                    RealmTrackPreviewProxy.checkNotNull(diagnosticsLogger);
                    diagnosticsLogger.errorLog.log("Failed to send measurementEnabled to the service", remoteException);
                    return;
                }
            }
            case 5: {
                ServiceBinding binding = (ServiceBinding)this.second;
                MeasurementService service = binding.service;
                RealmTrackPreviewProxy owner = binding.owner;
                if (service == null) {
                    DiagnosticsLogger diagnosticsLogger = owner.diagnostics;
                    RealmTrackPreviewProxy.checkNotNull(diagnosticsLogger);
                    diagnosticsLogger.errorLog.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenEvent screenEvent = (ScreenEvent)this.first;
                    // A null ScreenEvent still reports a screen view, with timestamp 0 and a null
                    // name and class, rather than skipping the call.
                    if (screenEvent == null) {
                        service.logScreenView(0L, null, null, owner.context.getPackageName());
                    } else {
                        service.logScreenView(screenEvent.timestamp, screenEvent.screenName, screenEvent.screenClass, owner.context.getPackageName());
                    }
                    binding.flushPendingEvents();
                    return;
                }
                catch (RemoteException remoteException) {
                    DiagnosticsLogger diagnosticsLogger = binding.owner.diagnostics;
                    RealmTrackPreviewProxy.checkNotNull(diagnosticsLogger);
                    diagnosticsLogger.errorLog.log("Failed to send current screen to the service", remoteException);
                    return;
                }
            }
            case 4: {
                BannerAdapter adapter = (BannerAdapter)this.second;
                Boolean enabled = (Boolean)this.first;
                // first must hold a Boolean and second a BannerAdapter; setEnabled always receives
                // true as its second argument.
                adapter.setEnabled(enabled, true);
                return;
            }
            case 3: {
                com.google.android.gms.internal.cast.d0_2 source = (com.google.android.gms.internal.cast.d0_2)this.first;
                com.google.android.gms.internal.cast.b0_2 callback = (com.google.android.gms.internal.cast.b0_2)this.second;
                List list = source.e;
                if (list != null) {
                    list.isEmpty();
                }
                // a() is called on the second object whether the list e is null, empty or filled.
                callback.a();
                return;
            }
            case 2: {
                EventProvider provider = (EventProvider)this.second;
                GoogleSignInResponse response = (GoogleSignInResponse)this.first;
                SignInConfig c = EventProvider.defaultConfig;
                ConnectionStatus result = response.result;
                // Status code 0 on the sign-in result means success, and the nested account
                // resolution is checked next; any other code fails the SignInManager with that
                // status.
                if (result.statusCode == 0) {
                    ResolveAccountResponse resolveResponse = response.resolveResult;
                    Preconditions.requireNonNull(resolveResponse);
                    ConnectionStatus connectionStatus2 = resolveResponse.connectionStatus;
                    // Because bl2 is false, this is true exactly when the resolve status is
                    // non-zero: code 0 goes on to the accessor, while code 4 logs a wtf, fails
                    // with that status and opens the gate.
                    if (connectionStatus2.statusCode == 0 ? false : !bl2) {
                        String status = String.valueOf(connectionStatus2);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(status), exception);
                        ((SignInManager)provider.logoutHandler).fail(connectionStatus2);
                        provider.gate.open();
                        return;
                    }
                    LogoutHandler handler = provider.logoutHandler;
                    IBinder binder = resolveResponse.accountAccessorBinder;
                    IAccountAccessor accessor;
                    // A null binder gives a null accessor, which leads to the failure branch
                    // below. A local IAccountAccessor is used as is; any other binder is wrapped
                    // in a CreditsFragmentAdapter.
                    if (binder == null) {
                        accessor = null;
                    } else {
                        int binderCode = IAccountAccessor.Stub.binderCode;
                        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        accessor = iInterface instanceof IAccountAccessor ? (IAccountAccessor)iInterface : new CreditsFragmentAdapter(binder);
                    }
                    SignInManager signInManager = (SignInManager)handler;
                    Set<Scope> scopes;
                    // The accessor and scopes are stored on the manager whenever both are
                    // non-null, but are sent to its client right away only if connected is set.
                    if (accessor != null && (scopes = provider.scopes) != null) {
                        signInManager.accountAccessor = accessor;
                        signInManager.scopes = scopes;
                        if (signInManager.connected) {
                            signInManager.client.sendAccountAndScopes(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        // A missing accessor or missing scopes fails sign-in with status code 4.
                        signInManager.fail(new ConnectionStatus(4));
                    }
                } else {
                    ((SignInManager)provider.logoutHandler).fail(result);
                }
                // The gate is opened on every exit from this case, including the early return
                // above, so success and each failure alike open it.
                provider.gate.open();
                return;
            }
            // Reaches its state through a SessionCallback's session, a SessionState rather than a
            // CastSession.
            case 1: {
                SessionCallback sessionCallback = (SessionCallback)this.first;
                StatusUpdate update = (StatusUpdate)this.second;
                SessionState session = sessionCallback.session;
                CastLogger logger = SessionState.logger;
                String status = update.type;
                // The stored status is replaced only when BaseRealm.areEqual reports a difference,
                // and bl records that.
                if (!BaseRealm.areEqual(status, session.applicationStatus)) {
                    session.applicationStatus = status;
                    bl = true;
                } else {
                    bl = false;
                }
                Object[] args = new Object[]{bl, session.firstStatusUpdate};
                logger.log("hasChanged=%b, mFirstApplicationStatusUpdate=%b", args);
                ChannelHub.StatusListener listener = session.reconnectListener;
                // The listener fires when the status changed or on the first update: with stored
                // "Idle", an incoming "Idle" and firstStatusUpdate true, bl is false but the
                // listener is still called, while a second "Idle" calls nothing.
                if (listener != null && (bl || session.firstStatusUpdate)) {
                    listener.onStatusChanged();
                }
                // firstStatusUpdate is cleared even when no listener is set, so the first-update
                // notification is lost if no listener is registered yet.
                session.firstStatusUpdate = false;
                return;
            }
            // Same status logic as case 1, applied to a CastSession; this is the case the
            // two-argument constructor builds.
            case 0: {
                CastSession session = (CastSession)this.first;
                StatusUpdate update = (StatusUpdate)this.second;
                CastLogger logger = CastSession.logger;
                String status = update.type;
                if (!BaseRealm.areEqual(status, session.applicationStatus)) {
                    session.applicationStatus = status;
                    bl = true;
                } else {
                    bl = false;
                }
                Object[] args = new Object[]{bl, session.firstStatusUpdate};
                logger.log("hasChanged=%b, mFirstApplicationStatusUpdate=%b", args);
                ChannelHub.StatusListener listener = session.reconnectListener;
                if (listener != null && (bl || session.firstStatusUpdate)) {
                    listener.onStatusChanged();
                }
                session.firstStatusUpdate = false;
                return;
            }
            // requireInitialized is run on the dispatcher before use. The value sent is true only
            // when enabledFlag is non-null and true, so a null flag is reported as false.
            default: {
                AppMeasurementDynamiteService service = (AppMeasurementDynamiteService)this.second;
                ResultDispatcher dispatcher = service.b.resultDispatcher;
                RealmTrackPreviewProxy.requireInitialized(dispatcher);
                w0_2 receiver = (w0_2)this.first;
                RealmTrackPreviewProxy owner = service.b;
                dispatcher.sendBoolean(receiver, owner.enabledFlag != null && owner.enabledFlag.booleanValue() ? true : bl2);
                return;
            }
        }
    }

    /**
     * Fills the same fields as the first constructor, with arguments ordered (second, first,
     * type).
     */
    public TaskRunnable(Object secondValue, Object firstValue, int taskType) {
        this.type = taskType;
        this.second = secondValue;
        this.first = firstValue;
    }

    /**
     * Builds the type 0 job that applies update to session's application status.
     */
    public TaskRunnable(CastSession session, StatusUpdate update) {
        this.type = 0;
        this.first = session;
        this.second = update;
    }
}
