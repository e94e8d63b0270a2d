package realmsession;

import app.dispatch3.ScopedExecutor;

/** Keeps the realm sessions; a realm is closed on databaseScope, the thread that it was opened on. */
public final class RealmSessionManager {
    public final ScopedExecutor databaseScope;

    public RealmSessionManager(ScopedExecutor databaseScope) {
        this.databaseScope = databaseScope;
    }
}
