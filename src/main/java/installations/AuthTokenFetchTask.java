/*
 * Runs one refresh pass for a stored installation entry. The entry is read under the static
 * InstallationManager.lock plus a ProcessLock. Status 5 or 3 triggers registration, and otherwise
 * a forced or policy-approved token fetch runs; if neither applies, the pass ends untouched. The
 * result is written back under the same locks. Id listeners are then told of an id change, the id
 * is cached on status 4, and the outcome is reported through notifyFailure or notifyUpdate.
 */
package installations;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;

import core.AppInstance;
import listeners.IdChangeListener;
import locking.ProcessLock;
import persistence.InstallationEntry;

public final class AuthTokenFetchTask implements Runnable {
    public final InstallationManager owner;
    public final boolean forceRefresh;

    public AuthTokenFetchTask(InstallationManager owner, boolean forceRefresh) {
        this.owner = owner;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        InstallationManager manager = owner;
        boolean force = forceRefresh;
        InstallationEntry entry;
        synchronized (InstallationManager.lock) {
            AppInstance app = manager.app;
            app.ensureActive();
            ProcessLock processLock = ProcessLock.acquire(app.context);
            try {
                entry = manager.entryStore.read();
            } finally {
                // acquire can return null, in which case the read proceeds under the in-memory
                // lock alone.
                if (processLock != null) {
                    processLock.release();
                }
            }
        }

        boolean needsRegistration = false;
        InstallationEntry updated;

        try {
            if (entry.getRegistrationStatus() == 5 || entry.getRegistrationStatus() == 3) {
                needsRegistration = true;
            }
            if (needsRegistration) {
                updated = manager.registerInstallation(entry);
            } else if (force || manager.refreshPolicy.shouldRefresh(entry)) {
                updated = manager.fetchAuthToken(entry);
            } else {
                // Nothing is written or reported when no work is due.
                return;
            }
        } catch (InstallationException e) {
            // A failed network step leaves the stored entry unchanged.
            manager.notifyFailure(e);
            return;
        }

        synchronized (InstallationManager.lock) {
            AppInstance app = manager.app;
            app.ensureActive();
            ProcessLock processLock = ProcessLock.acquire(app.context);
            try {
                manager.entryStore.write(updated);
            } finally {
                if (processLock != null) {
                    processLock.release();
                }
            }
        }

        // Synchronizing on the manager guards both idListeners and cachedId.
        synchronized (manager) {
            // TextUtils.equals treats two null ids as equal, so listeners fire only on a real
            // change.
            if (manager.idListeners.size() > 0 && !TextUtils.equals(entry.id, updated.id)) {
                Iterator it = manager.idListeners.iterator();
                while (it.hasNext()) {
                    ((IdChangeListener) it.next()).onIdChanged();
                }
            }
        }
        if (updated.getRegistrationStatus() == 4) {
            String id = updated.id;
            synchronized (manager) {
                manager.cachedId = id;
            }
        }

        // Status 5 is reported as a failure only after the entry has already been persisted.
        if (updated.getRegistrationStatus() == 5) {
            manager.notifyFailure(new InstallationException());
            return;
        }
        int status = updated.statusCode;
        // This checks statusCode, a field separate from the registration status tested above.
        if (status == 2 || status == 1) {
            manager.notifyFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
        } else {
            manager.notifyUpdate(updated);
        }
    }
}
