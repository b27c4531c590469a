/*
 * Declares the per-ad graph's types as small classes: most factories only pass their varargs
 * inputs to the Factory constructor, several add a static create() that builds one with no inputs,
 * and six (banner, custom, native and network renderers, impression tracker and signal collector)
 * override get() to wrap the stored inputs in their matching product. ParentComponent binds
 * "context" to the context it is constructed with, and its static accessors look up bindings by
 * name alone. AdComponent's static accessors either name a binding together with a supplier
 * (PolicyMap, SessionInfo, the "client" string, four Item bindings) or name it alone. Its
 * getContext reaches the parent's "context" binding through the component's module. getItems gives
 * an immutable one-element list holding an Item made from the component.
 * SignalListenerModule.provideSignalListeners gives an immutable one-element set holding a Product
 * made from its inputs.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;

/*
 * Stand-ins for what AdServiceComponent, the bundled ad SDK's generated per-ad component, wires:
 * its base AdComponent (with the static accessors ServiceGraph calls on it, one cached binding per
 * name), the parent component with the bindings it hands down, the modules, callbacks and options
 * the constructor takes, one factory per name the constructor and initialize build (each keeps its
 * inputs, get() gives its product) and the renderers, sessions and listeners it hands out. Names
 * that DependencyGraph or AppComponent use as well are defined in ScreenGraph.java or
 * AppComponentBase.java.
 */
interface RendererSession {
}

interface BannerRendererSession {
}

enum ComponentType { SIGNALS, RENDERER }

class SharedExecutors { static final ListeningExecutor background = new ListeningExecutor(); }

