/*
 * Holders wired into a service graph. An abstract base declares its accessors, and ActivityModule
 * builds its view-derived parts once in the constructor and returns those same objects.
 * RendererModule and RegistrySource do the same for the fields they create themselves.
 * DelegateFactory forwards get to a delegate that the static setDelegate installs later by casting
 * its first argument, so setDelegate has to run before the first get. SinkProvider keeps one Sink
 * through its CachingProvider parent and returns it typed. The one-line factories keep their
 * inputs, and those that override get build a new product on each call. AppModule passes each
 * binding method's own name to bind, and its main executor runs every task on the calling thread.
 */
package unnamed;

import android.view.View;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/*
 * Stand-ins for what ServiceGraph, the bundled ad SDK's generated service graph, wires: its base
 * ServiceBase, the modules AppModule (one cached binding per name), ActivityModule (around the ad's
 * view) and RendererModule, the set, list and delegate helpers, one factory per name its
 * constructor builds (each keeps its inputs, get() gives its product) and the products its
 * methods hand out. Names that the other ad graphs use as well are defined in ScreenGraph.java and
 * AdComponent.java.
 */
abstract class ServiceBase {
    abstract AdSpec getSpec();

    abstract Renderer getConfig();

    abstract AdFactoryResult createSettings();

    abstract AdFactoryResultLite createSettingsLite();

    abstract ServiceHandle createFactory();

    abstract Holder createAds();

    abstract AdRegistry createAdsRegistry();

    abstract Handle createRendererSession();
}

interface Handler {
}

class ActivityModule {
    final View view;
    final ViewSource viewSource;
    final Host host;
    final Section section;

    ActivityModule(View view) {
        this.view = view;
        this.viewSource = new ViewSource(view);
        this.host = new Host(view);
        this.section = new Section(view);
    }

    ViewSource getViewSource() {
        return viewSource;
    }

    View getView() {
        return view;
    }

    Host getHost() {
        return host;
    }

    Section getSection() {
        return section;
    }

    AdConfig createConfig(List<Object> items) {
        return new AdConfig(items);
    }

    static Set<Object> getDispatcherItems(Dispatcher dispatcher) {
        return Set.of(new Item(dispatcher));
    }

    static Item getWrapperItem(Wrapper wrapper) {
        return new Item(wrapper);
    }

    static Item getContextItem(Object... in) {
        return new Item(in);
    }
}

class RendererModule {
    final String name;
    final ReportSource reportSource = new ReportSource();
    final AdSource adSource = new AdSource();
    final Config config = new Config();

    RendererModule(String name) {
        this.name = name;
    }

    ReportSource getReportSource() {
        return reportSource;
    }

    AdSource getAdSource() {
        return adSource;
    }

    String getName() {
        return name;
    }

    Config getConfig() {
        return config;
    }
}

class DelegateFactory extends Factory {
    private Provider delegate;

    static void setDelegate(Provider factory, Provider delegate) {
        ((DelegateFactory) factory).delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}

class RegistrySource {
    final Registry registry = new Registry();
    final List<Object> items = List.of(new Item(registry));

    Registry getRegistry() {
        return registry;
    }

    List<Object> getRegistryItems() {
        return items;
    }
}

class SinkProvider extends CachingProvider {
    SinkProvider() {
        super(Sink::new);
    }

