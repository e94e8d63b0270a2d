/*
 * Runnable that holds a file, a configuration and a flag; run passes the file and the
 * configuration's d value to t1_2.a when the file is non-null.
 */
package io.realm;

import java.io.File;

/**
 * Deletes the given Realm file, and when requested runs a second delete call.
 */
public final class RealmFileDeleteTask implements Runnable {
    public final File file;
    public final v1_2 realmConfiguration;
    public final boolean deleteRealmFiles;

    public RealmFileDeleteTask(File file, v1_2 realmConfiguration, boolean deleteRealmFiles) {
        this.file = file;
        this.realmConfiguration = realmConfiguration;
        this.deleteRealmFiles = deleteRealmFiles;
    }

    @Override
    public final void run() {
        if (file != null) {
            // realmConfiguration is dereferenced only in this branch, so a null file lets the
            // configuration be null.
            t1_2.a(file, realmConfiguration.d);
        }
        if (deleteRealmFiles) {
            t1_2.a(new File((String) null), null);
        }
    }
}
