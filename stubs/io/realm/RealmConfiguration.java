// Stand-in for io.realm.RealmConfiguration (Realm's native library can't load here; see io.realm.Realm):
// names a realm (its store), its schema version, modules and migration.
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Unlike Realm's class, this compares configurations only by name and schema version, checks no
 * builder argument, and uses a base mediator when a module's mediator class is missing, where
 * Realm throws.
 */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    final String name;
    final long schemaVersion;
    final RealmMigration migration;
    final List<Object> modules;
    final boolean deleteIfMigrationNeeded;
    /** The realm file's path, as the proxies compare realms by it. */
    public final String c;
    public final String canonicalPath;
    /**
     * The realm's mediator: its module's (io.realm.<Module>Mediator), or for several modules the composite of theirs. A
     * configuration with a module whose mediator the project doesn't hold takes the stand-in's base, whose realms keep
     * the model objects themselves (see RealmProxyMediator).
     */
    public final RealmProxyMediator j;

    RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.modules = Collections.unmodifiableList(new ArrayList<>(builder.modules));
        this.deleteIfMigrationNeeded = builder.deleteIfMigrationNeeded;
        this.j = mediator(modules);
        this.c = this.canonicalPath = getPath();
    }

    private static RealmProxyMediator mediator(List<Object> modules) {
        List<RealmProxyMediator> mediators = new ArrayList<>();
        for (Object module : modules) {
            try {
                java.lang.reflect.Constructor<?> constructor = Class.forName("io.realm." + module.getClass().getSimpleName() + "Mediator").getDeclaredConstructor();
                constructor.setAccessible(true);
                mediators.add((RealmProxyMediator) constructor.newInstance());
            } catch (ClassNotFoundException e) {
                return new RealmProxyMediator();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (mediators.isEmpty()) {
            return new RealmProxyMediator();
        }
        return mediators.size() == 1 ? mediators.get(0) : new io.realm.internal.modules.CompositeMediator(mediators.toArray(new RealmProxyMediator[0]));
    }

    public String getRealmFileName() {
        return name;
    }

    public String getPath() {
        // With no context yet, the path is "/" plus the name, whereas Realm's builder throws when
        // Realm.init has not been called.
        return (Realm.context != null ? Realm.context.getFilesDir().getAbsolutePath() : "") + "/" + name;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RealmConfiguration && ((RealmConfiguration) other).name.equals(name)
                && ((RealmConfiguration) other).schemaVersion == schemaVersion;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Long.hashCode(schemaVersion);
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private final List<Object> modules = new ArrayList<>();
        private boolean deleteIfMigrationNeeded;

        public Builder() {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder modules(Object module, Object... more) {
            modules.clear();
            modules.add(module);
            modules.addAll(Arrays.asList(more));
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteIfMigrationNeeded = true;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            // The flag is ignored here, while in Realm it decides whether transactions on the UI
            // thread throw.
            return this;
        }

        public Builder allowQueryingOnUiThread(boolean allow) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