    @Override
    public Sink get() {
        return (Sink) super.get();
    }
}

class Binder extends ListBuilder { Binder(int size) { super(size); } }
class Lists { static Binder of(int size) { return new Binder(size); } }
class Sources { static Collection<Object> create(RegistrySource source) { return source.getRegistryItems(); } }
class Lifecycles { static Lifecycle of(Object source) { return new Lifecycle(source); } }
class Handles { static Handle create(Object... in) { return new Handle(in); } }
class NullChecks extends Checks { }
class Flags { static final ItemOption defaultOption = new ItemOption(); }

class AdConfig extends Product { AdConfig(Object... in) { super(in); } }
class AdFactory extends Factory { AdFactory(Object... in) { super(in); } @Override public Object get() { return new AdSpec(inputs); } }
class AdFactoryResult extends Product { AdFactoryResult(Object... in) { super(in); } }
class AdFactoryResultLite extends Product { AdFactoryResultLite(Object... in) { super(in); } }
class AdRegistry extends Product { AdRegistry(Object... in) { super(in); } }
class AdSource extends Product { AdSource(Object... in) { super(in); } }
class AdSpec extends Product { AdSpec(Object... in) { super(in); } }
class AdWrapper extends Product { AdWrapper(Object... in) { super(in); } }
class Analytics extends Product { Analytics(Object... in) { super(in); } }
class BannerFactory extends Factory { BannerFactory(Object... in) { super(in); } @Override public Object get() { return new EngineSet(inputs); } }
class BindingFactory extends Factory { BindingFactory(Object... in) { super(in); } @Override public Object get() { return new Builder(inputs); } }
class BindingHolder extends Factory { BindingHolder(Object... in) { super(in); } }
class BridgeFactory extends Factory { BridgeFactory(Object... in) { super(in); } }
class BridgeSet extends Product { BridgeSet(Object... in) { super(in); } }
class Builder extends Product { Builder(Object... in) { super(in); } }
class CacheFactory2 extends Factory { CacheFactory2(Object... in) { super(in); } @Override public Object get() { return new Loader(inputs); } }
class CacheFactory3 extends Factory { CacheFactory3(Object... in) { super(in); } }
class CacheWrapper extends Factory { CacheWrapper(Object... in) { super(in); } }
class CheckerFactory extends Factory { CheckerFactory(Object... in) { super(in); } }
class Clock extends Product { Clock(Object... in) { super(in); } }
class ClockBinding extends Factory { ClockBinding(Object... in) { super(in); } }
class Config extends Product { Config(Object... in) { super(in); } }
class ContextFactory extends Factory { ContextFactory(Object... in) { super(in); } @Override public Object get() { return new DeviceHolder(inputs); } }
class CookieFactory extends Factory { CookieFactory(Object... in) { super(in); } }
class CookieHolderFactory extends Factory { CookieHolderFactory(Object... in) { super(in); } @Override public Object get() { return new TokenSet(inputs); } }
class CountFactory extends Factory { CountFactory(Object... in) { super(in); } }
class DataFactory extends Factory { DataFactory(Object... in) { super(in); } }
class DefaultPolicy extends Factory { DefaultPolicy(Object... in) { super(in); } static DefaultPolicy create() { return new DefaultPolicy(); } }
class DeviceFactory extends Factory { DeviceFactory(Object... in) { super(in); } }
class DeviceHolder extends Product { DeviceHolder(Object... in) { super(in); } }
class Dispatcher extends Product { Dispatcher(Object... in) { super(in); } }
class EngineSet extends Product { EngineSet(Object... in) { super(in); } }
class EventDispatch extends Factory { EventDispatch(Object... in) { super(in); } }
class EventHandlerFactory extends Factory { EventHandlerFactory(Object... in) { super(in); } }
class EventSource extends Factory { EventSource(Object... in) { super(in); } }
class FinalFactory extends Factory { FinalFactory(Object... in) { super(in); } @Override public Object get() { return new AdRegistry(inputs); } }
class FormatFactory extends Factory { FormatFactory(Object... in) { super(in); } }
class GateFactory extends Factory { GateFactory(Object... in) { super(in); } }
class Handle extends Product { Handle(Object... in) { super(in); } }
class HeaderFactory extends Factory { HeaderFactory(Object... in) { super(in); } @Override public Object get() { return new HeaderFactoryHolder(inputs); } }
class HeaderFactoryHolder extends Product { HeaderFactoryHolder(Object... in) { super(in); } }
class Holder extends Product { Holder(Object... in) { super(in); } }
class Host extends Product { Host(Object... in) { super(in); } }
class ImageFactory extends Factory { ImageFactory(Object... in) { super(in); } }
class Injector extends Product { Injector(Object... in) { super(in); } }
class Interceptor extends Factory { Interceptor(Object... in) { super(in); } }
class InterceptorWrapper extends Factory { InterceptorWrapper(Object... in) { super(in); } }
class Item extends Product { Item(Object... in) { super(in); } }
class ItemOption extends Product { ItemOption(Object... in) { super(in); } }
class KeyFactory extends Factory { KeyFactory(Object... in) { super(in); } }
class Launcher extends Product { Launcher(Object... in) { super(in); } }
class LauncherFactory extends Factory { LauncherFactory(Object... in) { super(in); } }
class Lifecycle extends Product { Lifecycle(Object... in) { super(in); } }
class Loader extends Product { Loader(Object... in) { super(in); } }
class LoaderHolder extends Factory { LoaderHolder(Object... in) { super(in); } }
class LoggerFactory extends Factory { LoggerFactory(Object... in) { super(in); } @Override public Object get() { return new Item(inputs); } }
class LookupFactory extends Factory { LookupFactory(Object... in) { super(in); } }
class MediaSource extends Factory { MediaSource(Object... in) { super(in); } static PolicyViolations newInstance(Object handlers) { return new PolicyViolations(handlers); } }
class MessageFactory extends Factory { MessageFactory(Object... in) { super(in); } }
class MetricsFactory extends Factory { MetricsFactory(Object... in) { super(in); } }
class MonitorFactory extends Factory { MonitorFactory(Object... in) { super(in); } }
class OutputFactory extends Factory { OutputFactory(Object... in) { super(in); } }
class PolicyFactory extends Factory { PolicyFactory(Object... in) { super(in); } }
class PolicyHolderFactory extends Factory { PolicyHolderFactory(Object... in) { super(in); } }
class PolicyMap extends Product { PolicyMap(Object... in) { super(in); } }
class PolicyViolations extends Product { PolicyViolations(Object... in) { super(in); } }
class PollFactory extends Factory { PollFactory(Object... in) { super(in); } }
class PrefetchFactory extends Factory { PrefetchFactory(Object... in) { super(in); } }
class PrefetchHolder extends Factory { PrefetchHolder(Object... in) { super(in); } }
class QueueFactory extends Factory { QueueFactory(Object... in) { super(in); } }
class RateFactory extends Factory { RateFactory(Object... in) { super(in); } }
class RateLimiter extends Factory { RateLimiter(Object... in) { super(in); } }
class Registrar extends Factory { Registrar(Object... in) { super(in); } }
class Registry extends Product { Registry(Object... in) { super(in); } }
class RenderFactory extends Factory { RenderFactory(Object... in) { super(in); } }
class RendererProvider extends Factory { RendererProvider(Object... in) { super(in); } @Override public Object get() { return new Renderer(inputs); } }
class ReportFactory extends Factory { ReportFactory(Object... in) { super(in); } @Override public Object get() { return new Wrapper(inputs); } }
class ReportSource extends Product { ReportSource(Object... in) { super(in); } }
class RequestFactory extends Factory { RequestFactory(Object... in) { super(in); } }
class RequestHandlerFactory extends Factory { RequestHandlerFactory(Object... in) { super(in); } }
class RetryHolderFactory extends Factory { RetryHolderFactory(Object... in) { super(in); } @Override public Object get() { return new RetryProvider(inputs); } }
class RetryProvider extends Product { RetryProvider(Object... in) { super(in); } }
class Section extends Product { Section(Object... in) { super(in); } }
class ServiceFactory extends Factory { ServiceFactory(Object... in) { super(in); } static ServiceHandle newInstance(Object... in) { return new ServiceHandle(in); } }
class ServiceHandle extends Product { ServiceHandle(Object... in) { super(in); } }
class ServiceModuleArgs extends Product { ServiceModuleArgs(Object... in) { super(in); } }
class ServiceState extends Product { ServiceState(Object... in) { super(in); } }
class SessionBuilder extends Factory { SessionBuilder(Object... in) { super(in); } }
class SessionInfo extends Product { SessionInfo(Object... in) { super(in); } }
class SettingsFactory extends Factory { SettingsFactory(Object... in) { super(in); } }
class SignalHolderFactory extends Factory { SignalHolderFactory(Object... in) { super(in); } @Override public Object get() { return new BridgeSet(inputs); } }
class Sink extends Product { Sink(Object... in) { super(in); } }
class SinkFactory extends Factory { SinkFactory(Object... in) { super(in); } }
class SinkHolderFactory extends Factory { SinkHolderFactory(Object... in) { super(in); } }
class SizeFactory extends Factory { SizeFactory(Object... in) { super(in); } }
class SizeHolder extends Factory { SizeHolder(Object... in) { super(in); } }
class SourceFactory extends Factory { SourceFactory(Object... in) { super(in); } @Override public Object get() { return new AdWrapper(inputs); } }
class StatusFactory extends Factory { StatusFactory(Object... in) { super(in); } }
class StatusHolderFactory extends Factory { StatusHolderFactory(Object... in) { super(in); } }
class StoreFactory extends Factory { StoreFactory(Object... in) { super(in); } }
class Ticker extends Factory { Ticker(Object... in) { super(in); } static Ticker create() { return new Ticker(); } }
class TimeSource extends Factory { TimeSource(Object... in) { super(in); } static TimeSource create() { return new TimeSource(); } }
class TokenHolderFactory extends Factory { TokenHolderFactory(Object... in) { super(in); } @Override public Object get() { return new Dispatcher(inputs); } }
class TokenSet extends Product { TokenSet(Object... in) { super(in); } }
class TokenSource extends Factory { TokenSource(Object... in) { super(in); } }
class Tracker extends Factory { Tracker(Object... in) { super(in); } }
class UrlBuilder extends Factory { UrlBuilder(Object... in) { super(in); } }
class UrlFactory extends Factory { UrlFactory(Object... in) { super(in); } }
class UrlSource extends Factory { UrlSource(Object... in) { super(in); } }
class ViewFactory extends Factory { ViewFactory(Object... in) { super(in); } }
class ViewSource extends Product { ViewSource(Object... in) { super(in); } }
class Wrapper extends Product { Wrapper(Object... in) { super(in); } }

class AppModule extends Bindings {
    final SourceModule sourceModule = new SourceModule(this);

