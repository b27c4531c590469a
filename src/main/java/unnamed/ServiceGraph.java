/*
 * Assembles an ad-service object graph from an AppModule, an AdServiceComponent, a RendererModule
 * and an ActivityModule. The constructor creates a few plain objects, then fills more than a
 * hundred Provider fields in dependency order, each factory receiving values assigned on earlier
 * lines. SetBuilders merge single and collection providers from the component with the graph's own
 * into sets that feed holder factories. The public methods read these providers on demand: getSpec
 * and getConfig return one value, createSettings, createSettingsLite and createRendererSession
 * bundle several, and createFactory and buildConfig assemble objects by hand from module getters
 * and providers.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ServiceGraph extends ServiceBase {
    public final AppModule appModule;
    public final AdServiceComponent component;
    public final EventBus eventBus;
    public final Clock clock;
    public final ActivityModule activityModule;
    public final RendererModule rendererModule;
    public final Analytics analytics;
    public final Lifecycle lifecycle;
    /**
     * Every Provider field is assigned exactly once, in the constructor; the order of those
     * assignments, not this declaration order, carries the dependencies.
     */
    public final Provider dataSourceFactory;
    public final Provider sessionProvider;
    public final Provider eventProvider;
    public final Provider configProvider;
    public final Provider storeProvider;
    public final Provider cacheProvider;
    public final Provider lookupProvider;
    public final Provider resolverProvider;
    public final Provider bindingProvider;
    public final Provider bridgeProvider;
    public final Provider requestFactory;
    public final Provider requestHandlerFactory;
    public final Provider clockProvider;
    public final Provider dispatchProvider;
    public final Provider rendererProvider;
    public final Provider jobSchedulerProvider;
    public final Provider settingsProvider;
    public final Provider dataFactory;
    public final Provider imageFactory;
    public final Provider adLoader;
    public final Provider formatFactory;
    public final Provider bundleProvider;
    public final Provider eventSource;
    public final Provider sourceSet;
    public final Provider sourceProvider;
    public final Provider renderProvider;
    public final Provider eventHandler;
    public final Provider loaderProvider;
    public final Provider queueProvider;
    public final Provider checkerProvider;
    public final Provider loaderSet;
    public final Provider bannerProvider;
    public final Provider reportProvider;
    public final Provider tokenProvider;
    public final Provider pollProvider;
    public final Provider messageProvider;
    public final Provider timerProvider;
    public final Provider pairSet;
    public final Provider trackerFactory;
    public final Provider metricsProvider;
    public final Provider monitorProvider;
    public final Provider gateProvider;
    public final Provider adSet;
    public final Provider adProvider;
    public final Provider keyProvider;
    public final Provider countProvider;
    public final Provider cacheSet;
    public final Provider dataCache;
    public final Provider signalProvider;
    public final Provider signalSet;
    public final Provider signalHolder;
    public final Provider rateProvider;
    public final Provider rateLimiter;
    public final Provider rateSet;
    public final Provider tokenSource;
    public final Provider tokenHolder;
    public final Provider loggerProvider;
    public final Provider interceptor;
    public final Provider interceptorWrap;
    public final Provider cookieProvider;
    public final Provider cookieSet;
    public final Provider cookieHolder;
    public final Provider headerSet;
    public final Provider headerProvider;
    public final Provider retryProvider;
    public final Provider retrySet;
    public final Provider retryHolder;
    public final Provider urlProvider;
    public final Provider urlBuilder;
    public final Provider urlSet;
    public final Provider urlSource;
    public final Provider deviceProvider;
    public final Provider deviceSet;
    public final Provider contextProvider;
    public final Provider prefetchProvider;
    public final Provider prefetchHolder;
    public final Provider sizeProvider;
    public final Provider sizeHolder;
    public final Provider bindings;
    public final Provider bindingHolder;
    public final Provider cacheFactory;
    public final Provider cacheWrapper;
    public final Provider mediaSet;
    public final Provider mediaSource;
    public final Provider controllerProvider;
    public final Provider mediaProvider;
    public final Provider viewProvider;
    public final Provider delegate;
    public final Provider serviceProvider;
    public final Provider launcherProvider;
    public final Provider loaderHolder;
    public final Provider mapProvider;
    public final Provider outputProvider;
    public final Provider statusProvider;
    public final Provider statusHolder;
    public final Provider statusSet;
    public final Provider listenerProvider;
    public final Provider policyProvider;
    public final Provider policyHolder;
    public final Provider sinkProvider;
    public final Provider sinkSet;
    public final Provider sinkHolder;
    public final Provider finalProvider;
    /**
     * Field initializers run before the constructor body, so self is already set while the graph
     * is being built.
     */
    public final ServiceGraph self = this;

    /**
     * Each assignment uses only fields assigned above it; because the fields are final, moving a
     * use above its assignment would not compile.
     */
    public ServiceGraph(AppModule module, AdServiceComponent component, RendererModule rendererModule, ActivityModule activityModule, ServiceModuleArgs args) {
        this.appModule = module;
        this.component = component;
        // eventBus, clock, analytics and lifecycle are plain objects made here, not providers:
        // eventBus feeds eventProvider, loggerProvider and interceptorWrap, clock feeds
        // clockProvider, lifecycle feeds policyProvider and analytics feeds policyHolder.
        this.eventBus = new EventBus();
        this.clock = new Clock();
        this.activityModule = activityModule;
        this.rendererModule = rendererModule;
        this.analytics = new Analytics();
        this.lifecycle = new Lifecycle();
        // dataSourceFactory is not wrapped in Providers.cache and is passed to many factories
        // below, among them sessionProvider, storeProvider, cacheProvider, adLoader and
        // bundleProvider.
        this.dataSourceFactory = new DataSourceFactory(rendererModule);
        this.sessionProvider = Providers.cache(new SessionBuilder(AdServiceComponent.getContext(component), this.dataSourceFactory, AppModule.getLogger(module)));
        this.eventProvider = Providers.cache(new EventHandlerFactory(this.eventBus, this.sessionProvider));
        this.configProvider = Providers.cache(new ConfigFactory(AppModule.getHttpConfig(module)));
        this.storeProvider = Providers.cache(new StoreFactory(this.dataSourceFactory));
        // cacheProvider combines the data source, the module executor, storeProvider and a
        // DefaultPolicy; lookupProvider and resolverProvider both build on it.
        this.cacheProvider = Providers.cache(new CacheFactory(this.dataSourceFactory, AppModule.getExecutor(module), this.storeProvider, DefaultPolicy.create()));
        this.lookupProvider = Providers.cache(new LookupFactory(AppModule.getIoExecutor(module), this.cacheProvider));
        this.resolverProvider = Providers.cache(new ResolverFactory(this.cacheProvider, this.configProvider, TimeSource.create()));
        // bindingProvider is shared: bridgeProvider, gateProvider and statusHolder each wrap it
        // with a fresh Ticker and storeProvider, and finalProvider and createRendererSession read
        // it too.
        this.bindingProvider = Providers.cache(new BindingFactory(this.configProvider, this.lookupProvider, AppModule.getMainExecutor(module), this.resolverProvider, AppModule.getStore(module)));
        this.bridgeProvider = Providers.cache(new BridgeFactory(this.bindingProvider, Ticker.create(), this.storeProvider));
        // requestFactory feeds requestHandlerFactory, which clockProvider pairs with the plain
        // clock; requestFactory is also passed to bundleProvider and reportProvider.
        this.requestFactory = new RequestFactory(activityModule);
        this.requestHandlerFactory = new RequestHandlerFactory(this.requestFactory);
        this.clockProvider = new ClockBinding(this.clock, this.requestHandlerFactory);
        // The two numbers count the addProvider and addCollectionProvider calls that follow, here
        // 2 single and 3 collection; every builder in this constructor matches its own adds the
        // same way.
        SetBuilder setBuilder = SetBuilders.newBuilder(2, 3);
        setBuilder.addCollectionProvider(AdServiceComponent.getRendererListeners(component));
        setBuilder.addCollectionProvider(AdServiceComponent.getRendererExtras(component));
        setBuilder.addProvider(this.eventProvider);
        setBuilder.addCollectionProvider(this.bridgeProvider);
        setBuilder.addProvider(this.clockProvider);
        // The finished set mixes eventProvider and clockProvider with collections from the
        // component and bridgeProvider, and becomes dispatchProvider, the only input of
        // rendererProvider.
        this.dispatchProvider = setBuilder.build();
        this.rendererProvider = Providers.cache(new RendererProvider(this.dispatchProvider));
        // jobSchedulerProvider is paired with the main executor by eight factories below
        // (settings, queue, message, timer, signal, rate, cookie and url); controllerProvider and
        // createFactory read it as well.
        this.jobSchedulerProvider = Providers.cache(SchedulerFactory.create());
        this.settingsProvider = Providers.cache(new SettingsFactory(this.jobSchedulerProvider, AppModule.getMainExecutor(module)));
        this.dataFactory = new DataFactory(rendererModule);
        this.imageFactory = new ImageFactory(rendererModule);
        this.adLoader = Providers.cache(new AdLoaderFactory(AppModule.getTimer(module), AppModule.getSettings(module), this.dataSourceFactory, this.imageFactory, AdServiceComponent.getConfigStore(component)));
        this.formatFactory = new FormatFactory(activityModule);
        // bundleProvider takes fourteen inputs from both modules and the component; eventSource,
        // checkerProvider, monitorProvider, urlBuilder and sizeHolder each wrap it with a fresh
        // Ticker, and buildConfig reads its value as a Handler.
        this.bundleProvider = Providers.cache(new BundleFactory(AppModule.getIoExecutor(module), Ticker.create(), AppModule.getMainExecutor(module), AppModule.getPrefs(module), this.dataFactory, this.dataSourceFactory, AdServiceComponent.getUserSettings(component), this.adLoader, this.formatFactory, this.requestFactory, AppModule.getDeviceInfo(module), AdServiceComponent.getAppInfo(component), AppModule.getAdIds(module), AdServiceComponent.getConfigStore(component)));
        this.eventSource = new EventSource(this.bundleProvider, Ticker.create());
        // setBuilder is reused. Each builder is finished by build() before setBuilder is
        // reassigned, so a later add never lands in an earlier set.
        setBuilder = SetBuilders.newBuilder(3, 2);
        setBuilder.addProvider(AdServiceComponent.getSourceListener(component));
        setBuilder.addCollectionProvider(AdServiceComponent.getSourceListeners(component));
        setBuilder.addCollectionProvider(AdServiceComponent.getSourceExtras(component));
        setBuilder.addProvider(this.settingsProvider);
        setBuilder.addProvider(this.eventSource);
        this.sourceSet = setBuilder.build();
        // sourceProvider is read later by interceptor, finalProvider and both createSettings
        // methods, which cast its value to AdWrapper.
        this.sourceProvider = Providers.cache(new SourceFactory(this.sourceSet));
        // renderProvider and eventHandler share the IO executor, network, dataFactory,
        // dataSourceFactory and timer; loaderProvider, pollProvider, retryProvider and
        // deviceProvider each combine the two with a fresh Ticker.
        this.renderProvider = Providers.cache(new RenderFactory(AppModule.getIoExecutor(module), AppModule.getNetwork(module), AppModule.getCrypto(module), this.dataFactory, this.dataSourceFactory, AppModule.getTimer(module)));
        this.eventHandler = Providers.cache(new EventDispatch(AppModule.getIoExecutor(module), AppModule.getNetwork(module), this.dataFactory, this.dataSourceFactory, AppModule.getTimer(module), AppModule.getAppInfo(module), AdServiceComponent.getDeviceInfo(component)));
        this.loaderProvider = Providers.cache(new LoaderFactory(this.renderProvider, Ticker.create(), this.eventHandler));
        this.queueProvider = Providers.cache(new QueueFactory(this.jobSchedulerProvider, AppModule.getMainExecutor(module)));
        this.checkerProvider = new CheckerFactory(this.bundleProvider, Ticker.create());
        setBuilder = SetBuilders.newBuilder(5, 2);
        setBuilder.addProvider(AdServiceComponent.getBannerListener(component));
        setBuilder.addProvider(AdServiceComponent.getBannerTracker(component));
        setBuilder.addCollectionProvider(AdServiceComponent.getBannerListeners(component));
        setBuilder.addCollectionProvider(AdServiceComponent.getBannerExtras(component));
        setBuilder.addProvider(this.loaderProvider);
        setBuilder.addProvider(this.queueProvider);
        setBuilder.addProvider(this.checkerProvider);
        this.loaderSet = setBuilder.build();
        // bannerProvider is built from loaderSet, which mixes the component's banner providers
        // with loaderProvider, queueProvider and checkerProvider; createSettings,
        // createRendererSession and finalProvider read its value as an EngineSet.
        this.bannerProvider = Providers.cache(new BannerFactory(this.loaderSet));
        this.reportProvider = Providers.cache(new ReportFactory(AppModule.getIoExecutor(module), this.requestFactory, this.dataSourceFactory, AppModule.getExecutor(module)));
        // tokenProvider and prefetchHolder both pair activityModule with reportProvider, and
        // buildConfig also reads reportProvider directly.
        this.tokenProvider = new TokenFactory(activityModule, this.reportProvider);
        this.pollProvider = Providers.cache(new PollFactory(this.renderProvider, Ticker.create(), this.eventHandler));
        this.messageProvider = Providers.cache(new MessageFactory(this.jobSchedulerProvider, AppModule.getMainExecutor(module)));
        this.timerProvider = Providers.cache(new TimerFactory(this.jobSchedulerProvider, AppModule.getMainExecutor(module)));
        setBuilder = SetBuilders.newBuilder(1, 1);
        setBuilder.addCollectionProvider(AdServiceComponent.getTrackerListeners(component));
        setBuilder.addProvider(this.timerProvider);
        this.pairSet = setBuilder.build();
        // trackerFactory is handed to both metricsProvider and rateLimiter.
        this.trackerFactory = Providers.cache(new Tracker(this.pairSet, this.dataSourceFactory));
        this.metricsProvider = new MetricsFactory(this.trackerFactory, Ticker.create());
        this.monitorProvider = new MonitorFactory(this.bundleProvider, Ticker.create());
        this.gateProvider = Providers.cache(new GateFactory(this.bindingProvider, Ticker.create(), this.storeProvider));
        setBuilder = SetBuilders.newBuilder(7, 3);
        setBuilder.addProvider(AdServiceComponent.getAdListener(component));
        setBuilder.addProvider(AdServiceComponent.getAdTracker(component));
        setBuilder.addCollectionProvider(AdServiceComponent.getAdListeners(component));
        setBuilder.addCollectionProvider(AdServiceComponent.getAdExtras(component));
        setBuilder.addProvider(this.tokenProvider);
        setBuilder.addProvider(this.pollProvider);
        setBuilder.addProvider(this.messageProvider);
        setBuilder.addProvider(this.metricsProvider);
        setBuilder.addProvider(this.monitorProvider);
        setBuilder.addCollectionProvider(this.gateProvider);
        this.adSet = setBuilder.build();
        // adProvider, built from adSet's seven single and three collection providers, is needed by
        // tokenHolder below, so adSet must be complete before tokenHolder is built; getSpec, both
        // createSettings methods and createRendererSession read it too.
        this.adProvider = Providers.cache(new AdFactory(this.adSet));
        this.keyProvider = Providers.cache(new KeyFactory(this.dataSourceFactory, AppModule.getSettings(module)));
        this.countProvider = new CountFactory(this.keyProvider, Ticker.create());
        setBuilder = SetBuilders.newBuilder(1, 1);
        setBuilder.addCollectionProvider(AdServiceComponent.getCacheListeners(component));
        setBuilder.addProvider(this.countProvider);
        this.cacheSet = setBuilder.build();
        // dataCache wraps cacheSet; serviceProvider receives it, and createFactory and
        // createRendererSession read its value as a Loader.
        this.dataCache = Providers.cache(new CacheFactory2(this.cacheSet));
        this.signalProvider = Providers.cache(new SignalFactory(this.jobSchedulerProvider, AppModule.getMainExecutor(module)));
        setBuilder = SetBuilders.newBuilder(1, 1);
        setBuilder.addCollectionProvider(AdServiceComponent.getSignalListeners(component));
        setBuilder.addProvider(this.signalProvider);
        this.signalSet = setBuilder.build();
        // signalHolder is read as a BridgeSet by both createSettings methods and is passed to
        // finalProvider.
        this.signalHolder = Providers.cache(new SignalHolderFactory(this.signalSet));
        this.rateProvider = Providers.cache(new RateFactory(this.jobSchedulerProvider, AppModule.getMainExecutor(module)));
        this.rateLimiter = new RateLimiter(this.trackerFactory, Ticker.create());
        setBuilder = SetBuilders.newBuilder(2, 1);
        setBuilder.addCollectionProvider(AdServiceComponent.getRateListeners(component));
        setBuilder.addProvider(this.rateProvider);
        setBuilder.addProvider(this.rateLimiter);
        this.rateSet = setBuilder.build();
        this.tokenSource = Providers.cache(new TokenSource(this.rateSet));
        // tokenHolder needs adProvider and tokenSource, so it comes after both; prefetchProvider
        // and loaderHolder consume it, and buildConfig reads its value as a Dispatcher.
        this.tokenHolder = Providers.cache(new TokenHolderFactory(this.dataSourceFactory, this.adProvider, this.tokenSource));
        // loggerProvider uses the same eventBus and sessionProvider as eventProvider; its value
        // joins the bindings set and is added as an Item in buildConfig.
        this.loggerProvider = Providers.cache(new LoggerFactory(this.eventBus, this.sessionProvider));
        // interceptor reads sourceProvider and interceptorWrap adds eventBus around it; the
        // wrapper, not the interceptor, goes into cookieSet.
        this.interceptor = Providers.cache(new Interceptor(this.sourceProvider));
        this.interceptorWrap = new InterceptorWrapper(this.eventBus, this.interceptor);
        this.cookieProvider = Providers.cache(new CookieFactory(this.jobSchedulerProvider, AppModule.getMainExecutor(module)));
        setBuilder = SetBuilders.newBuilder(2, 1);
        setBuilder.addCollectionProvider(AdServiceComponent.getCookieListeners(component));
        setBuilder.addProvider(this.interceptorWrap);
        setBuilder.addProvider(this.cookieProvider);
        this.cookieSet = setBuilder.build();
        this.cookieHolder = Providers.cache(new CookieHolderFactory(this.cookieSet));
        // headerSet holds only the component's header listeners: no single provider and one
        // collection.
        setBuilder = SetBuilders.newBuilder(0, 1);
        setBuilder.addCollectionProvider(AdServiceComponent.getHeaderListeners(component));
        this.headerSet = setBuilder.build();
        this.headerProvider = Providers.cache(new HeaderFactory(this.headerSet));
        this.retryProvider = Providers.cache(new RetryFactory(this.renderProvider, Ticker.create(), this.eventHandler));
        // retrySet, and deviceSet below, each hold one graph provider and nothing from the
        // component.
        setBuilder = SetBuilders.newBuilder(1, 0);
        setBuilder.addProvider(this.retryProvider);
        this.retrySet = setBuilder.build();
        this.retryHolder = Providers.cache(new RetryHolderFactory(this.retrySet));
        this.urlProvider = Providers.cache(new UrlFactory(this.jobSchedulerProvider, AppModule.getMainExecutor(module)));
        this.urlBuilder = new UrlBuilder(this.bundleProvider, Ticker.create());
        setBuilder = SetBuilders.newBuilder(2, 1);
        setBuilder.addCollectionProvider(AdServiceComponent.getUrlListeners(component));
        setBuilder.addProvider(this.urlProvider);
        setBuilder.addProvider(this.urlBuilder);
        this.urlSet = setBuilder.build();
        this.urlSource = new UrlSource(this.urlSet);
        this.deviceProvider = Providers.cache(new DeviceFactory(this.renderProvider, Ticker.create(), this.eventHandler));
        setBuilder = SetBuilders.newBuilder(1, 0);
        setBuilder.addProvider(this.deviceProvider);
        this.deviceSet = setBuilder.build();
        // contextProvider joins urlSource and deviceSet with the module prefs; both createSettings
        // methods read its value as a DeviceHolder.
        this.contextProvider = Providers.cache(new ContextFactory(this.urlSource, this.deviceSet, Ticker.create(), AppModule.getPrefs(module)));
        this.prefetchProvider = new PrefetchFactory(activityModule, this.tokenHolder);
        this.prefetchHolder = new PrefetchHolder(activityModule, this.reportProvider);
        this.sizeProvider = new SizeFactory(activityModule, AdServiceComponent.getContext(component), AppModule.getExecutor(module), this.dataSourceFactory, AdServiceComponent.getSettings(component));
        this.sizeHolder = new SizeHolder(this.bundleProvider, Ticker.create());
        // bindings is the largest set, twelve contributions: four component single items and three
        // component collections, plus the graph's prefetch, size and logger providers; the
        // primary, secondary, tertiary and extra items also reach buildConfig directly.
        setBuilder = SetBuilders.newBuilder(8, 4);
        setBuilder.addProvider(AdServiceComponent.getPrimaryItem(component));
        setBuilder.addProvider(AdServiceComponent.getSecondaryItem(component));
        setBuilder.addProvider(AdServiceComponent.getTertiaryItem(component));
        setBuilder.addCollectionProvider(AdServiceComponent.getBindingListeners(component));
        setBuilder.addCollectionProvider(AdServiceComponent.getBindingExtras(component));
        setBuilder.addCollectionProvider(AdServiceComponent.getBindingHandlers(component));
        setBuilder.addProvider(AdServiceComponent.getExtraItem(component));
        setBuilder.addCollectionProvider(this.prefetchProvider);
        setBuilder.addProvider(this.prefetchHolder);
        setBuilder.addProvider(this.sizeProvider);
        setBuilder.addProvider(this.loggerProvider);
        setBuilder.addProvider(this.sizeHolder);
        this.bindings = setBuilder.build();
        // bindingHolder wraps bindings for controllerProvider.
        this.bindingHolder = new BindingHolder(activityModule, this.bindings);
        this.cacheFactory = new CacheFactory3(rendererModule);
        this.cacheWrapper = new CacheWrapper(this.dataSourceFactory, this.cacheFactory, AdServiceComponent.getSessionInfo(component), this.imageFactory, AdServiceComponent.getClientName(component));
        setBuilder = SetBuilders.newBuilder(1, 1);
        setBuilder.addCollectionProvider(AdServiceComponent.getMediaListeners(component));
        setBuilder.addProvider(AdServiceComponent.getMediaListener(component));
        this.mediaSet = setBuilder.build();
        this.mediaSource = new MediaSource(this.mediaSet);
        // controllerProvider draws on eight inputs, including rendererProvider, bindingHolder,
        // cacheWrapper and mediaSource, and is read only by serviceProvider.
        this.controllerProvider = new ControllerFactory(this.dataFactory, this.dataSourceFactory, this.rendererProvider, this.bindingHolder, AdServiceComponent.getControllerConfig(component), this.cacheWrapper, this.jobSchedulerProvider, this.mediaSource);
        this.mediaProvider = new MediaFactory(activityModule);
        this.viewProvider = new ViewFactory(activityModule);
        // delegate is created without a target and handed to serviceProvider; createFactory also
        // passes it through Providers.lazy.
        this.delegate = new DelegateFactory();
        this.serviceProvider = new ServiceFactory(this.controllerProvider, AdServiceComponent.getContext(component), this.mediaProvider, this.formatFactory, this.requestFactory, this.viewProvider, AdServiceComponent.getServiceConfig(component), this.dataCache, this.delegate, AppModule.getMainExecutor(module));
        this.launcherProvider = new LauncherFactory(activityModule, this.serviceProvider);
        // The service provider depends on the registrar, so the delegate is filled in after both exist.
        DelegateFactory.setDelegate(this.delegate, new Registrar(AdServiceComponent.getContext(component), AdServiceComponent.getRegistrarConfig(component), AdServiceComponent.getSettings(component), this.launcherProvider));
        this.loaderHolder = new LoaderHolder(activityModule, this.tokenHolder);
        this.mapProvider = new MapFactory(activityModule, AppModule.getIoExecutor(module), AdServiceComponent.getSettings(component));
        // outputProvider wraps mapProvider, and statusProvider adds activityModule and a Ticker on
        // top of it.
        this.outputProvider = Providers.cache(new OutputFactory(this.mapProvider));
        this.statusProvider = new StatusFactory(activityModule, this.outputProvider, Ticker.create());
        this.statusHolder = Providers.cache(new StatusHolderFactory(this.bindingProvider, Ticker.create(), this.storeProvider));
        // 1 single provider (statusProvider) and 3 collections.
        setBuilder = SetBuilders.newBuilder(1, 3);
        setBuilder.addCollectionProvider(AdServiceComponent.getStatusListeners(component));
        setBuilder.addCollectionProvider(this.loaderHolder);
        setBuilder.addProvider(this.statusProvider);
        setBuilder.addCollectionProvider(this.statusHolder);
        this.statusSet = setBuilder.build();
        // listenerProvider, built from statusSet, is what createAds returns and is also read by
        // createRendererSession and finalProvider.
        this.listenerProvider = Providers.cache(new ListenerFactory(AdServiceComponent.getContext(component), this.statusSet, this.dataSourceFactory));
        // policyProvider feeds policyHolder, and finalProvider takes both.
        this.policyProvider = Providers.cache(new PolicyFactory(this.lifecycle, AdServiceComponent.getContext(component), AppModule.getExecutor(module), this.dataSourceFactory, AppModule.getKeyStore(module)));
        this.policyHolder = Providers.cache(new PolicyHolderFactory(this.analytics, AdServiceComponent.getContext(component), this.policyProvider));
        this.sinkProvider = new SinkFactory(activityModule, AdServiceComponent.getSinkConfig(component));
        setBuilder = SetBuilders.newBuilder(1, 1);
        setBuilder.addCollectionProvider(AdServiceComponent.getSinkListeners(component));
        setBuilder.addProvider(this.sinkProvider);
        this.sinkSet = setBuilder.build();
        this.sinkHolder = Providers.cache(new SinkHolderFactory(this.sinkSet));
        // finalProvider comes last: it consumes seventeen values, many of them holders and sets
        // assembled above, and createAdsRegistry returns its value.
        this.finalProvider = Providers.cache(new FinalFactory(this.bannerProvider, this.sourceProvider, AdServiceComponent.getFinalConfig(component), this.cookieHolder, AdServiceComponent.getPolicyMap(component), AppModule.getMainExecutor(module), this.listenerProvider, this.bindingProvider, this.policyHolder, this.policyProvider, AppModule.getDeviceInfo(module), this.sinkHolder, AppModule.getTimer(module), AppModule.getSettings(module), AppModule.getCrypto(module), AppModule.getAppInfo(module), this.signalHolder));
    }

    /**
     * The cast throws ClassCastException if adProvider yields anything other than an AdSpec.
     */
    @Override
    public final AdSpec getSpec() {
        return (AdSpec) adProvider.get();
    }

    /**
     * Returns the Renderer from rendererProvider, whose single input is the dispatch set built
     * first in the constructor.
     */
    @Override
    public final Renderer getConfig() {
        return (Renderer) rendererProvider.get();
    }

    /**
     * Ten arguments: nine provider reads, one of them the component's policy map, plus
     * buildConfig(), which runs again on every call, so the AdConfig is reassembled each time.
     */
    @Override
    public final AdFactoryResult createSettings() {
        return new AdFactoryResult((EngineSet) bannerProvider.get(), (BridgeSet) signalHolder.get(), (AdSpec) adProvider.get(), (AdWrapper) sourceProvider.get(), buildConfig(), (PolicyMap) AdServiceComponent.getPolicyMap(component).get(), (TokenSet) cookieHolder.get(), (HeaderFactoryHolder) headerProvider.get(), (RetryProvider) retryHolder.get(), (DeviceHolder) contextProvider.get());
    }

    /**
     * Takes the same ten arguments in the same order as createSettings; only the result type
     * differs.
     */
    @Override
    public final AdFactoryResultLite createSettingsLite() {
        return new AdFactoryResultLite((EngineSet) bannerProvider.get(), (BridgeSet) signalHolder.get(), (AdSpec) adProvider.get(), (AdWrapper) sourceProvider.get(), buildConfig(), (PolicyMap) AdServiceComponent.getPolicyMap(component).get(), (TokenSet) cookieHolder.get(), (HeaderFactoryHolder) headerProvider.get(), (RetryProvider) retryHolder.get(), (DeviceHolder) contextProvider.get());
    }

    /**
     * Builds the ServiceHandle by calling ServiceFactory.newInstance directly with values gathered
     * here rather than reading serviceProvider; every module getter result except name, config and
     * host goes through NullChecks.checkNotNull first, as does the component's sink.
     */
    @Override
    public final ServiceHandle createFactory() {
        ReportSource reportSource = rendererModule.getReportSource();
        NullChecks.checkNotNull(reportSource);
        AdSource adSource = rendererModule.getAdSource();
        NullChecks.checkNotNull(adSource);
        Renderer renderer = (Renderer) rendererProvider.get();
        AdConfig adConfig = buildConfig();
        Registry registry = AdServiceComponent.getRegistrySource(component).getRegistry();
        // getAdSource is called a second time: the first result goes into ServiceState, this one
        // into the Launcher, and each is checked on its own.
        AdSource launchSource = rendererModule.getAdSource();
        NullChecks.checkNotNull(launchSource);
        String name = rendererModule.getName();
        SessionInfo sessionInfo = (SessionInfo) AdServiceComponent.getSessionInfo(component).get();
        Config config = rendererModule.getConfig();
        String clientName = (String) AdServiceComponent.getClientName(component).get();
        Launcher launcher = new Launcher(launchSource, name, sessionInfo, config, clientName);
        // jobSchedulerProvider's value is cast to Injector for ServiceState.
        Injector injector = (Injector) jobSchedulerProvider.get();
        // The argument 2 matches the two calls that follow, addAll of the registry sources and add
        // of the handler; buildConfig's 12 matches its twelve add and addAll calls the same way.
        Binder builder = Lists.of(2);
        builder.addAll(Sources.create(AdServiceComponent.getRegistrySource(component)));
        builder.add(AdServiceComponent.getHandler(component));
        // The built list goes through MediaSource.newInstance, and the resulting PolicyViolations
        // is the last ServiceState input.
        PolicyViolations violations = MediaSource.newInstance(builder.build());
        ServiceState state = new ServiceState(reportSource, adSource, renderer, adConfig, registry, launcher, injector, violations);
        Context context = (Context) AdServiceComponent.getContext(component).get();
        ViewSource viewSource = this.activityModule.getViewSource();
        NullChecks.checkNotNull(viewSource);
        View view = this.activityModule.getView();
        NullChecks.checkNotNull(view);
        Host host = activityModule.getHost();
        Section section = activityModule.getSection();
        NullChecks.checkNotNull(section);
        Sink sink = AdServiceComponent.getSinkProvider(component).get();
        NullChecks.checkNotNull(sink);
        // The delegate is passed wrapped by Providers.lazy, and the executor comes from
        // appModule's main-executor provider.
        return ServiceFactory.newInstance(state, context, viewSource, view, host, section, sink, (Loader) dataCache.get(), Providers.lazy(delegate), (Executor) AppModule.getMainExecutor(this.appModule).get());
    }

    /**
     * Returns listenerProvider's value as a Holder.
     */
    @Override
    public final Holder createAds() {
        return (Holder) listenerProvider.get();
    }

    /**
     * Returns finalProvider's value as an AdRegistry.
     */
    @Override
    public final AdRegistry createAdsRegistry() {
        return (AdRegistry) finalProvider.get();
    }

    /**
     * Bundles five provider values; unlike createSettings it does not call buildConfig.
     */
    @Override
    public final Handle createRendererSession() {
        return Handles.create((EngineSet) bannerProvider.get(), (AdSpec) adProvider.get(), (Loader) dataCache.get(), (Holder) listenerProvider.get(), (Builder) bindingProvider.get());
    }

    /**
     * Collects items in a fixed sequence: the three component items, the component's item set,
     * registry items, an empty set, the extra item, tokenHolder's dispatcher items,
     * reportProvider's wrapper item, a context item, the logger and the bundle handler, then hands
     * the built list to activityModule.createConfig. Several providers are read on each call, so
     * the list is rebuilt every time.
     */
    public final AdConfig buildConfig() {
        Binder builder = Lists.of(12);
        builder.add((Item) AdServiceComponent.getPrimaryItem(component).get());
        builder.add((Item) AdServiceComponent.getSecondaryItem(component).get());
        builder.add((Item) AdServiceComponent.getTertiaryItem(component).get());
        builder.addAll(AdServiceComponent.getItems(component));
        builder.addAll(AdServiceComponent.getRegistrySource(component).getRegistryItems());
        Set set = Collections.emptySet();
        NullChecks.checkNotNull(set);
        builder.addAll(set);
        builder.add((Item) AdServiceComponent.getExtraItem(component).get());
        // tokenHolder's value is cast to Dispatcher, and only its dispatcher items are added.
        Set dispatcherItems = ActivityModule.getDispatcherItems((Dispatcher) tokenHolder.get());
        NullChecks.checkNotNull(dispatcherItems);
        builder.addAll(dispatcherItems);
        builder.add(ActivityModule.getWrapperItem((Wrapper) reportProvider.get()));
        Context publisher = (Context) AdServiceComponent.getContext(component).get();
        Source source = AppModule.getSourceModule(appModule).getSource();
        NullChecks.checkNotNull(source);
        AdSource adSource = rendererModule.getAdSource();
        NullChecks.checkNotNull(adSource);
        // The context item combines the component's context, the source module's source, the
        // renderer's ad source and a lifecycle built from the component's lifecycle source.
        builder.add(ActivityModule.getContextItem(publisher, source, adSource, Lifecycles.of(AdServiceComponent.getLifecycleSource(component))));
        builder.add((Item) loggerProvider.get());
        Handler handler = (Handler) bundleProvider.get();
        ItemOption option = Flags.defaultOption;
        NullChecks.checkNotNull(option);
        // The bundle handler is wrapped into an Item with Flags.defaultOption, which is
        // null-checked like the getter results.
        builder.add(new Item(handler, option));
        return activityModule.createConfig(builder.build());
    }
}
