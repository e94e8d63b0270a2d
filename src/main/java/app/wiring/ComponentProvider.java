/*
 * Factory that holds one provider per Component dependency and, on each get(), asks every provider
 * for a value and builds a new Component from them. Context, config, storage, listener, executor,
 * cache and settings store providers come in through the constructor. The two handler providers
 * are always the fixed Holder singletons. Whether the Components built by successive get() calls
 * share instances depends entirely on those providers.
 */
package app.wiring;

import android.content.Context;

import binding.InstanceFactory;
import cache.CacheGuard;
import config.BackendConfig;
import db.EventStorage;
import db.SettingsStore;
import handlers.AnalyticsHandlerProvider;
import handlers.PermissionsHandlerProvider;
import handlers.ServiceHandler;
import inject.InstanceProvider;
import listeners.ResultListenerProvider;

import java.util.concurrent.Executor;

public final class ComponentProvider implements InstanceFactory {
    public final InstanceProvider<Context> context;
    public final InstanceProvider<BackendConfig> config;
    public final InstanceProvider<EventStorage> storage;
    public final InstanceProvider<ResultListener> listener;
    public final InstanceProvider<Executor> executor;

    /**
     * The listener parameter's type is ResultListenerProvider, while the field holds an
     * InstanceProvider of ResultListener.
     */
    public ComponentProvider(InstanceProvider<Context> context, InstanceProvider<BackendConfig> config, InstanceProvider<EventStorage> storage, ResultListenerProvider listener, InstanceProvider<Executor> executor, InstanceProvider<CacheGuard> cache, InstanceProvider<SettingsStore> settingsStore) {
        // These two providers ignore the constructor arguments, so every factory uses the same
        // permission and analytics handlers.
        PermissionsHandlerProvider permissionsHandler = PermissionsHandlerProvider.Holder.INSTANCE;
        AnalyticsHandlerProvider analyticsHandler = AnalyticsHandlerProvider.Holder.INSTANCE;
        this.context = context;
        this.config = config;
        this.storage = storage;
        this.listener = listener;
        this.executor = executor;
        this.cache = cache;
        this.permissionsHandler = permissionsHandler;
        this.analyticsHandler = analyticsHandler;
        this.settingsStore = settingsStore;
    }

    public final InstanceProvider<CacheGuard> cache;
    public final InstanceProvider<ServiceHandler> permissionsHandler;
    public final InstanceProvider<ServiceHandler> analyticsHandler;
    public final InstanceProvider<SettingsStore> settingsStore;

    @Override
    public final Object get() {
        // Arguments are passed positionally, so their order must match Component's constructor;
        // swapping the two ServiceHandler values would not be caught by the compiler.
        return new Component(
                this.context.get(),
                this.config.get(),
                this.storage.get(),
                this.listener.get(),
                this.executor.get(),
                this.cache.get(),
                this.permissionsHandler.get(),
                this.analyticsHandler.get(),
                this.settingsStore.get());
    }
}