class AdClickedListenerFactory extends Factory { AdClickedListenerFactory(Object... in) { super(in); } }
class AdClickedListenersFactory extends Factory { AdClickedListenersFactory(Object... in) { super(in); } }
class AdClickedMonitorListenerFactory extends Factory { AdClickedMonitorListenerFactory(Object... in) { super(in); } }
class AdClickedSignalListenersFactory extends Factory { AdClickedSignalListenersFactory(Object... in) { super(in); } }
class AdClosedListenersFactory extends Factory { AdClosedListenersFactory(Object... in) { super(in); } }
class AdClosedSignalListenersFactory extends Factory { AdClosedSignalListenersFactory(Object... in) { super(in); } }
class AdConfigurationFactory extends Factory { AdConfigurationFactory(Object... in) { super(in); } }
class AdContextFactory extends Factory { AdContextFactory(Object... in) { super(in); } }
class AdContextSignalFactory extends Factory { AdContextSignalFactory(Object... in) { super(in); } }
class AdData extends Product { AdData(Object... in) { super(in); } }
class AdEventEmitterFactory extends Factory { AdEventEmitterFactory(Object... in) { super(in); } }
class AdEventListenersFactory extends Factory { AdEventListenersFactory(Object... in) { super(in); } }
class AdFailedListenerFactory extends Factory { AdFailedListenerFactory(Object... in) { super(in); } }
class AdFailedListenersFactory extends Factory { AdFailedListenersFactory(Object... in) { super(in); } }
class AdFailedMonitorListenerFactory extends Factory { AdFailedMonitorListenerFactory(Object... in) { super(in); } }
class AdFailedReporterFactory extends Factory { AdFailedReporterFactory(Object... in) { super(in); } }
class AdFormatFactory extends Factory { AdFormatFactory(Object... in) { super(in); } }
class AdIdFetcherFactories extends Factory { AdIdFetcherFactories(Object... in) { super(in); } static AdIdFetcherFactories create() { return new AdIdFetcherFactories(); } }
class AdIdInfoFactory extends Factory { AdIdInfoFactory(Object... in) { super(in); } }
class AdImpressionListenersFactory extends Factory { AdImpressionListenersFactory(Object... in) { super(in); } }
class AdLeftApplicationListenersFactory extends Factory { AdLeftApplicationListenersFactory(Object... in) { super(in); } }
class AdListenerFactory extends Factory { AdListenerFactory(Object... in) { super(in); } }
class AdLoadedListenerFactory extends Factory { AdLoadedListenerFactory(Object... in) { super(in); } }
class AdLoadedListenersFactory extends Factory { AdLoadedListenersFactory(Object... in) { super(in); } }
class AdLoadedSignalListenersFactory extends Factory { AdLoadedSignalListenersFactory(Object... in) { super(in); } }
class AdLoaderFactory extends Factory { AdLoaderFactory(Object... in) { super(in); } }
class AdMetadataEmitterFactory extends Factory { AdMetadataEmitterFactory(Object... in) { super(in); } }
class AdMetadataListenersFactory extends Factory { AdMetadataListenersFactory(Object... in) { super(in); } }
class AdMetadataSignalListenersFactory extends Factory { AdMetadataSignalListenersFactory(Object... in) { super(in); } }
class AdModule extends Product { AdModule(Object... in) { super(in); } }
class AdMonitorFactory extends Factory { AdMonitorFactory(Object... in) { super(in); } }
class AdOpenedListenerFactory extends Factory { AdOpenedListenerFactory(Object... in) { super(in); } }
class AdOpenedListenersFactory extends Factory { AdOpenedListenersFactory(Object... in) { super(in); } }
class AdOpenedMonitorListenerFactory extends Factory { AdOpenedMonitorListenerFactory(Object... in) { super(in); } }
class AdOpenedSignalListenersFactory extends Factory { AdOpenedSignalListenersFactory(Object... in) { super(in); } }
class AdRequestBuilderFactory extends Factory { AdRequestBuilderFactory(Object... in) { super(in); } }
class AdRequestInfoFactory extends Factory { AdRequestInfoFactory(Object... in) { super(in); } }
class AdRequestSignalFactory extends Factory { AdRequestSignalFactory(Object... in) { super(in); } }
class AdResponseLoaderFactory extends Factory { AdResponseLoaderFactory(Object... in) { super(in); } }
class AdResponseParserFactory extends Factory { AdResponseParserFactory(Object... in) { super(in); } }
class AdResponseProcessorFactory extends Factory { AdResponseProcessorFactory(Object... in) { super(in); } }
class AdSettingsFactory extends Factory { AdSettingsFactory(Object... in) { super(in); } }
class AdSettingsHolderFactory extends Factory { AdSettingsHolderFactory(Object... in) { super(in); } }
class AdSizeFactory extends Factory { AdSizeFactory(Object... in) { super(in); } }
class AdSizeInfoFactory extends Factory { AdSizeInfoFactory(Object... in) { super(in); } }
class AdSizeSignalFactory extends Factory { AdSizeSignalFactory(Object... in) { super(in); } }
class AdUnitFactory extends Factory { AdUnitFactory(Object... in) { super(in); } }
class AdUnitSignalFactory extends Factory { AdUnitSignalFactory(Object... in) { super(in); } }
class AdapterVersionSignalFactory extends Factory { AdapterVersionSignalFactory(Object... in) { super(in); } }
class AdvertisingSignalFactory extends Factory { AdvertisingSignalFactory(Object... in) { super(in); } }
class AnalyticsReporterFactory extends Factory { AnalyticsReporterFactory(Object... in) { super(in); } }
class AppEventDispatcherFactory extends Factory { AppEventDispatcherFactory(Object... in) { super(in); } }
class AppEventHandlerFactory extends Factory { AppEventHandlerFactory(Object... in) { super(in); } }
class AppEventListenerFactory extends Factory { AppEventListenerFactory(Object... in) { super(in); } }
class AppEventListenersFactory extends Factory { AppEventListenersFactory(Object... in) { super(in); } }
class AppEventModule extends Product { AppEventModule(Object... in) { super(in); } }
class AppEventSignalListenersFactory extends Factory { AppEventSignalListenersFactory(Object... in) { super(in); } }
class AppInfoSignalFactory extends Factory { AppInfoSignalFactory(Object... in) { super(in); } }
class AppSetIdFetcherFactories extends Factory { AppSetIdFetcherFactories(Object... in) { super(in); } static AppSetIdFetcherFactories create() { return new AppSetIdFetcherFactories(); } }
class AppSetSignalFactory extends Factory { AppSetSignalFactory(Object... in) { super(in); } }
class AppVersionSignalFactory extends Factory { AppVersionSignalFactory(Object... in) { super(in); } }
class AudioSignalFactory extends Factory { AudioSignalFactory(Object... in) { super(in); } }
class BannerRenderData extends Product { BannerRenderData(Object... in) { super(in); } }
class BannerRenderer extends Product { BannerRenderer(Object... in) { super(in); } }
class BannerRendererFactory extends Factory { BannerRendererFactory(Object... in) { super(in); } @Override public Object get() { return new BannerRenderer(inputs); } }
class BannerRendererSessionImpl extends Product implements BannerRendererSession { BannerRendererSessionImpl(Object... in) { super(in); } }
class BatterySignalFactory extends Factory { BatterySignalFactory(Object... in) { super(in); } }
class BrowserSignalFactory extends Factory { BrowserSignalFactory(Object... in) { super(in); } }
class BuildSignalFactory extends Factory { BuildSignalFactory(Object... in) { super(in); } }
class CacheClientFactory extends Factory { CacheClientFactory(Object... in) { super(in); } }
class CacheLoaderFactory extends Factory { CacheLoaderFactory(Object... in) { super(in); } }
class CacheStoreFactory extends Factory { CacheStoreFactory(Object... in) { super(in); } }
class CachedSignalSourcesFactory extends Factory { CachedSignalSourcesFactory(Object... in) { super(in); } }
class ClickEmitterFactory extends Factory { ClickEmitterFactory(Object... in) { super(in); } }
class ClickListenerFactory extends Factory { ClickListenerFactory(Object... in) { super(in); } }
class ClickMonitorListenerFactory extends Factory { ClickMonitorListenerFactory(Object... in) { super(in); } }
class ComponentMonitorFactory extends Factory { ComponentMonitorFactory(Object... in) { super(in); } }
class ComponentMonitorListenersFactory extends Factory { ComponentMonitorListenersFactory(Object... in) { super(in); } }
class ComponentOptions extends Product { ComponentOptions(Object... in) { super(in); } }
class ConnectivitySignalFactory extends Factory { ConnectivitySignalFactory(Object... in) { super(in); } }
class ConsentSignalFactory extends Factory { ConsentSignalFactory(Object... in) { super(in); } }
class ContentUrlOptedOutSettingFactory extends Factory { ContentUrlOptedOutSettingFactory(Object... in) { super(in); } }
class ContentVerticalOptedOutSettingFactory extends Factory { ContentVerticalOptedOutSettingFactory(Object... in) { super(in); } }
class CustomBannerRendererFactory extends Factory { CustomBannerRendererFactory(Object... in) { super(in); } }
class CustomRenderer extends Product { CustomRenderer(Object... in) { super(in); } }
class CustomRendererConfigFactory extends Factory { CustomRendererConfigFactory(Object... in) { super(in); } }
class CustomRendererFactory extends Factory { CustomRendererFactory(Object... in) { super(in); } @Override public Object get() { return new CustomRenderer(inputs); } }
class CustomRendererModule extends Product { CustomRendererModule(Object... in) { super(in); } }
class CustomRendererOptionsFactory extends Factory { CustomRendererOptionsFactory(Object... in) { super(in); } }
class DebugModeSignalFactory extends Factory { DebugModeSignalFactory(Object... in) { super(in); } }
class DebugSignalFactory extends Factory { DebugSignalFactory(Object... in) { super(in); } }
class DebugStateFactory extends Factory { DebugStateFactory(Object... in) { super(in); } }
class DestroyEmitterFactory extends Factory { DestroyEmitterFactory(Object... in) { super(in); } }
class DestroyListenersFactory extends Factory { DestroyListenersFactory(Object... in) { super(in); } }
class DeviceInfoFactory extends Factory { DeviceInfoFactory(Object... in) { super(in); } }
class DeviceSignalFactory extends Factory { DeviceSignalFactory(Object... in) { super(in); } }
class DisplayConfigFactory extends Factory { DisplayConfigFactory(Object... in) { super(in); } }
class DisplayInfoFactory extends Factory { DisplayInfoFactory(Object... in) { super(in); } }
class DisplaySignalFactory extends Factory { DisplaySignalFactory(Object... in) { super(in); } }
class EventDispatcherFactory extends Factory { EventDispatcherFactory(Object... in) { super(in); } }
class EventModule extends Product { EventModule(Object... in) { super(in); } }
class EventQueueFactory extends Factory { EventQueueFactory(Object... in) { super(in); } static EventQueueFactory create() { return new EventQueueFactory(); } }
class ExecutorFactory extends Factory { ExecutorFactory(Object... in) { super(in); } static ExecutorFactory create() { return new ExecutorFactory(); } }
class FilteredRequestTrackerFactory extends Factory { FilteredRequestTrackerFactory(Object... in) { super(in); } }
class FilteredTimerFactory extends Factory { FilteredTimerFactory(Object... in) { super(in); } }
class FirstClickListenersFactory extends Factory { FirstClickListenersFactory(Object... in) { super(in); } }
class FirstPartyBannerRendererFactory extends Factory { FirstPartyBannerRendererFactory(Object... in) { super(in); } }
class FirstPartyConfigFactories extends Factory { FirstPartyConfigFactories(Object... in) { super(in); } static FirstPartyConfigFactories create() { return new FirstPartyConfigFactories(); } }
class FirstPartyDelayBannerRendererFactory extends Factory { FirstPartyDelayBannerRendererFactory(Object... in) { super(in); } }
class FirstPartyLoaderFactory extends Factory { FirstPartyLoaderFactory(Object... in) { super(in); } }
class FirstPartyRendererHelperFactory extends Factory { FirstPartyRendererHelperFactory(Object... in) { super(in); } }
class FormatSignalFactory extends Factory { FormatSignalFactory(Object... in) { super(in); } }
class ImpressionEmitterFactory extends Factory { ImpressionEmitterFactory(Object... in) { super(in); } }
class ImpressionEventListener extends Product { ImpressionEventListener(Object... in) { super(in); } }
class ImpressionListenerFactory extends Factory { ImpressionListenerFactory(Object... in) { super(in); } }
class ImpressionListenersFactory extends Factory { ImpressionListenersFactory(Object... in) { super(in); } }
class ImpressionMonitorListenerFactory extends Factory { ImpressionMonitorListenerFactory(Object... in) { super(in); } }
class ImpressionReporterFactory extends Factory { ImpressionReporterFactory(Object... in) { super(in); } }
class ImpressionSignalListenersFactory extends Factory { ImpressionSignalListenersFactory(Object... in) { super(in); } }
class ImpressionTracker extends Product { ImpressionTracker(Object... in) { super(in); } }
class ImpressionTrackerFactory extends Factory { ImpressionTrackerFactory(Object... in) { super(in); } @Override public Object get() { return new ImpressionTracker(inputs); } }
class ImpressionTrackerListenerFactory extends Factory { ImpressionTrackerListenerFactory(Object... in) { super(in); } }
class LatencyFilterFactory extends Factory { LatencyFilterFactory(Object... in) { super(in); } static LatencyFilterFactory create() { return new LatencyFilterFactory(); } }
class LatencyReporterFactory extends Factory { LatencyReporterFactory(Object... in) { super(in); } }
class ListenerModule extends Product { ListenerModule(Object... in) { super(in); } }
class ListeningExecutor extends Product { ListeningExecutor(Object... in) { super(in); } }
class LoadCallback extends Product { LoadCallback(Object... in) { super(in); } }
class LoadCallbackSignalFactory extends Factory { LoadCallbackSignalFactory(Object... in) { super(in); } }
class LoadStateFactory extends Factory { LoadStateFactory(Object... in) { super(in); } static LoadStateFactory create() { return new LoadStateFactory(); } }
class LocaleSignalFactory extends Factory { LocaleSignalFactory(Object... in) { super(in); } }
class MediationAdapterListenersFactory extends Factory { MediationAdapterListenersFactory(Object... in) { super(in); } }
class MediationConfigFactory extends Factory { MediationConfigFactory(Object... in) { super(in); } }
class MediationConfigSignalFactory extends Factory { MediationConfigSignalFactory(Object... in) { super(in); } }
class MediationListenersFactory extends Factory { MediationListenersFactory(Object... in) { super(in); } }
class MediationModule extends Product { MediationModule(Object... in) { super(in); } }
class MediationSignalFactory extends Factory { MediationSignalFactory(Object... in) { super(in); } }
class MemorySignalFactory extends Factory { MemorySignalFactory(Object... in) { super(in); } }
class MonitorCallbackFactory extends Factory { MonitorCallbackFactory(Object... in) { super(in); } }
class MonitorCallbackListenerFactory extends Factory { MonitorCallbackListenerFactory(Object... in) { super(in); } }
class MonitorSettingsFactory extends Factory { MonitorSettingsFactory(Object... in) { super(in); } static MonitorSettingsFactory create() { return new MonitorSettingsFactory(); } }
class NativeRenderer extends Product { NativeRenderer(Object... in) { super(in); } }
class NativeRendererFactory extends Factory { NativeRendererFactory(Object... in) { super(in); } @Override public Object get() { return new NativeRenderer(inputs); } }
class NetworkAdapterFactory extends Factory { NetworkAdapterFactory(Object... in) { super(in); } }
class NetworkClientFactory extends Factory { NetworkClientFactory(Object... in) { super(in); } }
class NetworkContextFactory extends Factory { NetworkContextFactory(Object... in) { super(in); } }
class NetworkImpressionListenerFactory extends Factory { NetworkImpressionListenerFactory(Object... in) { super(in); } }
class NetworkInfoFactory extends Factory { NetworkInfoFactory(Object... in) { super(in); } }
class NetworkLoaderFactory extends Factory { NetworkLoaderFactory(Object... in) { super(in); } }
class NetworkMonitorFactory extends Factory { NetworkMonitorFactory(Object... in) { super(in); } }
class NetworkRenderer extends Product { NetworkRenderer(Object... in) { super(in); } }
class NetworkRendererFactory extends Factory { NetworkRendererFactory(Object... in) { super(in); } @Override public Object get() { return new NetworkRenderer(inputs); } }
class NetworkRequestFactory extends Factory { NetworkRequestFactory(Object... in) { super(in); } }
class OptionsModule extends Product { OptionsModule(Object... in) { super(in); } }
class PackageSignalFactory extends Factory { PackageSignalFactory(Object... in) { super(in); } }
class PaidEventListenersFactory extends Factory { PaidEventListenersFactory(Object... in) { super(in); } }
class PauseListenersFactory extends Factory { PauseListenersFactory(Object... in) { super(in); } }
class PermissionSignalFactory extends Factory { PermissionSignalFactory(Object... in) { super(in); } }
class PositionListenersFactory extends Factory { PositionListenersFactory(Object... in) { super(in); } }
class PrefetchClientFactory extends Factory { PrefetchClientFactory(Object... in) { super(in); } }
class PrefetchLoaderFactory extends Factory { PrefetchLoaderFactory(Object... in) { super(in); } }
class PrefetchSignalFactory extends Factory { PrefetchSignalFactory(Object... in) { super(in); } }
class PrefetchStoreFactory extends Factory { PrefetchStoreFactory(Object... in) { super(in); } }
class PreloadCacheFactory extends Factory { PreloadCacheFactory(Object... in) { super(in); } static PreloadCacheFactory create() { return new PreloadCacheFactory(); } }
class PreloadConfigFactory extends Factory { PreloadConfigFactory(Object... in) { super(in); } }
class PreloadListenerFactory extends Factory { PreloadListenerFactory(Object... in) { super(in); } }
class PreloadLoaderFactory extends Factory { PreloadLoaderFactory(Object... in) { super(in); } }
class PreloadManagerFactory extends Factory { PreloadManagerFactory(Object... in) { super(in); } }
class PreloadSettingsFactory extends Factory { PreloadSettingsFactory(Object... in) { super(in); } }
class PreloadStoreFactory extends Factory { PreloadStoreFactory(Object... in) { super(in); } }
class PreloaderFactory extends Factory { PreloaderFactory(Object... in) { super(in); } }
class PreloaderFailureListenerFactory extends Factory { PreloaderFailureListenerFactory(Object... in) { super(in); } }
class PreloaderListenerFactory extends Factory { PreloaderListenerFactory(Object... in) { super(in); } }
class PublisherCallback extends Product { PublisherCallback(Object... in) { super(in); } }
class PublisherCallbackSignalFactory extends Factory { PublisherCallbackSignalFactory(Object... in) { super(in); } }
class PublisherConfigFactory extends Factory { PublisherConfigFactory(Object... in) { super(in); } }
class PublisherConfigModule extends Product { PublisherConfigModule(Object... in) { super(in); } }
class PublisherConfigSignalFactory extends Factory { PublisherConfigSignalFactory(Object... in) { super(in); } }
class RecursiveBannerRendererFactory extends Factory { RecursiveBannerRendererFactory(Object... in) { super(in); } }
class RecursiveRendererSwitcherFactory extends Factory { RecursiveRendererSwitcherFactory(Object... in) { super(in); } }
class RenderData extends Product { RenderData(Object... in) { super(in); } }
class RenderTimerFactory extends Factory { RenderTimerFactory(Object... in) { super(in); } static RenderTimerFactory create() { return new RenderTimerFactory(); } }
class RendererComponentFactory extends Factory { RendererComponentFactory(Object... in) { super(in); } static RendererComponentFactory create() { return new RendererComponentFactory(); } }
class RendererConfigFactory extends Factory { RendererConfigFactory(Object... in) { super(in); } }
class RendererImpressionListenerFactory extends Factory { RendererImpressionListenerFactory(Object... in) { super(in); } }
class RendererPolicyFactory extends Factory { RendererPolicyFactory(Object... in) { super(in); } }
class RendererSessionImpl extends Product implements RendererSession { RendererSessionImpl(Object... in) { super(in); } }
class RendererSwitchConditionFactory extends Factory { RendererSwitchConditionFactory(Object... in) { super(in); } }
class RequestConfigFactory extends Factory { RequestConfigFactory(Object... in) { super(in); } }
class RequestFlagsFactory extends Factory { RequestFlagsFactory(Object... in) { super(in); } static RequestFlagsFactory create() { return new RequestFlagsFactory(); } }
class RequestFlagsSignalFactory extends Factory { RequestFlagsSignalFactory(Object... in) { super(in); } }
class RequestListenerFactory extends Factory { RequestListenerFactory(Object... in) { super(in); } }
class RequestParamsSignalFactory extends Factory { RequestParamsSignalFactory(Object... in) { super(in); } }
class RequestReporterFactory extends Factory { RequestReporterFactory(Object... in) { super(in); } }
class RequestSizeFilterFactory extends Factory { RequestSizeFilterFactory(Object... in) { super(in); } static RequestSizeFilterFactory create() { return new RequestSizeFilterFactory(); } }
class RequestTimeFilterFactory extends Factory { RequestTimeFilterFactory(Object... in) { super(in); } static RequestTimeFilterFactory create() { return new RequestTimeFilterFactory(); } }
class RequestTimingSignalFactory extends Factory { RequestTimingSignalFactory(Object... in) { super(in); } }
class RequestTrackerFactory extends Factory { RequestTrackerFactory(Object... in) { super(in); } }
class RequestTrackerListenerFactory extends Factory { RequestTrackerListenerFactory(Object... in) { super(in); } }
class ResumeListenersFactory extends Factory { ResumeListenersFactory(Object... in) { super(in); } }
class RewardListenersFactory extends Factory { RewardListenersFactory(Object... in) { super(in); } }
class RtbAdapterFactory extends Factory { RtbAdapterFactory(Object... in) { super(in); } }
class RtbBannerRendererFactory extends Factory { RtbBannerRendererFactory(Object... in) { super(in); } }
class ScreenSignalFactory extends Factory { ScreenSignalFactory(Object... in) { super(in); } }
class SdkConfigSignalFactory extends Factory { SdkConfigSignalFactory(Object... in) { super(in); } }
class SessionTimingSignalFactory extends Factory { SessionTimingSignalFactory(Object... in) { super(in); } }
class SetAppMeasurementConsentConfigFactory extends Factory { SetAppMeasurementConsentConfigFactory(Object... in) { super(in); } }
class SetAppMeasurementNpaFactory extends Factory { SetAppMeasurementNpaFactory(Object... in) { super(in); } }
class SetCookieFactory extends Factory { SetCookieFactory(Object... in) { super(in); } }
class SetInspectorGestureFactory extends Factory { SetInspectorGestureFactory(Object... in) { super(in); } }
class SetPolicyViolationsFactory extends Factory { SetPolicyViolationsFactory(Object... in) { super(in); } }
class SetRenderInBrowserFactory extends Factory { SetRenderInBrowserFactory(Object... in) { super(in); } }
class SetTestModeFactory extends Factory { SetTestModeFactory(Object... in) { super(in); } }
class SettingsApplierFactory extends Factory { SettingsApplierFactory(Object... in) { super(in); } }
class ShowListenersFactory extends Factory { ShowListenersFactory(Object... in) { super(in); } }
class SignalCacheFactory extends Factory { SignalCacheFactory(Object... in) { super(in); } }
class SignalCollector extends Product { SignalCollector(Object... in) { super(in); } }
class SignalCollectorEventListenersFactory extends Factory { SignalCollectorEventListenersFactory(Object... in) { super(in); } }
class SignalCollectorFactory extends Factory { SignalCollectorFactory(Object... in) { super(in); } @Override public Object get() { return new SignalCollector(inputs); } }
class SignalCollectorListenersFactory extends Factory { SignalCollectorListenersFactory(Object... in) { super(in); } }
class SignalGeneratorFactory extends Factory { SignalGeneratorFactory(Object... in) { super(in); } }
class SignalListenerModule extends Product { SignalListenerModule(Object... in) { super(in); } static Set<Object> provideSignalListeners(Object... in) { return Set.of(new Product(in)); } }
class SignalsComponentFactory extends Factory { SignalsComponentFactory(Object... in) { super(in); } static SignalsComponentFactory create() { return new SignalsComponentFactory(); } }
class ThirdPartyBannerRendererFactory extends Factory { ThirdPartyBannerRendererFactory(Object... in) { super(in); } }
class ThirdPartyRendererHelperFactory extends Factory { ThirdPartyRendererHelperFactory(Object... in) { super(in); } }
class TimeZoneSignalFactory extends Factory { TimeZoneSignalFactory(Object... in) { super(in); } }
class TrackedClickListenerFactory extends Factory { TrackedClickListenerFactory(Object... in) { super(in); } }
class TrackedImpressionListenerFactory extends Factory { TrackedImpressionListenerFactory(Object... in) { super(in); } }
class TrackingListenerSetFactory extends Factory { TrackingListenerSetFactory(Object... in) { super(in); } }
class VideoListenersFactory extends Factory { VideoListenersFactory(Object... in) { super(in); } }
class ViewabilityFactory extends Factory { ViewabilityFactory(Object... in) { super(in); } }
class ViewabilityTrackerFactory extends Factory { ViewabilityTrackerFactory(Object... in) { super(in); } }
class VisibilityListenersFactory extends Factory { VisibilityListenersFactory(Object... in) { super(in); } }
class WebViewListenerFactory extends Factory { WebViewListenerFactory(Object... in) { super(in); } }
class WebViewModule extends Product { WebViewModule(Object... in) { super(in); } }
class WebViewSettingsFactory extends Factory { WebViewSettingsFactory(Object... in) { super(in); } }

