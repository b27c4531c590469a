/*
 * Builds the application-level object graph from an Application. The constructor turns the
 * Application into a provider with InstanceProviders.of, then creates each factory from providers
 * assigned on earlier lines, wrapping context, clock, scheduler, jobScheduler and root in
 * CachedProviders.cache and leaving the rest bare. The lifecycle receives the component itself,
 * and the scheduler is built on that lifecycle. Static getters hand out selected providers of a
 * given component. getRootService is the exit point: it asks root, which is built from context,
 * pipeline and scheduler, for a RootService.
 */
package unnamed;

import android.app.Application;

public final class AppComponent extends AppComponentBase {

    public final ComponentProvider application;
    public final ComponentProvider context;

    public AppComponent(
            Application application,
            AppComponentArgs args) {
        this.application = InstanceProviders.of(application);
        this.context = CachedProviders.cache(new AppContextFactory(this.application));
        this.clock = CachedProviders.cache(ClockFactory.create());
        // lifecycle gets this while scheduler and every field assigned after it are still null;
        // scheduler's factory then receives lifecycle, so these two lines cannot swap.
        this.lifecycle = new ComponentLifecycle(this);
        this.scheduler = CachedProviders.cache(new AppSchedulerFactory(this.lifecycle, ExecutorProviders.create()));
        this.device = new DeviceModule(this.application);
        this.storage = new StorageFactory(this.application, this.device, this.context);
        this.jobScheduler = CachedProviders.cache(new JobSchedulerFactory(ExecutorProviders.create()));
        this.settings = new AppSettingsFactory(this.application, this.context, ExecutorProviders.create());
        this.loader = new AppLoaderFactory(this.jobScheduler, this.settings, this.context);
        // pipeline takes nine inputs, so it has to follow every provider it names; root, the last
        // field assigned, consumes pipeline in turn.
        this.pipeline = new PipelineFactory(this.application, this.clock, TimeProviders.create(), ExecutorProviders.create(), this.context, this.scheduler, this.storage, this.loader, this.jobScheduler);
        this.root = CachedProviders.cache(new RootFactory(this.context, this.pipeline, this.scheduler));
    }

    public final ComponentProvider jobScheduler;
    public final ComponentProvider clock;
    public final ComponentProvider lifecycle;
    public final ComponentProvider scheduler;
    public final ComponentProvider device;
    public final ComponentProvider storage;
    public final ComponentProvider settings;
    public final ComponentProvider loader;
    public final ComponentProvider pipeline;
    public final ComponentProvider root;
    public final AppComponent self = this;

    public static AppComponent getSelf(AppComponent component) {
        return component.self;
    }

    public static ComponentProvider getApplication(AppComponent component) {
        return component.application;
    }

    public static ComponentProvider getJobScheduler(AppComponent component) {
        return component.jobScheduler;
    }

    public static ComponentProvider getClock(AppComponent component) {
        return component.clock;
    }

    public static ComponentProvider getSettings(AppComponent component) {
        return component.settings;
    }

    public static ComponentProvider getContext(AppComponent component) {
        return component.context;
    }

    /**
     * Each call goes through root.get(), and the cast throws ClassCastException if root yields
     * anything other than a RootService.
     */
    @Override
    public final RootService getRootService() {
        return (RootService) this.root.get();
    }
}
