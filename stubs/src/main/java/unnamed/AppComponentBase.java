package unnamed;

/*
 * Stand-ins for what AppComponent, the bundled ad SDK's generated app-wide graph, wires: its base
 * AppComponentBase, its arguments, one factory per name its constructor builds (each keeps its
 * inputs, get() gives its product) and the RootService it hands out.
 */
abstract class AppComponentBase {
    abstract RootService getRootService();
}

class AppComponentArgs extends Product { AppComponentArgs(Object... in) { super(in); } }
class AppContextFactory extends Factory { AppContextFactory(Object... in) { super(in); } }
class AppLoaderFactory extends Factory { AppLoaderFactory(Object... in) { super(in); } }
class AppSchedulerFactory extends Factory { AppSchedulerFactory(Object... in) { super(in); } }
class AppSettingsFactory extends Factory { AppSettingsFactory(Object... in) { super(in); } }
class ClockFactory extends Factory { ClockFactory(Object... in) { super(in); } static ClockFactory create() { return new ClockFactory(); } }
class ComponentLifecycle extends Factory { ComponentLifecycle(Object... in) { super(in); } }
class DeviceModule extends Factory { DeviceModule(Object... in) { super(in); } }
class ExecutorProviders extends Factory { ExecutorProviders(Object... in) { super(in); } static ExecutorProviders create() { return new ExecutorProviders(); } }
class JobSchedulerFactory extends Factory { JobSchedulerFactory(Object... in) { super(in); } }
class PipelineFactory extends Factory { PipelineFactory(Object... in) { super(in); } }
class RootFactory extends Factory { RootFactory(Object... in) { super(in); } @Override public Object get() { return new RootService(inputs); } }
class RootService extends Product { RootService(Object... in) { super(in); } }
class StorageFactory extends Factory { StorageFactory(Object... in) { super(in); } }
class TimeProviders extends Factory { TimeProviders(Object... in) { super(in); } static TimeProviders create() { return new TimeProviders(); } }
