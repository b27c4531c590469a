/*
 * Plain holders for a per-screen graph. An abstract base declares the screen, component and
 * renderer accessors. SdkBridge and ViewArgs build their parts once in the constructor and hand
 * back those same objects; ViewArgs reads mode and attachment straight from the Android view and
 * reports fullscreen as a fixed false. ListBuilder appends a provider's value, spreading a
 * collection into its elements through ProviderSet.elements, and build wraps the builder itself in
 * an unmodifiable view, so later appends still show through it. The one-line factories keep their
 * constructor inputs, and those that override get wrap the inputs in a new product on every call;
 * RootGraph and AppGraph pass each binding method's own name to bind, and AppGraph's info source
 * returns one AppInfo on every call.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * Stand-ins for what DependencyGraph, the bundled ad SDK's generated per-screen graph, wires: its
 * base ScreenGraph, the modules RootGraph and AppGraph with the bindings it asks them for, the
 * bridge and view arguments, one factory per name its constructor builds (each keeps its inputs,
 * get() gives its product) and the products createScreen assembles. Names that the other ad
 * graphs use as well are defined here once.
 */
abstract class ScreenGraph {
    abstract UiComponent getUiComponent();

    abstract Screen createScreen();

    abstract Renderer getRenderer();
}

class SdkBridge {
    final String name;
    final BridgeState state = new BridgeState();
    final BridgeConfig config = new BridgeConfig();
    final BridgeSettings settings = new BridgeSettings();

    SdkBridge(String name) {
        this.name = name;
    }

    BridgeState getState() {
        return state;
    }

    BridgeConfig getConfig() {
        return config;
    }

    String getName() {
        return name;
    }

    BridgeSettings getSettings() {
        return settings;
    }
}

class ViewArgs {
    final View view;
    final ViewHost host;
    final ViewOptions options;

    ViewArgs(View view) {
        this.view = view;
        this.host = new ViewHost(view);
        this.options = new ViewOptions(view);
    }

    View getView() {
        return view;
    }

    ViewHost getHost() {
        return host;
    }

    ViewOptions getOptions() {
        return options;
    }

    int getMode() {
        return view.getVisibility();
    }

    boolean isAttached() {
        return view.isAttachedToWindow();
    }

    boolean isFullscreen() {
        return false;
    }
}

class ListBuilder extends ArrayList<Object> {
    ListBuilder(int size) {
        super(size);
    }

    void append(Provider values) {
        addAll(ProviderSet.elements(values.get()));
    }

    List<Object> build() {
        return Collections.unmodifiableList(this);
    }
}

class ListBuilders { static ListBuilder withExpectedSize(int size) { return new ListBuilder(size); } }
class HandlerLists { static List<Object> of(List<Object> handlers) { return handlers; } }
class InfoAdapter extends Product { InfoAdapter(Object... in) { super(in); } static InfoAdapter wrap(Object source) { return new InfoAdapter(source); } }
class Screens { static Screen create(Object... in) { return new Screen(in); } }