class ParentComponent extends Bindings {
    ParentComponent(Context context) {
        bind("context", () -> context);
    }

    static Provider activityTracker(ParentComponent m) { return m.bind("activityTracker"); }
    static Provider adIdInfo(ParentComponent m) { return m.bind("adIdInfo"); }
    static Provider adLoaderConfig(ParentComponent m) { return m.bind("adLoaderConfig"); }
    static Provider adSettings(ParentComponent m) { return m.bind("adSettings"); }
    static Provider adapterVersions(ParentComponent m) { return m.bind("adapterVersions"); }
    static Provider appSetId(ParentComponent m) { return m.bind("appSetId"); }
    static Provider applicationInfo(ParentComponent m) { return m.bind("applicationInfo"); }
    static Provider audioManager(ParentComponent m) { return m.bind("audioManager"); }
    static Provider clock(ParentComponent m) { return m.bind("clock"); }
    static Provider connectivityManager(ParentComponent m) { return m.bind("connectivityManager"); }
    static Provider consentInfo(ParentComponent m) { return m.bind("consentInfo"); }
    static Provider context(ParentComponent m) { return m.bind("context"); }
    static Provider cookieManager(ParentComponent m) { return m.bind("cookieManager"); }
    static Provider debugSettings(ParentComponent m) { return m.bind("debugSettings"); }
    static Provider deviceId(ParentComponent m) { return m.bind("deviceId"); }
    static Provider displayMetrics(ParentComponent m) { return m.bind("displayMetrics"); }
    static Provider eventLogger(ParentComponent m) { return m.bind("eventLogger"); }
    static Provider flags(ParentComponent m) { return m.bind("flags"); }
    static Provider gmsVersion(ParentComponent m) { return m.bind("gmsVersion"); }
    static Provider httpClient(ParentComponent m) { return m.bind("httpClient"); }
    static Provider locale(ParentComponent m) { return m.bind("locale"); }
    static Provider mainHandler(ParentComponent m) { return m.bind("mainHandler"); }
    static Provider measurementNpa(ParentComponent m) { return m.bind("measurementNpa"); }
    static Provider networkConfig(ParentComponent m) { return m.bind("networkConfig"); }
    static Provider packageManager(ParentComponent m) { return m.bind("packageManager"); }
    static Provider preferences(ParentComponent m) { return m.bind("preferences"); }
    static Provider random(ParentComponent m) { return m.bind("random"); }
    static Provider renderInBrowser(ParentComponent m) { return m.bind("renderInBrowser"); }
    static Provider requestTimeout(ParentComponent m) { return m.bind("requestTimeout"); }
    static Provider scheduler(ParentComponent m) { return m.bind("scheduler"); }
    static Provider screenInfo(ParentComponent m) { return m.bind("screenInfo"); }
    static Provider sdkVersion(ParentComponent m) { return m.bind("sdkVersion"); }
    static Provider sharedAppSignalSource(ParentComponent m) { return m.bind("sharedAppSignalSource"); }
    static Provider sharedDeviceSignalSource(ParentComponent m) { return m.bind("sharedDeviceSignalSource"); }
    static Provider signalSettings(ParentComponent m) { return m.bind("signalSettings"); }
    static Provider storage(ParentComponent m) { return m.bind("storage"); }
    static Provider thirdPartyConfig(ParentComponent m) { return m.bind("thirdPartyConfig"); }
    static Provider threadPool(ParentComponent m) { return m.bind("threadPool"); }
    static Provider timeZone(ParentComponent m) { return m.bind("timeZone"); }
    static Provider userAgent(ParentComponent m) { return m.bind("userAgent"); }
    static Provider webViewFactory(ParentComponent m) { return m.bind("webViewFactory"); }
    static Provider workerThread(ParentComponent m) { return m.bind("workerThread"); }
}

