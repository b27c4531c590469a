/*
 * Builds one ad component's object graph out of Provider factories and serves renderers and
 * sessions from it. Values from the parent component, reached through static ParentComponent calls
 * on the module field, and the module objects given to the constructor feed factories that are
 * chained, so later providers take earlier ones as inputs. Listeners are gathered into ProviderSet
 * and ProviderMap collections that emitters, dispatchers and renderer factories take. Static
 * getters hand single providers or modules to other classes, and two static helpers build listener
 * objects on demand. The renderer getters call get() on the matching provider.
 */
package unnamed;

import java.util.Set;

/**
 * Holds the provider graph for one ad component. The graph is wired in two stages: initialize
 * assigns the non-final fields, then the constructor body assigns the final ones. The overriding
 * methods at the end only call get() on providers or pass this component into new sessions. Only
 * the constructor calls initialize.
 */
public final class AdServiceComponent extends AdComponent {
    /**
     * Set in initialize and read by the constructor body and the static getters. They are
     * non-final because Java lets a separate method such as initialize assign only non-final
     * fields.
     */
    public Provider signalsComponentProvider;
    public Provider audioSignalProvider;
    public Provider rendererComponentProvider;
    public Provider timeZoneSignalProvider;
    public Provider componentMapProvider;
    public Provider browserSignalProvider;
    public Provider componentMonitorProvider;
    public Provider appSetSignalProvider;
    public Provider componentMonitorListenersProvider;
    public Provider displayInfoProvider;
    public Provider requestFiltersProvider;
    public Provider sdkConfigSignalProvider;
    public Provider filteredRequestTrackerProvider;
    public Provider displaySignalProvider;
    public Provider latencyFiltersProvider;
    public Provider publisherCallbackProvider;
    public Provider filteredTimerProvider;
    public Provider publisherCallbackSignalProvider;
    public Provider requestTrackerListenerProvider;
    public Provider sessionTimingSignalProvider;
    public Provider signalCollectorEventListenersProvider;
    public Provider adapterVersionSignalProvider;
    public Provider preloadCacheProvider;
    public Provider debugModeSignalProvider;
    public Provider preloadStoreProvider;
    public Provider mediationConfigSignalProvider;
    public Provider preloadConfigProvider;
    public Provider formatSignalProvider;
    public Provider preloadSettingsProvider;
    public Provider appVersionSignalProvider;
    public Provider preloadManagerProvider;
    public Provider consentSignalProvider;
    public Provider preloadListenerProvider;
    public Provider packageSignalProvider;
    public Provider trackingListenersProvider;
    public Provider permissionSignalProvider;
    public Provider trackingListenerSetProvider;
    public Provider signalSourcesProvider;
    public Provider eventDispatcherProvider;
    public Provider networkRendererProvider;
    public Provider adContextProvider;
    public Provider signalGeneratorProvider;
    public Provider adSizeInfoProvider;
    public Provider adLoaderProvider;
    public Provider viewabilityProvider;
    public Provider preloadLoaderProvider;
    public Provider viewabilityTrackerProvider;
    public Provider preloaderProvider;
    public Provider signalCacheProvider;
    public Provider preloaderListenerProvider;
    public Provider cachedSignalSourcesProvider;
    public Provider customRendererListenersProvider;
    public Provider publisherConfigProvider;
    public Provider customRendererProvider;
    public Provider requestParamsSignalProvider;
    public Provider adRequestBuilderProvider;
    public Provider requestFlagsSetProvider;
    public Provider publisherConfigSignalProvider;
    public Provider adSettingsProvider;
    public Provider adSettingsHolderProvider;
    public Provider webViewSettingsProvider;
    public Provider adRequestInfoProvider;
    public Provider webViewListenerProvider;
    public Provider adRequestSignalProvider;
    public Provider deviceInfoProvider;
    public Provider appInfoSignalProvider;
    public Provider clockProvider;
    public Provider mediationSignalProvider;
    public Provider adMonitorProvider;
    public Provider deviceSignalProvider;
    public Provider loadCallbackProvider;
    public Provider localeSignalProvider;
    public Provider monitorCallbackProvider;
    public Provider adContextSignalProvider;
    public Provider monitorCallbackListenerProvider;
    public Provider requestFlagsSignalProvider;
    public Provider adConfigurationProvider;
    public Provider adUnitProvider;
    public Provider eventQueueProvider;
    public Provider adUnitSignalProvider;
    public Provider requestTrackerProvider;
    public Provider connectivitySignalProvider;
    public Provider requestReporterProvider;
    public Provider adSizeSignalProvider;
    public Provider timerProvider;
    public Provider loadCallbackSignalProvider;
    public Provider latencyReporterProvider;
    public Provider requestTimingSignalProvider;
    public Provider requestListenerProvider;
    public Provider memorySignalProvider;
    public Provider signalCollectorProvider;
    public Provider debugStateProvider;
    public Provider signalCollectorListenersProvider;
    public Provider debugSignalProvider;
    public Provider adEventListenersProvider;
    public Provider screenSignalProvider;
    public Provider impressionTrackerProvider;
    public Provider batterySignalProvider;
    public Provider impressionTrackerListenerProvider;
    public Provider buildSignalProvider;
    /**
     * Its field initializer runs before the constructor body, so self already holds this when
     * initialize runs and when the session methods pass it on.
     */
    public final AdServiceComponent self = this;
    /**
     * The argument to every ParentComponent accessor call in initialize and the constructor, such
     * as ParentComponent.context(module).
     */
    public final ParentComponent module;
    public final SignalListenerModule signalListenerModule;
    /**
     * Kept so getListenerModule, getAdModule and getMediationModule can return them; the
     * constructor also passes the same objects straight to factories.
     */
    public final ListenerModule listenerModule;
    public final AdModule adModule;
    public final MediationModule mediationModule;
    /**
     * Assigned only in the constructor body, after initialize returns, so each of these may take
     * any non-final provider as an input.
     */
    public final Provider setAppMeasurementNpaProvider;
    public final Provider npaSettersProvider;
    public final Provider setCookieProvider;
    public final Provider setRenderInBrowserProvider;
    public final Provider contentUrlOptedOutSettingProvider;
    public final Provider contentVerticalOptedOutSettingProvider;
    public final Provider setAppMeasurementConsentConfigProvider;
    public final Provider setInspectorGestureProvider;
    public final Provider setTestModeProvider;
    public final Provider setPolicyViolationsProvider;
    public final Provider settingSettersProvider;
    public final Provider settingsApplierProvider;
    public final Provider requestConfigProvider;
    public final Provider adEventEmitterProvider;
    public final Provider adResponseParserProvider;
    public final Provider adSizeProvider;
    public final Provider renderTimerProvider;
    public final Provider adResponseProcessorProvider;
    public final Provider componentProvider;
    public final Provider rtbAdapterProvider;
    public final Provider displayConfigProvider;
    public final Provider rtbBannerRendererProvider;
    public final Provider analyticsReporterProvider;
    public final Provider rendererConfigProvider;
    public final Provider firstPartyLoaderProvider;
    public final Provider appEventHandlerProvider;
    public final Provider firstPartyRendererHelperProvider;
    public final Provider firstPartyDelayBannerRendererProvider;
    public final Provider firstPartyBannerRendererProvider;
    public final Provider rendererSwitchConditionProvider;
    public final Provider adFormatProvider;
    public final Provider customRendererOptionsProvider;
    public final Provider adListenerProvider;
    public final Provider mediationConfigProvider;
    public final Provider rendererPolicyProvider;
    public final Provider recursiveBannerRendererProvider;
    public final Provider thirdPartyRendererHelperProvider;
    public final Provider thirdPartyBannerRendererProvider;
    public final Provider recursiveRendererSwitcherProvider;
    public final Provider customRendererConfigProvider;
    public final Provider customBannerRendererProvider;
    public final Provider bannerRenderersProvider;
    public final Provider bannerRendererProvider;
    public final Provider adResponseLoaderProvider;
    public final Provider clickListenerProvider;
    public final Provider clickMonitorListenerProvider;
    public final Provider clickListenersProvider;
    public final Provider clickEmitterProvider;
    public final Provider optionsProvider;
    public final Provider networkInfoProvider;
    public final Provider adIdInfoProvider;
    public final Provider advertisingSignalProvider;
    public final Provider networkRequestProvider;
    public final Provider networkContextProvider;
    public final Provider networkClientProvider;
    public final Provider networkAdapterProvider;
    public final Provider networkAdaptersProvider;
    public final Provider impressionListenerProvider;
    public final Provider impressionMonitorListenerProvider;
    public final Provider appEventDispatcherProvider;
    public final Provider appEventListenerProvider;
    public final Provider impressionReporterProvider;
    public final Provider impressionSignalListenersProvider;
    public final Provider impressionListenersProvider;
    public final Provider trackedImpressionListenerProvider;
    public final Provider networkMonitorProvider;
    public final Provider networkImpressionListenerProvider;
    public final Provider rendererImpressionListenerProvider;
    public final Provider impressionListenersSetProvider;
    public final Provider impressionEmitterProvider;
    public final Provider networkLoaderProvider;
    public final Provider cacheStoreProvider;
    public final Provider cacheClientProvider;
    public final Provider cacheLoaderProvider;
    public final Provider prefetchStoreProvider;
    public final Provider prefetchSignalProvider;
    public final Provider prefetchClientProvider;
    public final Provider prefetchLoaderProvider;
    public final Provider nativeRendererProvider;
    public final Provider adLoadedSignalListenersProvider;
    public final Provider adLoadedListenersProvider;
    public final Provider adLoadedListenerProvider;
    public final Provider adClickedSignalListenersProvider;
    public final Provider adClickedListenersProvider;
    public final Provider adClickedListenerProvider;
    public final Provider adClickedMonitorListenerProvider;
    public final Provider adOpenedSignalListenersProvider;
    public final Provider adOpenedListenersProvider;
    public final Provider adOpenedListenerProvider;
    public final Provider adOpenedMonitorListenerProvider;
    public final Provider adClosedSignalListenersProvider;
    public final Provider adClosedListenersProvider;
    public final Provider adLeftApplicationListenersProvider;
    public final Provider adFailedListenersProvider;
    public final Provider appEventListenersProvider;
    public final Provider adFailedListenerProvider;
    public final Provider adFailedMonitorListenerProvider;
    public final Provider adFailedReporterProvider;
    public final Provider preloaderFailureListenerProvider;
    public final Provider videoListenersProvider;
    public final Provider adMetadataSignalListenersProvider;
    public final Provider adMetadataListenersProvider;
    public final Provider adMetadataListenersSetProvider;
    public final Provider adMetadataEmitterProvider;
    public final Provider firstClickListenersProvider;
    public final Provider rewardListenersProvider;
    public final Provider adImpressionListenersProvider;
    public final Provider mediationListenersProvider;
    public final Provider appEventSignalListenersProvider;
    public final Provider showListenersProvider;
    public final Provider paidEventListenersProvider;
    public final Provider visibilityListenersProvider;
    public final Provider positionListenersProvider;
    public final Provider trackedClickListenerProvider;
    public final Provider mediationAdapterListenersProvider;
    public final Provider destroyListenersProvider;
    public final Provider destroyListenersSetProvider;
    public final Provider destroyEmitterProvider;
    public final Provider resumeListenersProvider;
    public final Provider pauseListenersProvider;