class AdapterFactory extends Factory { AdapterFactory(Object... in) { super(in); } @Override public Object get() { return new UiComponent(inputs); } }
class AnalyticsFactory extends Factory { AnalyticsFactory(Object... in) { super(in); } }
class AppInfo extends Product { AppInfo(Object... in) { super(in); } }
class BinderFactory extends Factory { BinderFactory(Object... in) { super(in); } }
class BridgeClockProvider extends Factory { BridgeClockProvider(Object... in) { super(in); } }
class BridgeConfig extends Product { BridgeConfig(Object... in) { super(in); } }
class BridgeSettings extends Product { BridgeSettings(Object... in) { super(in); } }
class BridgeState extends Product { BridgeState(Object... in) { super(in); } }
class BridgeTimeProvider extends Factory { BridgeTimeProvider(Object... in) { super(in); } }
class BridgeUptimeProvider extends Factory { BridgeUptimeProvider(Object... in) { super(in); } }
class BroadcasterFactory extends Factory { BroadcasterFactory(Object... in) { super(in); } }
class BuilderFactory extends Factory { BuilderFactory(Object... in) { super(in); } }
class BundleFactory extends Factory { BundleFactory(Object... in) { super(in); } @Override public Object get() { return new BundleState(inputs); } }
class BundleState extends Product implements Handler { BundleState(Object... in) { super(in); } }
class CacheFactory extends Factory { CacheFactory(Object... in) { super(in); } }
class CachePolicyFactory extends Factory { CachePolicyFactory(Object... in) { super(in); } static CachePolicyFactory instance() { return new CachePolicyFactory(); } }
class CallbackFactory extends Factory { CallbackFactory(Object... in) { super(in); } }
class ChannelFactory extends Factory { ChannelFactory(Object... in) { super(in); } }
class ConfigFactory extends Factory { ConfigFactory(Object... in) { super(in); } }
class ControllerFactory extends Factory { ControllerFactory(Object... in) { super(in); } }
class CursorFactory extends Factory { CursorFactory(Object... in) { super(in); } }
class DataSourceFactory extends Factory { DataSourceFactory(Object... in) { super(in); } }
class DecoderFactory extends Factory { DecoderFactory(Object... in) { super(in); } }
class DispatchFactory extends Factory { DispatchFactory(Object... in) { super(in); } }
class DispatcherFactory extends Factory { DispatcherFactory(Object... in) { super(in); } }
class DisplayConfig extends Product { DisplayConfig(Object... in) { super(in); } }
class EffectFactory extends Factory { EffectFactory(Object... in) { super(in); } }
class EncoderFactory extends Factory { EncoderFactory(Object... in) { super(in); } }
class EventBus extends Product { EventBus(Object... in) { super(in); } }
class EventLogger extends Product { EventLogger(Object... in) { super(in); } }
class FactoryProviderFactory extends Factory { FactoryProviderFactory(Object... in) { super(in); } }
class FinalizerFactory extends Factory { FinalizerFactory(Object... in) { super(in); } }
class FormatterFactory extends Factory { FormatterFactory(Object... in) { super(in); } }
class GraphMarker extends Product { GraphMarker(Object... in) { super(in); } }
class HolderFactory extends Factory { HolderFactory(Object... in) { super(in); } }
class InterceptorFactory extends Factory { InterceptorFactory(Object... in) { super(in); } }
class LayoutSettings extends Product { LayoutSettings(Object... in) { super(in); } }
class LifecycleFactory extends Factory { LifecycleFactory(Object... in) { super(in); } }
class ListenerFactory extends Factory { ListenerFactory(Object... in) { super(in); } @Override public Object get() { return new Holder(inputs); } }
class LoaderFactory extends Factory { LoaderFactory(Object... in) { super(in); } }
class LocatorFactory extends Factory { LocatorFactory(Object... in) { super(in); } }
class MainThread extends Product { MainThread(Object... in) { super(in); } }
class MainThreadFactory extends Factory { MainThreadFactory(Object... in) { super(in); } static MainThreadFactory instance() { return new MainThreadFactory(); } @Override public Object get() { return new MainThread(inputs); } }
class MapFactory extends Factory { MapFactory(Object... in) { super(in); } @Override public Object get() { return new MapState(inputs); } }
class MapState extends Product { MapState(Object... in) { super(in); } }
class MediaFactory extends Factory { MediaFactory(Object... in) { super(in); } }
class MiddlewareFactory extends Factory { MiddlewareFactory(Object... in) { super(in); } }
class ModelFactory extends Factory { ModelFactory(Object... in) { super(in); } }
class NetworkFactory extends Factory { NetworkFactory(Object... in) { super(in); } }
class ObserverFactory extends Factory { ObserverFactory(Object... in) { super(in); } }
class PageFactory extends Factory { PageFactory(Object... in) { super(in); } }
class ParserFactory extends Factory { ParserFactory(Object... in) { super(in); } }
class PollerFactory extends Factory { PollerFactory(Object... in) { super(in); } }
class PreferencesFactory extends Factory { PreferencesFactory(Object... in) { super(in); } }
class RecordFactory extends Factory { RecordFactory(Object... in) { super(in); } }
class ReducerFactory extends Factory { ReducerFactory(Object... in) { super(in); } }
class RegistryFactory extends Factory { RegistryFactory(Object... in) { super(in); } }
class RendererFactory extends Factory { RendererFactory(Object... in) { super(in); } @Override public Object get() { return new Renderer(inputs); } }
class RepositoryFactory extends Factory { RepositoryFactory(Object... in) { super(in); } }
class ResolverFactory extends Factory { ResolverFactory(Object... in) { super(in); } }
class ResultFactory extends Factory { ResultFactory(Object... in) { super(in); } }
class RetryFactory extends Factory { RetryFactory(Object... in) { super(in); } }
class SchedulerFactory extends Factory { SchedulerFactory(Object... in) { super(in); } static SchedulerFactory create() { return new SchedulerFactory(); } @Override public Object get() { return new Injector(inputs); } }
class ScopeFactory extends Factory { ScopeFactory(Object... in) { super(in); } }
class Screen extends Product { Screen(Object... in) { super(in); } }
class ScreenDependencies extends Product { ScreenDependencies(Object... in) { super(in); } }
class ScreenEnvironment extends Product { ScreenEnvironment(Object... in) { super(in); } }
class ScreenExtras extends Product { ScreenExtras(Object... in) { super(in); } }
class ScreenFactory extends Factory { ScreenFactory(Object... in) { super(in); } }
class ScreenSessionFactory extends Factory { ScreenSessionFactory(Object... in) { super(in); } }
class SelectorFactory extends Factory { SelectorFactory(Object... in) { super(in); } }
class SessionStoreFactory extends Factory { SessionStoreFactory(Object... in) { super(in); } }
class SignalFactory extends Factory { SignalFactory(Object... in) { super(in); } static SignalFactory instance() { return new SignalFactory(); } }
class StateHolder extends Product { StateHolder(Object... in) { super(in); } }
class SupplierFactory extends Factory { SupplierFactory(Object... in) { super(in); } }
class SyncFactory extends Factory { SyncFactory(Object... in) { super(in); } }
class ThrottleFactory extends Factory { ThrottleFactory(Object... in) { super(in); } }
class TimerFactory extends Factory { TimerFactory(Object... in) { super(in); } }
class TimerRegistry extends Product { TimerRegistry(Object... in) { super(in); } }
class TokenFactory extends Factory { TokenFactory(Object... in) { super(in); } }
class TrackerFactory extends Factory { TrackerFactory(Object... in) { super(in); } }
class TransformFactory extends Factory { TransformFactory(Object... in) { super(in); } }
class UiComponent extends Product { UiComponent(Object... in) { super(in); } }
class ValidatorFactory extends Factory { ValidatorFactory(Object... in) { super(in); } }
class VerifierFactory extends Factory { VerifierFactory(Object... in) { super(in); } }
class ViewBinderFactory extends Factory { ViewBinderFactory(Object... in) { super(in); } }
class ViewHost extends Product { ViewHost(Object... in) { super(in); } }
class ViewOptions extends Product { ViewOptions(Object... in) { super(in); } }
class ViewStateFactory extends Factory { ViewStateFactory(Object... in) { super(in); } }
class WorkSchedulerFactory extends Factory { WorkSchedulerFactory(Object... in) { super(in); } static WorkSchedulerFactory instance() { return new WorkSchedulerFactory(); } }
class WrapperSetFactory extends Factory { WrapperSetFactory(Object... in) { super(in); } }