abstract class AdComponent extends Bindings {
    final RegistrySource registrySource = new RegistrySource();
    final SinkProvider sinkProvider = new SinkProvider();

    abstract RendererSession createRendererSession(AdData adData, RenderData renderData);

    abstract BannerRendererSession createRendererSessionForBanner(AdData adData, BannerRenderData renderData);

    abstract BannerRenderer getBannerRenderer();

    abstract NativeRenderer getNativeRenderer();

    abstract CustomRenderer getCustomRenderer();

    abstract NetworkRenderer getNetworkRenderer();

    static RegistrySource getRegistrySource(AdServiceComponent c) { return c.registrySource; }
    static SinkProvider getSinkProvider(AdServiceComponent c) { return c.sinkProvider; }
    static List<Object> getItems(AdServiceComponent c) { return List.of(new Item(c)); }
    static Provider getContext(AdServiceComponent c) { return ParentComponent.context(c.module); }
    static Provider getPolicyMap(AdServiceComponent c) { return c.bind("getPolicyMap", PolicyMap::new); }
    static Provider getSessionInfo(AdServiceComponent c) { return c.bind("getSessionInfo", SessionInfo::new); }
    static Provider getClientName(AdServiceComponent c) { return c.bind("getClientName", () -> "client"); }
    static Provider getPrimaryItem(AdServiceComponent c) { return c.bind("getPrimaryItem", Item::new); }
    static Provider getSecondaryItem(AdServiceComponent c) { return c.bind("getSecondaryItem", Item::new); }
    static Provider getTertiaryItem(AdServiceComponent c) { return c.bind("getTertiaryItem", Item::new); }
    static Provider getExtraItem(AdServiceComponent c) { return c.bind("getExtraItem", Item::new); }
    static Provider getAdExtras(AdServiceComponent m) { return m.bind("getAdExtras"); }
    static Provider getAdListener(AdServiceComponent m) { return m.bind("getAdListener"); }
    static Provider getAdListeners(AdServiceComponent m) { return m.bind("getAdListeners"); }
    static Provider getAdTracker(AdServiceComponent m) { return m.bind("getAdTracker"); }
    static Provider getAppInfo(AdServiceComponent m) { return m.bind("getAppInfo"); }
    static Provider getBannerExtras(AdServiceComponent m) { return m.bind("getBannerExtras"); }
    static Provider getBannerListener(AdServiceComponent m) { return m.bind("getBannerListener"); }
    static Provider getBannerListeners(AdServiceComponent m) { return m.bind("getBannerListeners"); }
    static Provider getBannerTracker(AdServiceComponent m) { return m.bind("getBannerTracker"); }
    static Provider getBindingExtras(AdServiceComponent m) { return m.bind("getBindingExtras"); }
    static Provider getBindingHandlers(AdServiceComponent m) { return m.bind("getBindingHandlers"); }
    static Provider getBindingListeners(AdServiceComponent m) { return m.bind("getBindingListeners"); }
    static Provider getCacheListeners(AdServiceComponent m) { return m.bind("getCacheListeners"); }
    static Provider getConfigStore(AdServiceComponent m) { return m.bind("getConfigStore"); }
    static Provider getControllerConfig(AdServiceComponent m) { return m.bind("getControllerConfig"); }
    static Provider getCookieListeners(AdServiceComponent m) { return m.bind("getCookieListeners"); }
    static Provider getDeviceInfo(AdServiceComponent m) { return m.bind("getDeviceInfo"); }
    static Provider getFinalConfig(AdServiceComponent m) { return m.bind("getFinalConfig"); }
    static Provider getHandler(AdServiceComponent m) { return m.bind("getHandler"); }
    static Provider getHeaderListeners(AdServiceComponent m) { return m.bind("getHeaderListeners"); }
    static Provider getLifecycleSource(AdServiceComponent m) { return m.bind("getLifecycleSource"); }
    static Provider getMediaListener(AdServiceComponent m) { return m.bind("getMediaListener"); }
    static Provider getMediaListeners(AdServiceComponent m) { return m.bind("getMediaListeners"); }
    static Provider getRateListeners(AdServiceComponent m) { return m.bind("getRateListeners"); }
    static Provider getRegistrarConfig(AdServiceComponent m) { return m.bind("getRegistrarConfig"); }
    static Provider getRendererExtras(AdServiceComponent m) { return m.bind("getRendererExtras"); }
    static Provider getRendererListeners(AdServiceComponent m) { return m.bind("getRendererListeners"); }
    static Provider getServiceConfig(AdServiceComponent m) { return m.bind("getServiceConfig"); }
    static Provider getSettings(AdServiceComponent m) { return m.bind("getSettings"); }
    static Provider getSinkConfig(AdServiceComponent m) { return m.bind("getSinkConfig"); }
    static Provider getSinkListeners(AdServiceComponent m) { return m.bind("getSinkListeners"); }
    static Provider getSourceExtras(AdServiceComponent m) { return m.bind("getSourceExtras"); }
    static Provider getSourceListener(AdServiceComponent m) { return m.bind("getSourceListener"); }
    static Provider getSourceListeners(AdServiceComponent m) { return m.bind("getSourceListeners"); }
    static Provider getStatusListeners(AdServiceComponent m) { return m.bind("getStatusListeners"); }
    static Provider getTrackerListeners(AdServiceComponent m) { return m.bind("getTrackerListeners"); }
    static Provider getUrlListeners(AdServiceComponent m) { return m.bind("getUrlListeners"); }
    static Provider getUserSettings(AdServiceComponent m) { return m.bind("getUserSettings"); }
}