    /**
     * loadCallback and publisherCallback are handed to initialize, which wraps each with
     * InstanceProviders.ofNullable; the feature modules feed factories both there and in the body
     * below.
     */
    public AdServiceComponent(ParentComponent module, PublisherConfigModule publisherConfigModule, MediationModule mediationModule, EventModule eventModule, WebViewModule webViewModule, AppEventModule appEventModule, SignalListenerModule signalListenerModule, ListenerModule listenerModule, AdModule adModule, CustomRendererModule customRendererModule, RendererModule rendererModule, OptionsModule optionsModule, LoadCallback loadCallback, PublisherCallback publisherCallback, ComponentOptions componentOptions) {
        // Must come before the initialize call: initialize reads this.module in its
        // ParentComponent calls, and an unassigned final field would be read as null.
        this.module = module;
        this.signalListenerModule = signalListenerModule;
        this.listenerModule = listenerModule;
        this.adModule = adModule;
        this.mediationModule = mediationModule;
        // Every later line reads fields that this call sets, such as adContextProvider a few lines
        // down and eventQueueProvider further on. Moving any of them above this call would pass
        // null into their factories.
        initialize(publisherConfigModule, mediationModule, eventModule, webViewModule, appEventModule, signalListenerModule, listenerModule, adModule, customRendererModule, rendererModule, null, loadCallback, publisherCallback);
        // Wraps the parent's measurementNpa value. It goes into its own one-entry map, not the
        // eight-entry setter map, and SettingsApplierFactory receives the two maps as separate
        // arguments.
        this.setAppMeasurementNpaProvider = new SetAppMeasurementNpaFactory(ParentComponent.measurementNpa(module));
        // builder(1) matches the single put that follows; every map builder in this class is sized
        // to the number of puts made on it.
        ProviderMapBuilder npaSetters = ProviderMap.builder(1);
        npaSetters.put("setAppMeasurementNPA", this.setAppMeasurementNpaProvider);
        this.npaSettersProvider = npaSetters.build();
        // Reads adContextProvider, which initialize created, while the other setters read parent
        // values.
        this.setCookieProvider = new SetCookieFactory(this.adContextProvider);
        this.setRenderInBrowserProvider = new SetRenderInBrowserFactory(ParentComponent.renderInBrowser(module));
        // Of the eight setters, this is the only one wrapped in CachingProvider.of; the
        // content-vertical setter on the next line takes the same preferences input without the
        // wrapper.
        this.contentUrlOptedOutSettingProvider = CachingProvider.of(new ContentUrlOptedOutSettingFactory(ParentComponent.preferences(module)));
        this.contentVerticalOptedOutSettingProvider = new ContentVerticalOptedOutSettingFactory(ParentComponent.preferences(module));
        this.setAppMeasurementConsentConfigProvider = new SetAppMeasurementConsentConfigFactory(ParentComponent.context(module));
        this.setInspectorGestureProvider = new SetInspectorGestureFactory(ParentComponent.debugSettings(module));
        this.setTestModeProvider = new SetTestModeFactory(ParentComponent.debugSettings(module));
        this.setPolicyViolationsProvider = new SetPolicyViolationsFactory(ParentComponent.debugSettings(module));
        // Eight puts follow, matching builder(8). The keys are string names, unlike the
        // ComponentType constants that key the component map in initialize.
        ProviderMapBuilder settingSetters = ProviderMap.builder(8);
        settingSetters.put("setCookie", this.setCookieProvider);
        settingSetters.put("setRenderInBrowser", this.setRenderInBrowserProvider);
        settingSetters.put("contentUrlOptedOutSetting", this.contentUrlOptedOutSettingProvider);
        settingSetters.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOutSettingProvider);
        settingSetters.put("setAppMeasurementConsentConfig", this.setAppMeasurementConsentConfigProvider);
        settingSetters.put("setInspectorGesture", this.setInspectorGestureProvider);
        settingSetters.put("setTestMode", this.setTestModeProvider);
        settingSetters.put("setPolicyViolations", this.setPolicyViolationsProvider);
        this.settingSettersProvider = settingSetters.build();
        // Joins the one-entry NPA map and the eight-entry setter map; nativeRendererProvider is
        // its only consumer.
        this.settingsApplierProvider = new SettingsApplierFactory(this.npaSettersProvider, this.settingSettersProvider);
        // Built only from parent values (httpClient, userAgent, gmsVersion and clock), so it needs
        // nothing from initialize; adResponseParserProvider takes it next.
        this.requestConfigProvider = new RequestConfigFactory(ParentComponent.httpClient(module), ParentComponent.userAgent(module), ParentComponent.gmsVersion(module), ParentComponent.clock(module));
        // Reads eventQueueProvider from initialize, which requestTrackerProvider,
        // impressionTrackerProvider and sessionTimingSignalProvider also take, so this emitter
        // shares that queue provider with them.
        this.adEventEmitterProvider = CachingProvider.of(new AdEventEmitterFactory(this.eventQueueProvider));
        // Takes listenerModule directly plus requestConfigProvider and adEventEmitterProvider, so
        // it must stay below both. adResponseProcessorProvider and adResponseLoaderProvider then
        // take it.
        this.adResponseParserProvider = CachingProvider.of(new AdResponseParserFactory(listenerModule, ParentComponent.adSettings(module), this.requestConfigProvider, this.adEventEmitterProvider, ParentComponent.sdkVersion(module)));
        this.adSizeProvider = new AdSizeFactory(adModule);
        // RenderTimerFactory.create() takes no inputs from this component, and the timer reaches
        // only adResponseProcessorProvider.
        this.renderTimerProvider = CachingProvider.of(RenderTimerFactory.create());
        // Combines the parser with adRequestInfoProvider and adContextProvider from initialize,
        // adSizeProvider just above, and parent handler, application info, adSettings and flags
        // values. adResponseLoaderProvider consumes it and getAdResponseProcessorProvider exposes
        // it.
        this.adResponseProcessorProvider = CachingProvider.of(new AdResponseProcessorFactory(this.adResponseParserProvider, ParentComponent.mainHandler(module), this.adRequestInfoProvider, ParentComponent.applicationInfo(module), this.adContextProvider, this.adSizeProvider, this.renderTimerProvider, ParentComponent.adSettings(module), ParentComponent.flags(module)));
        // Wraps this component itself as a provider, so the RTB adapter, the first-party and
        // third-party helpers, the delay renderer and the custom banner renderer can receive it as
        // an input.
        this.componentProvider = InstanceProviders.of(this);
        // Pairs the ad context with the component provider; rtbBannerRendererProvider is its only
        // user.
        this.rtbAdapterProvider = new RtbAdapterFactory(this.adContextProvider, this.componentProvider);
        this.displayConfigProvider = new DisplayConfigFactory(this.displayInfoProvider);
        // Takes eventDispatcherProvider from initialize, the parent's workerThread, the adapter
        // above and displayConfigProvider, which wraps initialize's displayInfoProvider. It is
        // stored under the key RtbRendererBanner.
        this.rtbBannerRendererProvider = new RtbBannerRendererFactory(this.eventDispatcherProvider, ParentComponent.workerThread(module), this.rtbAdapterProvider, this.displayConfigProvider);
        // Takes networkRendererProvider from initialize plus the parent's context, scheduler and
        // threadPool. firstPartyLoaderProvider takes it next, and getAnalyticsReporterProvider
        // exposes it.
        this.analyticsReporterProvider = CachingProvider.of(new AnalyticsReporterFactory(ParentComponent.context(module), ParentComponent.scheduler(module), ParentComponent.threadPool(module), this.networkRendererProvider));
        this.rendererConfigProvider = new RendererConfigFactory(rendererModule);
        // FirstPartyConfigFactories.create() adds a config factory that needs nothing from here.
        // The loader also reads adMonitorProvider from initialize and rendererConfigProvider, so
        // it stays below that assignment.
        this.firstPartyLoaderProvider = CachingProvider.of(new FirstPartyLoaderFactory(FirstPartyConfigFactories.create(), this.adContextProvider, ParentComponent.flags(module), this.analyticsReporterProvider, ParentComponent.mainHandler(module), ParentComponent.adLoaderConfig(module), this.adMonitorProvider, this.rendererConfigProvider));
        this.appEventHandlerProvider = CachingProvider.of(new AppEventHandlerFactory(this.adContextProvider, ParentComponent.mainHandler(module), this.adConfigurationProvider));
        // Shares componentProvider, firstPartyLoaderProvider and appEventHandlerProvider. Both
        // first-party renderers below take this helper, so they must follow it.
        this.firstPartyRendererHelperProvider = new FirstPartyRendererHelperFactory(this.componentProvider, this.adContextProvider, ParentComponent.webViewFactory(module), this.firstPartyLoaderProvider, this.adConfigurationProvider, this.appEventHandlerProvider);
        // Takes customRendererProvider, the next-to-last provider initialize builds, along with
        // the helper and the parent scheduler. firstPartyBannerRendererProvider wraps this
        // renderer, so the two must keep this order.
        this.firstPartyDelayBannerRendererProvider = new FirstPartyDelayBannerRendererFactory(this.componentProvider, this.firstPartyRendererHelperProvider, this.customRendererProvider, ParentComponent.scheduler(module), ExecutorFactory.create());
        // Receives the delay renderer, the helper and adConfigurationProvider. The delay renderer
        // is also a banner map entry of its own, under FirstPartyDelayBannerRenderer.
        this.firstPartyBannerRendererProvider = new FirstPartyBannerRendererFactory(this.adConfigurationProvider, this.firstPartyDelayBannerRendererProvider, this.firstPartyRendererHelperProvider);
        // Reads only adConfigurationProvider; recursiveRendererSwitcherProvider takes it together
        // with the recursive and third-party renderers.
        this.rendererSwitchConditionProvider = new RendererSwitchConditionFactory(this.adConfigurationProvider);
        this.adFormatProvider = new AdFormatFactory(adModule);
        this.customRendererOptionsProvider = new CustomRendererOptionsFactory(customRendererModule);
        this.adListenerProvider = new AdListenerFactory(listenerModule);
        this.mediationConfigProvider = new MediationConfigFactory(mediationModule);
        this.rendererPolicyProvider = CachingProvider.of(new RendererPolicyFactory(rendererModule));
        // Gathers eight inputs: the parent eventLogger, publisherConfigProvider from initialize,
        // and the ad format, custom renderer options, ad listener, mediation config, renderer
        // config and renderer policy providers built above. Each of these must be assigned before
        // this line.
        this.recursiveBannerRendererProvider = new RecursiveBannerRendererFactory(ParentComponent.eventLogger(module), this.adFormatProvider, this.customRendererOptionsProvider, this.adListenerProvider, this.mediationConfigProvider, this.rendererConfigProvider, this.publisherConfigProvider, this.rendererPolicyProvider);
        this.thirdPartyRendererHelperProvider = new ThirdPartyRendererHelperFactory(this.adContextProvider, this.componentProvider, ParentComponent.webViewFactory(module));
        this.thirdPartyBannerRendererProvider = new ThirdPartyBannerRendererFactory(this.eventDispatcherProvider, ParentComponent.workerThread(module), ParentComponent.thirdPartyConfig(module), this.thirdPartyRendererHelperProvider);
        // Holds the switch condition, the recursive renderer and the third-party renderer, so it
        // is built after all three. Both renderers also appear as banner map entries of their own.
        this.recursiveRendererSwitcherProvider = new RecursiveRendererSwitcherFactory(this.rendererSwitchConditionProvider, this.recursiveBannerRendererProvider, this.thirdPartyBannerRendererProvider);
        this.customRendererConfigProvider = new CustomRendererConfigFactory(customRendererModule);
        // customRendererConfigProvider comes from the same customRendererModule that feeds
        // customRendererOptionsProvider. This renderer is the CustomRenderer map entry and is a
        // separate provider from customRendererProvider, which getCustomRenderer reads.
        this.customBannerRendererProvider = new CustomBannerRendererFactory(this.adContextProvider, this.componentProvider, this.eventDispatcherProvider, ParentComponent.workerThread(module), this.customRendererConfigProvider);
        // Seven string-keyed entries fill builder(7) and cover every banner renderer built above.
        // BannerRendererFactory receives only this map, so a new banner renderer has to be put
        // here for it to reach that factory.
        ProviderMapBuilder bannerRenderers = ProviderMap.builder(7);
        bannerRenderers.put("RtbRendererBanner", this.rtbBannerRendererProvider);
        bannerRenderers.put("FirstPartyRendererBanner", this.firstPartyBannerRendererProvider);
        bannerRenderers.put("RecursiveRendererSwitcher", this.recursiveRendererSwitcherProvider);
        bannerRenderers.put("ThirdPartyRendererBanner", this.thirdPartyBannerRendererProvider);
        bannerRenderers.put("FirstPartyDelayBannerRenderer", this.firstPartyDelayBannerRendererProvider);
        bannerRenderers.put("CustomRenderer", this.customBannerRendererProvider);
        bannerRenderers.put("RecursiveRendererBanner", this.recursiveBannerRendererProvider);
        this.bannerRenderersProvider = bannerRenderers.build();
        // getBannerRenderer and adResponseLoaderProvider both go through this one wrapped provider
        // rather than through the map.
        this.bannerRendererProvider = CachingProvider.of(new BannerRendererFactory(this.bannerRenderersProvider));
        // Takes eleven inputs, including bannerRendererProvider, adResponseProcessorProvider and
        // adResponseParserProvider, so it comes after all of them. nativeRendererProvider is its
        // consumer.
        this.adResponseLoaderProvider = new AdResponseLoaderFactory(ParentComponent.context(module), this.eventDispatcherProvider, this.adResponseParserProvider, this.customRendererProvider, this.adResponseProcessorProvider, ParentComponent.sdkVersion(module), this.bannerRendererProvider, ExecutorFactory.create(), ParentComponent.scheduler(module), this.adEventEmitterProvider, this.networkRendererProvider);
        // eventModule and adSettingsHolderProvider form the same input pair that the impression,
        // ad-loaded, ad-clicked, ad-opened and ad-failed listener factories take further down.
        this.clickListenerProvider = new ClickListenerFactory(eventModule, this.adSettingsHolderProvider);
        // Like the impression, ad-clicked, ad-opened and ad-failed monitor listeners, it reads
        // monitorCallbackProvider from initialize together with an executor from
        // ExecutorFactory.create().
        this.clickMonitorListenerProvider = CachingProvider.of(new ClickMonitorListenerFactory(this.monitorCallbackProvider, ExecutorFactory.create()));
        // builder(2, 0) matches two addProvider calls and no addCollectionProvider call. In every
        // ProviderSet builder in this class, the first count equals the single providers added and
        // the second the collection providers.
        ProviderSetBuilder clickListeners = ProviderSet.builder(2, 0);
        clickListeners.addProvider(this.clickListenerProvider);
        clickListeners.addProvider(this.clickMonitorListenerProvider);
        this.clickListenersProvider = clickListeners.build();
        // The emitter sees only the two-member set just built; nativeRendererProvider takes it.
        this.clickEmitterProvider = CachingProvider.of(new ClickEmitterFactory(this.clickListenersProvider));
        this.optionsProvider = InstanceProviders.ofNullable(null);
        this.networkInfoProvider = new NetworkInfoFactory(ParentComponent.context(module));
        this.adIdInfoProvider = new AdIdInfoFactory(ParentComponent.adIdInfo(module));
        // Gathers nine inputs: the parent context, webViewFactory, deviceId, storage and
        // networkConfig, an executor, the two fetcher factories, and adIdInfoProvider from the
        // line above. networkRequestProvider and networkClientProvider both take it.
        this.advertisingSignalProvider = new AdvertisingSignalFactory(ParentComponent.context(module), ParentComponent.webViewFactory(module), ExecutorFactory.create(), AdIdFetcherFactories.create(), ParentComponent.deviceId(module), this.adIdInfoProvider, ParentComponent.storage(module), AppSetIdFetcherFactories.create(), ParentComponent.networkConfig(module));
        // Built from the network info and advertising signal providers above plus parent values;
        // nativeRendererProvider consumes it.
        this.networkRequestProvider = new NetworkRequestFactory(ExecutorFactory.create(), this.networkInfoProvider, this.advertisingSignalProvider, ParentComponent.networkConfig(module), ParentComponent.context(module), ParentComponent.mainHandler(module));
        this.networkContextProvider = new NetworkContextFactory(this.adContextProvider);
        // SchedulerFactory.create() is used here and in the cache and prefetch clients, while the
        // other scheduler inputs in this class come from ParentComponent.scheduler(module).
        this.networkClientProvider = new NetworkClientFactory(SchedulerFactory.create(), ExecutorFactory.create(), this.networkContextProvider, this.advertisingSignalProvider);
        // Takes preloadCacheProvider from initialize, the same provider that PreloadManagerFactory
        // and PreloadLoaderFactory receive, plus networkRendererProvider and the client above.
        this.networkAdapterProvider = new NetworkAdapterFactory(ParentComponent.context(module), this.adConfigurationProvider, this.networkClientProvider, ExecutorFactory.create(), ParentComponent.scheduler(module), this.preloadCacheProvider, this.networkRendererProvider);
        // LazyProviderMap is used here, while the settings, banner and component maps use
        // ProviderMap. The single key "Network" matches builder(1).
        LazyProviderMapBuilder networkAdapters = LazyProviderMap.builder(1);
        networkAdapters.put("Network", this.networkAdapterProvider);
        this.networkAdaptersProvider = networkAdapters.build();
        this.impressionListenerProvider = new ImpressionListenerFactory(eventModule, this.adSettingsHolderProvider);
        this.impressionMonitorListenerProvider = CachingProvider.of(new ImpressionMonitorListenerFactory(this.monitorCallbackProvider, ExecutorFactory.create()));
        this.appEventDispatcherProvider = CachingProvider.of(new AppEventDispatcherFactory(ParentComponent.context(module), this.adConfigurationProvider, ParentComponent.mainHandler(module), ParentComponent.preferences(module), ParentComponent.locale(module), ParentComponent.networkConfig(module)));
        this.appEventListenerProvider = CachingProvider.of(new AppEventListenerFactory(appEventModule, this.appEventDispatcherProvider));
        // Has the same inputs as adFailedReporterProvider further down: requestReporterProvider
        // and latencyReporterProvider from initialize, plus an executor.
        this.impressionReporterProvider = CachingProvider.of(new ImpressionReporterFactory(this.requestReporterProvider, ExecutorFactory.create(), this.latencyReporterProvider));
        // signalListenerModule, signalCollectorProvider and an executor are the inputs of every
        // signal-listener factory in this class. The ones that join a ProviderSet are added with
        // addCollectionProvider.
        this.impressionSignalListenersProvider = new ImpressionSignalListenersFactory(signalListenerModule, this.signalCollectorProvider, ExecutorFactory.create());
        this.impressionListenersProvider = new ImpressionListenersFactory(listenerModule);
        this.trackedImpressionListenerProvider = new TrackedImpressionListenerFactory(this.impressionTrackerProvider, ExecutorFactory.create());
        // networkImpressionListenerProvider on the next line is the only consumer of this monitor.
        this.networkMonitorProvider = new NetworkMonitorFactory(ParentComponent.context(module), ParentComponent.audioManager(module));
        this.networkImpressionListenerProvider = CachingProvider.of(new NetworkImpressionListenerFactory(this.networkMonitorProvider, ExecutorFactory.create()));
        this.rendererImpressionListenerProvider = CachingProvider.of(new RendererImpressionListenerFactory(rendererModule));
        // builder(7, 2): seven addProvider calls and two addCollectionProvider calls follow,
        // interleaved.
        ProviderSetBuilder impressionListeners = ProviderSet.builder(7, 2);
        impressionListeners.addProvider(this.impressionListenerProvider);
        impressionListeners.addProvider(this.impressionMonitorListenerProvider);
        impressionListeners.addProvider(this.appEventListenerProvider);
        impressionListeners.addProvider(this.impressionReporterProvider);
        impressionListeners.addCollectionProvider(this.impressionSignalListenersProvider);
        impressionListeners.addCollectionProvider(this.impressionListenersProvider);
        impressionListeners.addProvider(this.trackedImpressionListenerProvider);
        impressionListeners.addProvider(this.networkImpressionListenerProvider);
        impressionListeners.addProvider(this.rendererImpressionListenerProvider);
        this.impressionListenersSetProvider = impressionListeners.build();
        // Not wrapped in CachingProvider.of, unlike the click, metadata and destroy emitters,
        // which are.
        this.impressionEmitterProvider = new ImpressionEmitterFactory(this.impressionListenersSetProvider);
        // Joins the adapter map with the impression emitter, so it must follow both;
        // nativeRendererProvider takes it.
        this.networkLoaderProvider = new NetworkLoaderFactory(this.networkAdaptersProvider, ExecutorFactory.create(), this.impressionEmitterProvider);
        // The cache store, client and loader form a chain in which each factory takes the one
        // before it, and the loader adds eventDispatcherProvider.
        this.cacheStoreProvider = new CacheStoreFactory(ParentComponent.context(module), ParentComponent.scheduler(module));
        this.cacheClientProvider = new CacheClientFactory(SchedulerFactory.create(), ExecutorFactory.create(), this.cacheStoreProvider);
        this.cacheLoaderProvider = new CacheLoaderFactory(ExecutorFactory.create(), this.cacheClientProvider, this.eventDispatcherProvider);
        // The prefetch chain follows the cache chain's pattern, with prefetchSignalProvider
        // joining the store as an input to the client. That signal reuses adIdInfoProvider from
        // the advertising setup above.
        this.prefetchStoreProvider = new PrefetchStoreFactory(ParentComponent.context(module), ParentComponent.scheduler(module));
        this.prefetchSignalProvider = new PrefetchSignalFactory(ParentComponent.context(module), ParentComponent.appSetId(module), ParentComponent.connectivityManager(module), AppSetIdFetcherFactories.create(), this.adIdInfoProvider, ExecutorFactory.create(), AdIdFetcherFactories.create());
        this.prefetchClientProvider = new PrefetchClientFactory(SchedulerFactory.create(), ExecutorFactory.create(), this.prefetchStoreProvider, this.prefetchSignalProvider);
        // Takes eight inputs, among them adConfigurationProvider and networkRendererProvider from
        // initialize.
        this.prefetchLoaderProvider = new PrefetchLoaderFactory(this.prefetchClientProvider, this.eventDispatcherProvider, this.adConfigurationProvider, ParentComponent.mainHandler(module), ParentComponent.networkConfig(module), this.networkRendererProvider, ParentComponent.context(module), ExecutorFactory.create());
        // The final consumer of the request, settings, response, click, network, cache and
        // prefetch providers. It takes fourteen inputs, so every one must be assigned above;
        // getNativeRenderer casts its get() result.
        this.nativeRendererProvider = CachingProvider.of(new NativeRendererFactory(this.adRequestBuilderProvider, this.adConfigurationProvider, this.eventDispatcherProvider, this.settingsApplierProvider, this.adResponseLoaderProvider, this.clickEmitterProvider, this.optionsProvider, this.networkRequestProvider, this.adLoaderProvider, ExecutorFactory.create(), this.networkLoaderProvider, this.adEventEmitterProvider, this.cacheLoaderProvider, this.prefetchLoaderProvider));
        // The loaded, clicked, opened, closed and failed groups from here down are not put into
        // any ProviderSet in this class; a static getter exposes each of them.
        this.adLoadedSignalListenersProvider = new AdLoadedSignalListenersFactory(signalListenerModule, this.signalCollectorProvider, ExecutorFactory.create());
        this.adLoadedListenersProvider = new AdLoadedListenersFactory(listenerModule);
        this.adLoadedListenerProvider = new AdLoadedListenerFactory(eventModule, this.adSettingsHolderProvider);
        this.adClickedSignalListenersProvider = new AdClickedSignalListenersFactory(signalListenerModule, this.signalCollectorProvider, ExecutorFactory.create());
        this.adClickedListenersProvider = new AdClickedListenersFactory(listenerModule);
        this.adClickedListenerProvider = new AdClickedListenerFactory(eventModule, this.adSettingsHolderProvider);
        this.adClickedMonitorListenerProvider = CachingProvider.of(new AdClickedMonitorListenerFactory(this.monitorCallbackProvider, ExecutorFactory.create()));
        this.adOpenedSignalListenersProvider = new AdOpenedSignalListenersFactory(signalListenerModule, this.signalCollectorProvider, ExecutorFactory.create());
        this.adOpenedListenersProvider = new AdOpenedListenersFactory(listenerModule);
        this.adOpenedListenerProvider = new AdOpenedListenerFactory(eventModule, this.adSettingsHolderProvider);
        this.adOpenedMonitorListenerProvider = CachingProvider.of(new AdOpenedMonitorListenerFactory(this.monitorCallbackProvider, ExecutorFactory.create()));
        this.adClosedSignalListenersProvider = new AdClosedSignalListenersFactory(signalListenerModule, this.signalCollectorProvider, ExecutorFactory.create());
        this.adClosedListenersProvider = new AdClosedListenersFactory(listenerModule);
        this.adLeftApplicationListenersProvider = new AdLeftApplicationListenersFactory(listenerModule);
        this.adFailedListenersProvider = new AdFailedListenersFactory(listenerModule);
        this.appEventListenersProvider = new AppEventListenersFactory(listenerModule);
        // Unlike the loaded, clicked and opened event listeners, this failed-event listener is
        // wrapped in CachingProvider.of.
        this.adFailedListenerProvider = CachingProvider.of(new AdFailedListenerFactory(eventModule, this.adSettingsHolderProvider));
        this.adFailedMonitorListenerProvider = CachingProvider.of(new AdFailedMonitorListenerFactory(this.monitorCallbackProvider, ExecutorFactory.create()));
        this.adFailedReporterProvider = CachingProvider.of(new AdFailedReporterFactory(this.requestReporterProvider, ExecutorFactory.create(), this.latencyReporterProvider));
        // Reads preloaderProvider, which initialize builds near its end from the preload loader;
        // getPreloaderFailureListenerProvider exposes it.
        this.preloaderFailureListenerProvider = CachingProvider.of(new PreloaderFailureListenerFactory(this.preloaderProvider, ExecutorFactory.create()));
        this.videoListenersProvider = new VideoListenersFactory(listenerModule);
        this.adMetadataSignalListenersProvider = new AdMetadataSignalListenersFactory(signalListenerModule, this.signalCollectorProvider, ExecutorFactory.create());
        this.adMetadataListenersProvider = new AdMetadataListenersFactory(listenerModule);
        // builder(0, 2) takes no single providers, only the two metadata collections: one from
        // signalListenerModule and one from listenerModule.
        ProviderSetBuilder adMetadataListeners = ProviderSet.builder(0, 2);
        adMetadataListeners.addCollectionProvider(this.adMetadataSignalListenersProvider);
        adMetadataListeners.addCollectionProvider(this.adMetadataListenersProvider);
        this.adMetadataListenersSetProvider = adMetadataListeners.build();
        // The metadata emitter receives only the built set, not the two collection providers
        // directly.
        this.adMetadataEmitterProvider = CachingProvider.of(new AdMetadataEmitterFactory(this.adMetadataListenersSetProvider));
        // The first-click, reward, ad-impression, show, paid-event, visibility, position, destroy,
        // resume and pause providers each take only listenerModule. The two mediation listener
        // providers take mediationModule instead.
        this.firstClickListenersProvider = new FirstClickListenersFactory(listenerModule);
        this.rewardListenersProvider = new RewardListenersFactory(listenerModule);
        this.adImpressionListenersProvider = new AdImpressionListenersFactory(listenerModule);
        this.mediationListenersProvider = new MediationListenersFactory(mediationModule);
        this.appEventSignalListenersProvider = new AppEventSignalListenersFactory(signalListenerModule, this.signalCollectorProvider, ExecutorFactory.create());
        this.showListenersProvider = new ShowListenersFactory(listenerModule);
        this.paidEventListenersProvider = new PaidEventListenersFactory(listenerModule);
        this.visibilityListenersProvider = new VisibilityListenersFactory(listenerModule);
        this.positionListenersProvider = new PositionListenersFactory(listenerModule);
        // Shares impressionTrackerProvider with trackedImpressionListenerProvider and
        // impressionTrackerListenerProvider, and each of them makes its own
        // ExecutorFactory.create() call.
        this.trackedClickListenerProvider = new TrackedClickListenerFactory(this.impressionTrackerProvider, ExecutorFactory.create());
        this.mediationAdapterListenersProvider = new MediationAdapterListenersFactory(mediationModule);
        this.destroyListenersProvider = new DestroyListenersFactory(listenerModule);
        // A one-collection set around destroyListenersProvider, per builder(0, 1), so the destroy
        // emitter receives a ProviderSet like the metadata and impression emitters.
        ProviderSetBuilder destroyListeners = ProviderSet.builder(0, 1);
        destroyListeners.addCollectionProvider(this.destroyListenersProvider);
        this.destroyListenersSetProvider = destroyListeners.build();
        this.destroyEmitterProvider = CachingProvider.of(new DestroyEmitterFactory(this.destroyListenersSetProvider));
        this.resumeListenersProvider = new ResumeListenersFactory(listenerModule);
        this.pauseListenersProvider = new PauseListenersFactory(listenerModule);
    }

    /**
     * Static accessors like this one take the component as an argument and return the stored
     * provider itself, not its value, so the caller decides when to call get().
     */
    public static Provider getMediationAdapterListenersProvider(AdServiceComponent component) {
        return component.mediationAdapterListenersProvider;
    }

    /**
     * Returns a final field, so it is set once the constructor returns.
     */
    public static Provider getPreloaderFailureListenerProvider(AdServiceComponent component) {
        return component.preloaderFailureListenerProvider;
    }

    public static Provider getResumeListenersProvider(AdServiceComponent component) {
        return component.resumeListenersProvider;
    }

    public static Provider getAdFailedListenersProvider(AdServiceComponent component) {
        return component.adFailedListenersProvider;
    }

    public static Provider getVisibilityListenersProvider(AdServiceComponent component) {
        return component.visibilityListenersProvider;
    }

    /**
     * The same provider that the first-party loader and the recursive banner renderer take.
     */
    public static Provider getRendererConfigProvider(AdServiceComponent component) {
        return component.rendererConfigProvider;
    }

    /**
     * clockProvider is set in initialize and shared by adMonitorProvider, timerProvider,
     * adLoaderProvider and sessionTimingSignalProvider. latencyReporterProvider reads the parent
     * clock as well.
     */
    public static Provider getClockProvider(AdServiceComponent component) {
        return component.clockProvider;
    }

    /**
     * Built from adModule in initialize and shared by trackers, signal sources, renderers and
     * loaders across the graph.
     */
    public static Provider getAdConfigurationProvider(AdServiceComponent component) {
        return component.adConfigurationProvider;
    }

    public static Provider getRewardListenersProvider(AdServiceComponent component) {
        return component.rewardListenersProvider;
    }

    /**
     * Returns the processor provider itself; adResponseLoaderProvider holds the same provider.
     */
    public static Provider getAdResponseProcessorProvider(AdServiceComponent component) {
        return component.adResponseProcessorProvider;
    }

    /**
     * The module field kept by the constructor; initialize received the same object as a
     * parameter.
     */
    public static AdModule getAdModule(AdServiceComponent component) {
        return component.adModule;
    }

    public static ListenerModule getListenerModule(AdServiceComponent component) {
        return component.listenerModule;
    }

    /**
     * Builds a new ImpressionEventListener on each call from the tracker returned by get(), rather
     * than going through a wired provider.
     */
    public static ImpressionEventListener createImpressionEventListener(AdServiceComponent component) {
        ImpressionTracker tracker = (ImpressionTracker) component.impressionTrackerProvider.get();
        // Uses the static SharedExecutors.background, not the ExecutorFactory.create() executors
        // given to the wired tracker listeners, and passes it to Checks.checkNotNull before use.
        ListeningExecutor executor = SharedExecutors.background;
        Checks.checkNotNull(executor);
        return new ImpressionEventListener(tracker, executor);
    }

    public static MediationModule getMediationModule(AdServiceComponent component) {
        return component.mediationModule;
    }

    /**
     * Builds a set on each call by handing the collector from get() and the background executor to
     * the static SignalListenerModule.provideSignalListeners. It does not read the
     * signalListenerModule field.
     */
    public static Set getSignalListeners(AdServiceComponent component) {
        SignalCollector collector = (SignalCollector) component.signalCollectorProvider.get();
        ListeningExecutor executor = SharedExecutors.background;
        Checks.checkNotNull(executor);
        Set set = SignalListenerModule.provideSignalListeners(collector, executor);
        // The set from the module goes through Checks.checkNotNull before it is returned.
        Checks.checkNotNull(set);
        return set;
    }

    public static Provider getDestroyEmitterProvider(AdServiceComponent component) {
        return component.destroyEmitterProvider;
    }

    /**
     * adResponseParserProvider, adResponseLoaderProvider and nativeRendererProvider hold this same
     * provider.
     */
    public static Provider getAdEventEmitterProvider(AdServiceComponent component) {
        return component.adEventEmitterProvider;
    }

    public static Provider getAdMetadataEmitterProvider(AdServiceComponent component) {
        return component.adMetadataEmitterProvider;
    }

    public static Provider getAdClickedSignalListenersProvider(AdServiceComponent component) {
        return component.adClickedSignalListenersProvider;
    }

    public static Provider getAdLoadedSignalListenersProvider(AdServiceComponent component) {
        return component.adLoadedSignalListenersProvider;
    }

    public static Provider getAppEventSignalListenersProvider(AdServiceComponent component) {
        return component.appEventSignalListenersProvider;
    }

    public static Provider getAdOpenedSignalListenersProvider(AdServiceComponent component) {
        return component.adOpenedSignalListenersProvider;
    }

    public static Provider getAdClosedSignalListenersProvider(AdServiceComponent component) {
        return component.adClosedSignalListenersProvider;
    }

    public static Provider getAdClickedListenerProvider(AdServiceComponent component) {
        return component.adClickedListenerProvider;
    }

    public static Provider getAdLoadedListenerProvider(AdServiceComponent component) {
        return component.adLoadedListenerProvider;
    }

    public static Provider getAdOpenedListenerProvider(AdServiceComponent component) {
        return component.adOpenedListenerProvider;
    }

    /**
     * Returns the failed-event listener provider that is wrapped in CachingProvider.of.
     */
    public static Provider getAdFailedListenerProvider(AdServiceComponent component) {
        return component.adFailedListenerProvider;
    }

    /**
     * The same provider that getNetworkRenderer calls get() on.
     */
    public static Provider getNetworkRendererProvider(AdServiceComponent component) {
        return component.networkRendererProvider;
    }

    public static Provider getAnalyticsReporterProvider(AdServiceComponent component) {
        return component.analyticsReporterProvider;
    }

    public static Provider getAdLoadedListenersProvider(AdServiceComponent component) {
        return component.adLoadedListenersProvider;
    }

    public static Provider getPaidEventListenersProvider(AdServiceComponent component) {
        return component.paidEventListenersProvider;
    }

    public static Provider getTrackedClickListenerProvider(AdServiceComponent component) {
        return component.trackedClickListenerProvider;
    }

    public static Provider getFirstClickListenersProvider(AdServiceComponent component) {
        return component.firstClickListenersProvider;
    }

    public static Provider getPauseListenersProvider(AdServiceComponent component) {
        return component.pauseListenersProvider;
    }

    /**
     * Like the other monitor listener providers, it was built from monitorCallbackProvider.
     */
    public static Provider getAdClickedMonitorListenerProvider(AdServiceComponent component) {
        return component.adClickedMonitorListenerProvider;
    }

    public static Provider getAdOpenedMonitorListenerProvider(AdServiceComponent component) {
        return component.adOpenedMonitorListenerProvider;
    }

    public static Provider getAdFailedMonitorListenerProvider(AdServiceComponent component) {
        return component.adFailedMonitorListenerProvider;
    }

    /**
     * Built in initialize from adModule and the parent context. The setCookie setter, the RTB
     * adapter, the renderer helpers, viewability, several signal sources and the network context
     * all take it.
     */
    public static Provider getAdContextProvider(AdServiceComponent component) {
        return component.adContextProvider;
    }

    /**
     * Has the same inputs as the impression reporter: the request reporter, an executor and the
     * latency reporter.
     */
    public static Provider getAdFailedReporterProvider(AdServiceComponent component) {
        return component.adFailedReporterProvider;
    }

    public static Provider getAdOpenedListenersProvider(AdServiceComponent component) {
        return component.adOpenedListenersProvider;
    }

    public static Provider getAdImpressionListenersProvider(AdServiceComponent component) {
        return component.adImpressionListenersProvider;
    }

    public static Provider getAdClosedListenersProvider(AdServiceComponent component) {
        return component.adClosedListenersProvider;
    }

    public static Provider getAdClickedListenersProvider(AdServiceComponent component) {
        return component.adClickedListenersProvider;
    }

    public static Provider getShowListenersProvider(AdServiceComponent component) {
        return component.showListenersProvider;
    }

    public static Provider getPositionListenersProvider(AdServiceComponent component) {
        return component.positionListenersProvider;
    }

    public static Provider getVideoListenersProvider(AdServiceComponent component) {
        return component.videoListenersProvider;
    }

    public static Provider getAdLeftApplicationListenersProvider(AdServiceComponent component) {
        return component.adLeftApplicationListenersProvider;
    }

    /**
     * Distinct from appEventListenerProvider, which sits in the impression set; this one comes
     * from listenerModule alone.
     */
    public static Provider getAppEventListenersProvider(AdServiceComponent component) {
        return component.appEventListenersProvider;
    }

    public static Provider getMediationListenersProvider(AdServiceComponent component) {
        return component.mediationListenersProvider;
    }

    /**
     * The same queue provider that requestTrackerProvider, impressionTrackerProvider,
     * sessionTimingSignalProvider and adEventEmitterProvider take.
     */
    public static Provider getEventQueueProvider(AdServiceComponent component) {
        return component.eventQueueProvider;
    }

    /**
     * Wires the first half of the graph in dependency order: every field is assigned before the
     * first line that passes it on. For example, networkRendererProvider comes before
     * signalGeneratorProvider, and adLoaderProvider comes before the preload loader. A second call
     * would replace these fields, while the providers built in the constructor would still hold
     * the objects from the first call.
     */
    public final void initialize(PublisherConfigModule publisherConfigModule, MediationModule mediationModule, EventModule eventModule, WebViewModule webViewModule, AppEventModule appEventModule, SignalListenerModule signalListenerModule, ListenerModule listenerModule, AdModule adModule, CustomRendererModule customRendererModule, RendererModule rendererModule, OptionsModule optionsModule, LoadCallback loadCallback, PublisherCallback publisherCallback) {
        // Comes first because webViewListenerProvider on the next line takes it;
        // adRequestSignalProvider reads it later as well.
        this.webViewSettingsProvider = CachingProvider.of(new WebViewSettingsFactory(ParentComponent.context(module), ParentComponent.random(module)));
        this.webViewListenerProvider = new WebViewListenerFactory(webViewModule, this.webViewSettingsProvider);
        // Feeds adMonitorProvider two lines down and adLoaderProvider near the end.
        this.deviceInfoProvider = new DeviceInfoFactory(ParentComponent.context(module));
        this.clockProvider = CachingProvider.of(ClockFactory.create());
        // Needs deviceInfoProvider and clockProvider from the lines above.
        // monitorCallbackProvider, componentMonitorProvider and the constructor's first-party
        // loader take it in turn.
        this.adMonitorProvider = CachingProvider.of(new AdMonitorFactory(ParentComponent.context(module), this.deviceInfoProvider, ParentComponent.mainHandler(module), MonitorSettingsFactory.create(), this.clockProvider));
        // loadCallback may be null here.
        this.loadCallbackProvider = InstanceProviders.ofNullable(loadCallback);
        // Combines the monitor with the load callback wrapper. The callback, click, impression,
        // ad-clicked, ad-opened and ad-failed monitor listeners all read it.
        this.monitorCallbackProvider = CachingProvider.of(new MonitorCallbackFactory(this.adMonitorProvider, this.loadCallbackProvider));
        this.monitorCallbackListenerProvider = CachingProvider.of(new MonitorCallbackListenerFactory(this.monitorCallbackProvider, ExecutorFactory.create()));
        // A plain factory over adModule, not wrapped in CachingProvider.of, placed before
        // requestTrackerProvider, its first consumer.
        this.adConfigurationProvider = new AdConfigurationFactory(adModule);
        // EventQueueFactory.create() takes nothing from this component; requestTrackerProvider,
        // impressionTrackerProvider and sessionTimingSignalProvider read the result.
        this.eventQueueProvider = CachingProvider.of(EventQueueFactory.create());
        // Takes the parent requestTimeout and random values, adConfigurationProvider, the queue,
        // and a RequestFlagsFactory.create() result. The request reporter, the filtered tracker,
        // adRequestSignalProvider and adRequestBuilderProvider take it.
        this.requestTrackerProvider = CachingProvider.of(new RequestTrackerFactory(ParentComponent.requestTimeout(module), ParentComponent.random(module), this.adConfigurationProvider, this.eventQueueProvider, RequestFlagsFactory.create()));
        // Also reads requestTimeout. requestListenerProvider, the impression reporter and the
        // ad-failed reporter take this reporter.
        this.requestReporterProvider = CachingProvider.of(new RequestReporterFactory(this.requestTrackerProvider, ParentComponent.requestTimeout(module)));
        this.timerProvider = CachingProvider.of(new TimerFactory(this.clockProvider));
        // Takes timerProvider, which wraps clockProvider, and also the parent clock directly, so
        // two clock inputs meet here.
        this.latencyReporterProvider = CachingProvider.of(new LatencyReporterFactory(this.timerProvider, ParentComponent.clock(module), ParentComponent.random(module)));
        // One of the five single providers in customRendererListenersProvider near the end of this
        // method.
        this.requestListenerProvider = CachingProvider.of(new RequestListenerFactory(this.requestReporterProvider, ExecutorFactory.create(), this.latencyReporterProvider));
        // Built only from the parent signalSettings and eventLogger; every signal-listener factory
        // in this class and getSignalListeners read it.
        this.signalCollectorProvider = CachingProvider.of(new SignalCollectorFactory(ParentComponent.signalSettings(module), ParentComponent.eventLogger(module)));
        this.signalCollectorListenersProvider = new SignalCollectorListenersFactory(signalListenerModule, this.signalCollectorProvider, ExecutorFactory.create());
        this.adEventListenersProvider = new AdEventListenersFactory(listenerModule);
        // Reads debugSettings, adConfigurationProvider and the event queue. Three wired listeners
        // and createImpressionEventListener share this tracker.
        this.impressionTrackerProvider = CachingProvider.of(new ImpressionTrackerFactory(ParentComponent.debugSettings(module), this.adConfigurationProvider, this.eventQueueProvider));
        this.impressionTrackerListenerProvider = new ImpressionTrackerListenerFactory(this.impressionTrackerProvider, ExecutorFactory.create());
        // Both component providers come from factory methods with no arguments and are used only
        // to fill the ComponentType map below.
        this.signalsComponentProvider = CachingProvider.of(SignalsComponentFactory.create());
        this.rendererComponentProvider = CachingProvider.of(RendererComponentFactory.create());
        ProviderMapBuilder componentMapBuilder = ProviderMap.builder(2);
        componentMapBuilder.put(ComponentType.SIGNALS, this.signalsComponentProvider);
        componentMapBuilder.put(ComponentType.RENDERER, this.rendererComponentProvider);
        // The keys are ComponentType constants, not strings, and there are two entries to match
        // builder(2).
        this.componentMapProvider = componentMapBuilder.build();
        // Pairs the ad monitor with the component map. The listeners provider on the next line
        // adds an executor and joins the tracking set as a collection.
        this.componentMonitorProvider = new ComponentMonitorFactory(this.adMonitorProvider, this.componentMapProvider);
        this.componentMonitorListenersProvider = CachingProvider.of(new ComponentMonitorListenersFactory(ExecutorFactory.create(), this.componentMonitorProvider));
        // Two request filters.
        ProviderSetBuilder requestFiltersBuilder = ProviderSet.builder(2, 0);
        // Both filters come from create() calls with no arguments; filteredRequestTrackerProvider
        // receives this set together with requestTrackerProvider.
        requestFiltersBuilder.addProvider(RequestSizeFilterFactory.create());
        requestFiltersBuilder.addProvider(RequestTimeFilterFactory.create());
        this.requestFiltersProvider = requestFiltersBuilder.build();
        this.filteredRequestTrackerProvider = CachingProvider.of(new FilteredRequestTrackerFactory(this.requestTrackerProvider, this.requestFiltersProvider, ParentComponent.adSettings(module)));
        // The same pattern for latency: a one-member set, per builder(1, 0), that
        // filteredTimerProvider receives together with timerProvider.
        ProviderSetBuilder latencyFiltersBuilder = ProviderSet.builder(1, 0);
        latencyFiltersBuilder.addProvider(LatencyFilterFactory.create());
        this.latencyFiltersProvider = latencyFiltersBuilder.build();
        this.filteredTimerProvider = CachingProvider.of(new FilteredTimerFactory(this.latencyFiltersProvider, this.timerProvider));
        // Joins the filtered tracker and the filtered timer with an executor; it is one of the two
        // single providers in the tracking set.
        this.requestTrackerListenerProvider = CachingProvider.of(new RequestTrackerListenerFactory(this.filteredRequestTrackerProvider, ExecutorFactory.create(), this.filteredTimerProvider));
        // Has the same three inputs as signalCollectorListenersProvider, but it joins the tracking
        // set, while that one joins the custom renderer listener set.
        this.signalCollectorEventListenersProvider = new SignalCollectorEventListenersFactory(signalListenerModule, this.signalCollectorProvider, ExecutorFactory.create());
        // Created before the preload chain because preloadManagerProvider takes it;
        // networkAdapterProvider and preloadLoaderProvider reuse the same provider later.
        this.preloadCacheProvider = CachingProvider.of(PreloadCacheFactory.create());
        // The chain runs store, then config, then settings, then manager, and each step takes the
        // one before it, so this order must hold.
        this.preloadStoreProvider = new PreloadStoreFactory(ParentComponent.context(module));
        // The config is also passed straight to preloadLoaderProvider further down, not only to
        // the settings step.
        this.preloadConfigProvider = new PreloadConfigFactory(this.preloadStoreProvider, ParentComponent.activityTracker(module));
        this.preloadSettingsProvider = new PreloadSettingsFactory(this.preloadConfigProvider, ParentComponent.preferences(module));
        this.preloadManagerProvider = new PreloadManagerFactory(this.preloadCacheProvider, this.preloadSettingsProvider);
        // The second single provider in the tracking set below.
        this.preloadListenerProvider = CachingProvider.of(new PreloadListenerFactory(this.preloadManagerProvider, ExecutorFactory.create()));
        // builder(2, 2): collections and single providers are added in turn, two of each.
        ProviderSetBuilder trackingListenersBuilder = ProviderSet.builder(2, 2);
        trackingListenersBuilder.addCollectionProvider(this.componentMonitorListenersProvider);
        trackingListenersBuilder.addProvider(this.requestTrackerListenerProvider);
        trackingListenersBuilder.addCollectionProvider(this.signalCollectorEventListenersProvider);
        trackingListenersBuilder.addProvider(this.preloadListenerProvider);
        this.trackingListenersProvider = trackingListenersBuilder.build();
        // Wraps the built set once more, so the event dispatcher receives
        // TrackingListenerSetFactory's output rather than the raw set.
        this.trackingListenerSetProvider = new TrackingListenerSetFactory(this.trackingListenersProvider);
        // The tracking set must be complete here. The viewability tracker, adLoader, the RTB,
        // third-party and custom banner renderers, the cache and prefetch loaders,
        // adResponseLoaderProvider and nativeRendererProvider take this dispatcher.
        this.eventDispatcherProvider = CachingProvider.of(new EventDispatcherFactory(ExecutorFactory.create(), ParentComponent.scheduler(module), this.trackingListenerSetProvider));
        // Built from adModule and the parent context. The size info, viewability and several
        // signal sources below take it, as do setters, adapters and helpers in the constructor.
        this.adContextProvider = CachingProvider.of(new AdContextFactory(adModule, ParentComponent.context(module)));
        this.adSizeInfoProvider = new AdSizeInfoFactory(this.adContextProvider);
        // Needs adContextProvider and adSizeInfoProvider from the lines above;
        // adSizeSignalProvider and adLoaderProvider take it.
        this.viewabilityProvider = CachingProvider.of(new ViewabilityFactory(this.adContextProvider, this.adSizeInfoProvider));
        this.viewabilityTrackerProvider = CachingProvider.of(new ViewabilityTrackerFactory(this.eventDispatcherProvider, this.adContextProvider));
        // Feeds only cachedSignalSourcesProvider, which is the single collection in the signal
        // source set.
        this.signalCacheProvider = new SignalCacheFactory(ExecutorFactory.create());
        this.cachedSignalSourcesProvider = new CachedSignalSourcesFactory(this.signalCacheProvider, ParentComponent.scheduler(module));
        // requestParamsSignalProvider, publisherConfigSignalProvider and the constructor's
        // recursive banner renderer take this provider.
        this.publisherConfigProvider = new PublisherConfigFactory(publisherConfigModule);
        this.requestParamsSignalProvider = new RequestParamsSignalFactory(ParentComponent.workerThread(module), ExecutorFactory.create(), ParentComponent.context(module), this.adConfigurationProvider, this.publisherConfigProvider);
        // A one-member set holding a RequestFlagsFactory.create() result.
        // publisherConfigSignalProvider, deviceSignalProvider and requestFlagsSignalProvider take
        // this set, while other factories call RequestFlagsFactory.create() themselves.
        ProviderSetBuilder requestFlagsBuilder = ProviderSet.builder(1, 0);
        requestFlagsBuilder.addProvider(RequestFlagsFactory.create());
        this.requestFlagsSetProvider = requestFlagsBuilder.build();
        this.publisherConfigSignalProvider = new PublisherConfigSignalFactory(ExecutorFactory.create(), this.publisherConfigProvider, this.adContextProvider, this.requestFlagsSetProvider);
        // Mixes the parent adSettings with random and adConfigurationProvider. The holder on the
        // next line takes both the parent adSettings and this provider.
        this.adSettingsProvider = CachingProvider.of(new AdSettingsFactory(ParentComponent.adSettings(module), ParentComponent.random(module), this.adConfigurationProvider));
        // Every listener factory built from eventModule reads this holder, as do
        // adRequestInfoProvider and adRequestSignalProvider.
        this.adSettingsHolderProvider = CachingProvider.of(new AdSettingsHolderFactory(ParentComponent.adSettings(module), this.adSettingsProvider));
        // Built from adModule and the holder; adRequestSignalProvider and the constructor's
        // adResponseProcessorProvider take it.
        this.adRequestInfoProvider = new AdRequestInfoFactory(adModule, this.adSettingsHolderProvider);
        // Takes six inputs: request info, application info, the settings holder, web view
        // settings, ad configuration and the request tracker, each assigned above.
        this.adRequestSignalProvider = new AdRequestSignalFactory(this.adRequestInfoProvider, ParentComponent.applicationInfo(module), this.adSettingsHolderProvider, this.webViewSettingsProvider, this.adConfigurationProvider, this.requestTrackerProvider);
        // The parent's sharedAppSignalSource is an input here and is also added to the signal
        // source set directly.
        this.appInfoSignalProvider = new AppInfoSignalFactory(ParentComponent.sharedAppSignalSource(module), this.adConfigurationProvider, ParentComponent.context(module), ParentComponent.packageManager(module));
        this.mediationSignalProvider = new MediationSignalFactory(ParentComponent.adSettings(module), this.adConfigurationProvider);
        this.deviceSignalProvider = new DeviceSignalFactory(ExecutorFactory.create(), ParentComponent.context(module), this.requestFlagsSetProvider);
        this.localeSignalProvider = new LocaleSignalFactory(ExecutorFactory.create(), ParentComponent.displayMetrics(module), ParentComponent.locale(module), ParentComponent.timeZone(module));
        this.adContextSignalProvider = new AdContextSignalFactory(this.adContextProvider, ExecutorFactory.create());
        this.requestFlagsSignalProvider = new RequestFlagsSignalFactory(this.requestFlagsSetProvider);
        this.adUnitProvider = new AdUnitFactory(adModule);
        this.adUnitSignalProvider = new AdUnitSignalFactory(ExecutorFactory.create(), this.adUnitProvider);
        this.connectivitySignalProvider = new ConnectivitySignalFactory(ParentComponent.context(module), ExecutorFactory.create());
        this.adSizeSignalProvider = new AdSizeSignalFactory(this.adSizeInfoProvider, this.viewabilityProvider);
        // Reads loadCallbackProvider from the top of this method.
        this.loadCallbackSignalProvider = new LoadCallbackSignalFactory(this.loadCallbackProvider);
        this.requestTimingSignalProvider = new RequestTimingSignalFactory(ExecutorFactory.create(), this.adConfigurationProvider, ParentComponent.mainHandler(module), ParentComponent.random(module));
        this.memorySignalProvider = new MemorySignalFactory(ExecutorFactory.create(), ParentComponent.context(module));
        // Wrapped in CachingProvider.of; debugSignalProvider on the next line reads it.
        this.debugStateProvider = CachingProvider.of(new DebugStateFactory(ParentComponent.flags(module), ParentComponent.context(module), ExecutorFactory.create()));
        this.debugSignalProvider = new DebugSignalFactory(this.debugStateProvider, ExecutorFactory.create());
        this.screenSignalProvider = new ScreenSignalFactory(ExecutorFactory.create(), ParentComponent.context(module), ParentComponent.mainHandler(module));
        this.batterySignalProvider = new BatterySignalFactory(ExecutorFactory.create(), ParentComponent.context(module));
        this.buildSignalProvider = new BuildSignalFactory(ExecutorFactory.create());
        this.audioSignalProvider = new AudioSignalFactory(ParentComponent.audioManager(module), ExecutorFactory.create(), ParentComponent.context(module));
        this.timeZoneSignalProvider = new TimeZoneSignalFactory(ExecutorFactory.create());
        this.browserSignalProvider = new BrowserSignalFactory(ExecutorFactory.create(), ParentComponent.renderInBrowser(module));
        this.appSetSignalProvider = new AppSetSignalFactory(ExecutorFactory.create(), ParentComponent.packageManager(module));
        // Placed here because sdkConfigSignalProvider on the next line is its first reader; the
        // constructor's displayConfigProvider reads it as well.
        this.displayInfoProvider = CachingProvider.of(new DisplayInfoFactory(ParentComponent.displayMetrics(module)));
        // Takes nine inputs, including adContextProvider, adConfigurationProvider,
        // displayInfoProvider and parent display, screen and cookie values.
        this.sdkConfigSignalProvider = new SdkConfigSignalFactory(ExecutorFactory.create(), ParentComponent.scheduler(module), RequestFlagsFactory.create(), ParentComponent.cookieManager(module), this.adContextProvider, this.adConfigurationProvider, this.displayInfoProvider, ParentComponent.displayMetrics(module), ParentComponent.screenInfo(module));
        this.displaySignalProvider = new DisplaySignalFactory(ExecutorFactory.create(), ParentComponent.context(module));
        // publisherCallback may be null, as loadCallback may.
        this.publisherCallbackProvider = InstanceProviders.ofNullable(publisherCallback);
        // Reads publisherCallbackProvider from the line above.
        this.publisherCallbackSignalProvider = new PublisherCallbackSignalFactory(this.publisherCallbackProvider);
        // Shares clockProvider and eventQueueProvider with the monitor and trackers built earlier.
        this.sessionTimingSignalProvider = new SessionTimingSignalFactory(this.clockProvider, this.eventQueueProvider);
        this.adapterVersionSignalProvider = new AdapterVersionSignalFactory(ExecutorFactory.create(), ParentComponent.adapterVersions(module), this.adConfigurationProvider, RequestFlagsFactory.create());
        this.debugModeSignalProvider = new DebugModeSignalFactory(ExecutorFactory.create(), ParentComponent.debugSettings(module));
        this.mediationConfigSignalProvider = new MediationConfigSignalFactory(ExecutorFactory.create(), ParentComponent.scheduler(module), RequestFlagsFactory.create(), this.adContextProvider, this.adConfigurationProvider, ParentComponent.eventLogger(module));
        this.formatSignalProvider = new FormatSignalFactory(ExecutorFactory.create(), this.adConfigurationProvider);
        this.appVersionSignalProvider = new AppVersionSignalFactory(ParentComponent.context(module), ParentComponent.packageManager(module), ParentComponent.scheduler(module), ExecutorFactory.create());
        this.consentSignalProvider = new ConsentSignalFactory(ExecutorFactory.create(), this.adConfigurationProvider, ParentComponent.consentInfo(module));
        this.packageSignalProvider = new PackageSignalFactory(ParentComponent.context(module));
        this.permissionSignalProvider = new PermissionSignalFactory(ParentComponent.context(module), ExecutorFactory.create(), this.adConfigurationProvider);
        // builder(37, 1): thirty-seven addProvider calls and one addCollectionProvider call
        // follow. Each field named below must be assigned above, or it would still be null when
        // added.
        ProviderSetBuilder signalSources = ProviderSet.builder(37, 1);
        signalSources.addCollectionProvider(this.cachedSignalSourcesProvider);
        signalSources.addProvider(this.requestParamsSignalProvider);
        signalSources.addProvider(this.publisherConfigSignalProvider);
        signalSources.addProvider(this.adRequestSignalProvider);
        signalSources.addProvider(this.appInfoSignalProvider);
        signalSources.addProvider(this.mediationSignalProvider);
        signalSources.addProvider(this.deviceSignalProvider);
        signalSources.addProvider(this.localeSignalProvider);
        signalSources.addProvider(this.adContextSignalProvider);
        signalSources.addProvider(this.requestFlagsSignalProvider);
        signalSources.addProvider(this.adUnitSignalProvider);
        signalSources.addProvider(this.connectivitySignalProvider);
        signalSources.addProvider(this.adSizeSignalProvider);
        signalSources.addProvider(this.loadCallbackSignalProvider);
        signalSources.addProvider(this.requestTimingSignalProvider);
        signalSources.addProvider(this.memorySignalProvider);
        signalSources.addProvider(this.debugSignalProvider);
        signalSources.addProvider(this.screenSignalProvider);
        // Two entries come straight from the parent through ParentComponent rather than from
        // fields; sharedAppSignalSource is also an input to appInfoSignalProvider.
        signalSources.addProvider(ParentComponent.sharedAppSignalSource(module));
        signalSources.addProvider(this.batterySignalProvider);
        signalSources.addProvider(ParentComponent.sharedDeviceSignalSource(module));
        signalSources.addProvider(this.buildSignalProvider);
        signalSources.addProvider(this.audioSignalProvider);
        signalSources.addProvider(this.timeZoneSignalProvider);
        signalSources.addProvider(this.browserSignalProvider);
        signalSources.addProvider(this.appSetSignalProvider);
        signalSources.addProvider(this.sdkConfigSignalProvider);
        signalSources.addProvider(this.displaySignalProvider);
        signalSources.addProvider(this.publisherCallbackSignalProvider);
        signalSources.addProvider(this.sessionTimingSignalProvider);
        signalSources.addProvider(this.adapterVersionSignalProvider);
        signalSources.addProvider(this.debugModeSignalProvider);
        signalSources.addProvider(this.mediationConfigSignalProvider);
        signalSources.addProvider(this.formatSignalProvider);
        signalSources.addProvider(this.appVersionSignalProvider);
        signalSources.addProvider(this.consentSignalProvider);
        signalSources.addProvider(this.packageSignalProvider);
        signalSources.addProvider(this.permissionSignalProvider);
        this.signalSourcesProvider = signalSources.build();
        // None of the signal sources take this provider, but signalGeneratorProvider does. The
        // analytics reporter, network adapter, prefetch loader, response loader,
        // adRequestBuilderProvider and getNetworkRenderer read it later.
        this.networkRendererProvider = CachingProvider.of(new NetworkRendererFactory(ParentComponent.networkConfig(module)));
        // Receives the whole signal source set, so it can be built only after that set is
        // complete.
        this.signalGeneratorProvider = new SignalGeneratorFactory(ParentComponent.context(module), ExecutorFactory.create(), this.signalSourcesProvider, this.networkRendererProvider, ParentComponent.gmsVersion(module));
        // Needs signalGeneratorProvider, viewabilityProvider and viewabilityTrackerProvider to be
        // set already. preloadLoaderProvider below takes this provider, so the preload chain must
        // stay after this line.
        this.adLoaderProvider = new AdLoaderFactory(this.eventDispatcherProvider, ParentComponent.mainHandler(module), this.adSizeInfoProvider, this.deviceInfoProvider, LoadStateFactory.create(), this.viewabilityProvider, this.viewabilityTrackerProvider, ParentComponent.preferences(module), this.clockProvider, this.signalGeneratorProvider, this.adConfigurationProvider);
        // preloaderProvider on the next line takes this loader, and preloaderListenerProvider then
        // takes the preloader.
        this.preloadLoaderProvider = new PreloadLoaderFactory(ParentComponent.context(module), this.adLoaderProvider, this.preloadCacheProvider, this.preloadConfigProvider, ParentComponent.preferences(module));
        this.preloaderProvider = CachingProvider.of(new PreloaderFactory(this.preloadLoaderProvider, ParentComponent.preferences(module)));
        this.preloaderListenerProvider = CachingProvider.of(new PreloaderListenerFactory(this.preloaderProvider, ExecutorFactory.create()));
        // builder(5, 2) matches five single listeners and two collections. The set draws on
        // providers from the whole method, from webViewListenerProvider at the top to
        // preloaderListenerProvider just above, so it is built here.
        ProviderSetBuilder customRendererListeners = ProviderSet.builder(5, 2);
        customRendererListeners.addProvider(this.webViewListenerProvider);
        customRendererListeners.addProvider(this.monitorCallbackListenerProvider);
        customRendererListeners.addProvider(this.requestListenerProvider);
        customRendererListeners.addCollectionProvider(this.signalCollectorListenersProvider);
        customRendererListeners.addCollectionProvider(this.adEventListenersProvider);
        customRendererListeners.addProvider(this.impressionTrackerListenerProvider);
        customRendererListeners.addProvider(this.preloaderListenerProvider);
        this.customRendererListenersProvider = customRendererListeners.build();
        // The constructor's delay renderer and adResponseLoaderProvider take this provider, and
        // getCustomRenderer casts its get() result.
        this.customRendererProvider = CachingProvider.of(new CustomRendererFactory(listenerModule, this.customRendererListenersProvider));
        // Nothing in this method reads it; only nativeRendererProvider in the constructor takes
        // it.
        this.adRequestBuilderProvider = new AdRequestBuilderFactory(ParentComponent.eventLogger(module), ParentComponent.context(module), ParentComponent.mainHandler(module), this.adConfigurationProvider, ExecutorFactory.create(), RequestFlagsFactory.create(), this.networkRendererProvider, this.requestTrackerProvider);
    }

    @Override
    public final RendererSession createRendererSession(AdData adData, RenderData renderData) {
        // Each call creates a new session and passes the parent module and this component, through
        // self, along with the caller's ad and render data.
        return new RendererSessionImpl(this.module, this.self, adData, renderData, null);
    }

    @Override
    public final BannerRendererSession createRendererSessionForBanner(AdData adData, BannerRenderData renderData) {
        // Follows createRendererSession but with BannerRenderData and the banner session class.
        return new BannerRendererSessionImpl(this.module, this.self, adData, renderData, null);
    }

    @Override
    public final BannerRenderer getBannerRenderer() {
        // Casts the get() result of the provider built over the seven-entry banner map; Java
        // throws ClassCastException if it yields another type.
        return (BannerRenderer) bannerRendererProvider.get();
    }

    @Override
    public final NativeRenderer getNativeRenderer() {
        // Casts the get() result of the provider that the constructor built from fourteen inputs.
        return (NativeRenderer) nativeRendererProvider.get();
    }

    @Override
    public final CustomRenderer getCustomRenderer() {
        // Reads the provider set near the end of initialize from listenerModule and the custom
        // renderer listener set.
        return (CustomRenderer) customRendererProvider.get();
    }

    @Override
    public final NetworkRenderer getNetworkRenderer() {
        // networkRendererProvider comes from initialize, wrapped in CachingProvider.of. The
        // analytics reporter, signal generator and several loaders receive this same provider.
        return (NetworkRenderer) networkRendererProvider.get();
    }
}