class RootGraph extends Bindings {
    static InstanceProvider layoutSettingsProvider(RootGraph m) { return m.bind("layoutSettingsProvider", LayoutSettings::new); }
    static InstanceProvider displayConfigProvider(RootGraph m) { return m.bind("displayConfigProvider", DisplayConfig::new); }
    static InstanceProvider analyticsInputProvider(RootGraph m) { return m.bind("analyticsInputProvider"); }
    static InstanceProvider appContextProvider(RootGraph m) { return m.bind("appContextProvider"); }
    static InstanceProvider cacheInputProvider(RootGraph m) { return m.bind("cacheInputProvider"); }
    static InstanceProvider configInputProvider(RootGraph m) { return m.bind("configInputProvider"); }
    static InstanceProvider displayProvider(RootGraph m) { return m.bind("displayProvider"); }
    static InstanceProvider executorProvider(RootGraph m) { return m.bind("executorProvider"); }
    static InstanceProvider handlerProvider(RootGraph m) { return m.bind("handlerProvider"); }
    static InstanceProvider networkInputProvider(RootGraph m) { return m.bind("networkInputProvider"); }
    static InstanceProvider repositoryInputProvider(RootGraph m) { return m.bind("repositoryInputProvider"); }
    static InstanceProvider sessionInputProvider(RootGraph m) { return m.bind("sessionInputProvider"); }
    static InstanceProvider storageProvider(RootGraph m) { return m.bind("storageProvider"); }
    static InstanceProvider timeSourceProvider(RootGraph m) { return m.bind("timeSourceProvider"); }
    static InstanceProvider tracingProvider(RootGraph m) { return m.bind("tracingProvider"); }
}

class AppGraph extends Bindings {
    final AppInfoSource infoSource = new AppInfoSource();

    static AppInfoSource appInfoSource(AppGraph module) {
        return module.infoSource;
    }

    /** Hands out the module's app info. */
    static class AppInfoSource {
        final AppInfo info = new AppInfo();

        AppInfo provide() {
            return info;
        }
    }