    static SourceModule getSourceModule(AppModule m) { return m.sourceModule; }
    static Provider getMainExecutor(AppModule m) { return m.bind("getMainExecutor", () -> (Executor) Runnable::run); }
    static Provider getAdIds(AppModule m) { return m.bind("getAdIds"); }
    static Provider getAppInfo(AppModule m) { return m.bind("getAppInfo"); }
    static Provider getCrypto(AppModule m) { return m.bind("getCrypto"); }
    static Provider getDeviceInfo(AppModule m) { return m.bind("getDeviceInfo"); }
    static Provider getExecutor(AppModule m) { return m.bind("getExecutor"); }
    static Provider getHttpConfig(AppModule m) { return m.bind("getHttpConfig"); }
    static Provider getIoExecutor(AppModule m) { return m.bind("getIoExecutor"); }
    static Provider getKeyStore(AppModule m) { return m.bind("getKeyStore"); }
    static Provider getLogger(AppModule m) { return m.bind("getLogger"); }
    static Provider getNetwork(AppModule m) { return m.bind("getNetwork"); }
    static Provider getPrefs(AppModule m) { return m.bind("getPrefs"); }
    static Provider getSettings(AppModule m) { return m.bind("getSettings"); }
    static Provider getStore(AppModule m) { return m.bind("getStore"); }
    static Provider getTimer(AppModule m) { return m.bind("getTimer"); }
}