    static InstanceProvider eventLoggerProvider(AppGraph m) { return m.bind("eventLoggerProvider", EventLogger::new); }
    static InstanceProvider screenKeyProvider(AppGraph m) { return m.bind("screenKeyProvider", () -> "screenKey"); }
    static InstanceProvider analyticsConfigProvider(AppGraph m) { return m.bind("analyticsConfigProvider"); }
    static InstanceProvider contextProvider(AppGraph m) { return m.bind("contextProvider"); }
    static InstanceProvider customPluginProvider(AppGraph m) { return m.bind("customPluginProvider"); }
    static InstanceProvider customPluginSetProvider(AppGraph m) { return m.bind("customPluginSetProvider"); }
    static InstanceProvider defaultPluginProvider(AppGraph m) { return m.bind("defaultPluginProvider"); }
    static InstanceProvider defaultPluginSetProvider(AppGraph m) { return m.bind("defaultPluginSetProvider"); }
    static InstanceProvider defaultRouteProvider(AppGraph m) { return m.bind("defaultRouteProvider"); }
    static InstanceProvider defaultRouteSetProvider(AppGraph m) { return m.bind("defaultRouteSetProvider"); }
    static InstanceProvider defaultSessionSetProvider(AppGraph m) { return m.bind("defaultSessionSetProvider"); }
    static InstanceProvider defaultStoreProvider(AppGraph m) { return m.bind("defaultStoreProvider"); }
    static InstanceProvider defaultStoreSetProvider(AppGraph m) { return m.bind("defaultStoreSetProvider"); }
    static InstanceProvider defaultViewStateSetProvider(AppGraph m) { return m.bind("defaultViewStateSetProvider"); }
    static InstanceProvider externalPluginProvider(AppGraph m) { return m.bind("externalPluginProvider"); }
    static InstanceProvider extraHandlersProvider(AppGraph m) { return m.bind("extraHandlersProvider"); }
    static InstanceProvider extraPluginProvider(AppGraph m) { return m.bind("extraPluginProvider"); }
    static InstanceProvider extraPluginSetProvider(AppGraph m) { return m.bind("extraPluginSetProvider"); }
    static InstanceProvider extraRouteProvider(AppGraph m) { return m.bind("extraRouteProvider"); }
    static InstanceProvider extraRouteSetProvider(AppGraph m) { return m.bind("extraRouteSetProvider"); }
    static InstanceProvider extraSessionSetProvider(AppGraph m) { return m.bind("extraSessionSetProvider"); }
    static InstanceProvider extraStoreProvider(AppGraph m) { return m.bind("extraStoreProvider"); }
    static InstanceProvider extraStoreSetProvider(AppGraph m) { return m.bind("extraStoreSetProvider"); }
    static InstanceProvider extraViewStateSetProvider(AppGraph m) { return m.bind("extraViewStateSetProvider"); }
    static InstanceProvider formatConfigProvider(AppGraph m) { return m.bind("formatConfigProvider"); }
    static InstanceProvider gatewaySetProvider(AppGraph m) { return m.bind("gatewaySetProvider"); }
    static InstanceProvider handlerSetProvider(AppGraph m) { return m.bind("handlerSetProvider"); }
    static InstanceProvider notifierSetProvider(AppGraph m) { return m.bind("notifierSetProvider"); }
    static InstanceProvider pipelineSetProvider(AppGraph m) { return m.bind("pipelineSetProvider"); }
    static InstanceProvider queueSetProvider(AppGraph m) { return m.bind("queueSetProvider"); }
    static InstanceProvider rendererConfigProvider(AppGraph m) { return m.bind("rendererConfigProvider"); }
    static InstanceProvider rendererOptionsProvider(AppGraph m) { return m.bind("rendererOptionsProvider"); }
    static InstanceProvider screenConfigProvider(AppGraph m) { return m.bind("screenConfigProvider"); }
    static InstanceProvider screenOptionsProvider(AppGraph m) { return m.bind("screenOptionsProvider"); }
    static InstanceProvider serializerSetProvider(AppGraph m) { return m.bind("serializerSetProvider"); }
    static InstanceProvider signerSetProvider(AppGraph m) { return m.bind("signerSetProvider"); }
    static InstanceProvider sourceSetProvider(AppGraph m) { return m.bind("sourceSetProvider"); }
    static InstanceProvider viewStateEntryProvider(AppGraph m) { return m.bind("viewStateEntryProvider"); }
    static InstanceProvider wrapperSetProvider(AppGraph m) { return m.bind("wrapperSetProvider"); }
}
