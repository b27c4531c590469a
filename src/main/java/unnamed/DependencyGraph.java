/*
 * Builds the provider graph for one screen and exposes three entry points that read from it. The
 * constructor creates per-graph state (stateHolder, eventBus, timerRegistry) and takes inputs from
 * static RootGraph and AppGraph accessors and from sdkBridge and viewArgs. It assembles factories
 * so that each one receives providers created earlier in the same constructor. Most factories go
 * through CachingProvider.wrap, and set providers merge app-supplied contributions with locally
 * built ones. getUiComponent and getRenderer return the adapter and renderer providers' results.
 * createScreen gathers bridge state, several provider results and view arguments into a Screen.
 */
package unnamed;

import android.view.View;

public final class DependencyGraph extends ScreenGraph {
    public final DependencyGraph selfReference = this;
    public final RootGraph rootModule;
    public final AppGraph appModule;
    /**
     * Created once per graph and handed to the session, locator and builder factories, so those
     * three share the same StateHolder.
     */
    public final StateHolder stateHolder;
    public final SdkBridge sdkBridge;
    public final ViewArgs viewArgs;
    /**
     * Only the tracker factory receives this bus.
     */
    public final EventBus eventBus;
    /**
     * Only the session store factory receives this registry.
     */
    public final TimerRegistry timerRegistry;
    /**
     * Built from the bridge and not passed through CachingProvider.wrap. Many factories below take
     * it, including config, retry, cache, analytics, screen, loader, dispatcher, media and session
     * store.
     */
    public final InstanceProvider clockProvider;
    public final InstanceProvider configProvider;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider networkProvider;
    public final InstanceProvider retryProvider;
    public final InstanceProvider cacheProvider;
    public final InstanceProvider pageProvider;
    public final InstanceProvider schedulerProvider;
    public final InstanceProvider repositoryProvider;
    public final InstanceProvider syncProvider;
    public final InstanceProvider sessionSetProvider;
    public final InstanceProvider mapProvider;
    public final InstanceProvider mainThreadProvider;
    public final InstanceProvider preferencesProvider;
    public final InstanceProvider timeProvider;
    public final InstanceProvider uptimeProvider;
    public final InstanceProvider analyticsProvider;
    public final InstanceProvider lifecycleProvider;
    public final InstanceProvider viewBinderProvider;
    public final InstanceProvider screenProvider;
    public final InstanceProvider viewStateProvider;
    public final InstanceProvider viewStateSetProvider;
    public final InstanceProvider dispatchProvider;
    public final InstanceProvider dataSourceProvider;
    public final InstanceProvider formatterProvider;
    public final InstanceProvider controllerProvider;
    public final InstanceProvider modelProvider;
    public final InstanceProvider reducerProvider;
    public final InstanceProvider storeProvider;
    public final InstanceProvider middlewareProvider;
    public final InstanceProvider effectProvider;
    public final InstanceProvider selectorProvider;
    public final InstanceProvider resolverProvider;
    public final InstanceProvider pipelineProvider;
    public final InstanceProvider loaderProvider;
    public final InstanceProvider recordProvider;
    public final InstanceProvider validatorProvider;
    public final InstanceProvider interceptorProvider;
    public final InstanceProvider routerProvider;
    public final InstanceProvider adapterProvider;
    public final InstanceProvider encoderProvider;
    public final InstanceProvider decoderProvider;
    public final InstanceProvider serializerProvider;
    public final InstanceProvider parserProvider;
    public final InstanceProvider tokenProvider;
    public final InstanceProvider signerProvider;
    public final InstanceProvider verifierProvider;
    public final InstanceProvider cursorProvider;
    public final InstanceProvider observerProvider;
    public final InstanceProvider notifierProvider;
    public final InstanceProvider broadcasterProvider;
    public final InstanceProvider dispatcherProvider;
    public final InstanceProvider registryProvider;
    public final InstanceProvider locatorProvider;
    public final InstanceProvider binderProvider;
    public final InstanceProvider pluginProvider;
    public final InstanceProvider bundleProvider;
    public final InstanceProvider factoryProvider;
    public final InstanceProvider builderProvider;
    public final InstanceProvider supplierProvider;
    public final InstanceProvider gatewayProvider;
    public final InstanceProvider channelProvider;
    public final InstanceProvider queueProvider;
    public final InstanceProvider pollerProvider;
    public final InstanceProvider throttleProvider;
    public final InstanceProvider batchProvider;
    public final InstanceProvider timerProvider;
    public final InstanceProvider scopeProvider;
    public final InstanceProvider holderProvider;
    public final InstanceProvider wrapperProvider;
    public final InstanceProvider wrapperFactory;
    public final InstanceProvider resultProvider;
    public final InstanceProvider outcomeProvider;
    public final InstanceProvider finalizerProvider;
    public final InstanceProvider listenerProvider;
    public final InstanceProvider callbackProvider;
    public final InstanceProvider handlerProvider;
    public final InstanceProvider mediaProvider;
    public final InstanceProvider sessionStoreProvider;
    public final InstanceProvider trackerProvider;
    public final InstanceProvider sourceProvider;
    public final InstanceProvider transformProvider;
    public final InstanceProvider rendererProvider;

    /**
     * The scope argument is not stored. Each statement below creates a provider only after every
     * provider it takes already exists, so keep that dependency order when moving statements.
     */
    public DependencyGraph(RootGraph rootModule, AppGraph appModule, SdkBridge sdkBridge, ViewArgs viewArgs, GraphMarker scope) {
        this.rootModule = rootModule;
        this.appModule = appModule;
        this.stateHolder = new StateHolder();
        this.sdkBridge = sdkBridge;
        this.viewArgs = viewArgs;
        this.eventBus = new EventBus();
        this.timerRegistry = new TimerRegistry();
        this.clockProvider = new BridgeClockProvider(sdkBridge);

        // AppGraph.contextProvider is called again further down for media, session store and
        // tracker rather than reusing this local.
        InstanceProvider contextProvider = AppGraph.contextProvider(appModule);
        InstanceProvider configInput = RootGraph.configInputProvider(rootModule);
        // Config combines the app context, the bridge clock and a root-level input. The session
        // and locator factories both take it, so it is built before them.
        this.configProvider = CachingProvider.wrap(new ConfigFactory(contextProvider, this.clockProvider, configInput));
        this.sessionProvider = CachingProvider.wrap(new ScreenSessionFactory(this.stateHolder, this.configProvider));
        InstanceProvider networkInput = RootGraph.networkInputProvider(rootModule);
        this.networkProvider = CachingProvider.wrap(new NetworkFactory(networkInput));
        this.retryProvider = CachingProvider.wrap(new RetryFactory(this.clockProvider));
        InstanceProvider cacheInput = RootGraph.cacheInputProvider(rootModule);
        // The cache policy from CachePolicyFactory.instance() is passed directly, without
        // CachingProvider.wrap, alongside the retry provider built just above.
        CachePolicyFactory cachePolicy = CachePolicyFactory.instance();
        this.cacheProvider = CachingProvider.wrap(new CacheFactory(this.clockProvider, cacheInput, this.retryProvider, cachePolicy));
        InstanceProvider pageExecutor = RootGraph.executorProvider(rootModule);
        this.pageProvider = CachingProvider.wrap(new PageFactory(pageExecutor, this.cacheProvider));
        SignalFactory signal = SignalFactory.instance();
        // The scheduler draws on both cache and network, so it comes after both. The repository
        // below then needs network, page and scheduler.
        this.schedulerProvider = CachingProvider.wrap(new SchedulerFactory(this.cacheProvider, this.networkProvider, signal));
        InstanceProvider repositoryHandler = RootGraph.handlerProvider(rootModule);
        InstanceProvider repositoryInput = RootGraph.repositoryInputProvider(rootModule);
        // This repository provider is reused by the sync, interceptor, callback and renderer
        // factories.
        this.repositoryProvider = CachingProvider.wrap(new RepositoryFactory(this.networkProvider, this.pageProvider, repositoryHandler, this.schedulerProvider, repositoryInput));

        WorkSchedulerFactory scheduler = WorkSchedulerFactory.instance();
        this.syncProvider = CachingProvider.wrap(new SyncFactory(this.repositoryProvider, scheduler, this.retryProvider));

        // The numbers match the calls that follow: one addItem and three addCollection. Every set
        // builder in this constructor keeps that pairing, for example builder(6, 4) for plugins
        // with six items and four collections, so update the numbers whenever a contributor is
        // added or removed. Sync joins as a collection and the session provider as a single item.
        SetProviderBuilder sessionSet = SetProviders.builder(1, 3);
        sessionSet.addCollection(AppGraph.defaultSessionSetProvider(appModule));
        sessionSet.addCollection(AppGraph.extraSessionSetProvider(appModule));
        sessionSet.addItem(this.sessionProvider);
        sessionSet.addCollection(this.syncProvider);
        this.sessionSetProvider = sessionSet.build();
        // Reads the session set built just above; createScreen casts this provider's result to
        // MapState.
        this.mapProvider = CachingProvider.wrap(new MapFactory(this.sessionSetProvider));
        // The wrapped result is used by the preferences, model, selector, resolver, token, cursor,
        // supplier and scope factories, and is read directly in createScreen.
        this.mainThreadProvider = CachingProvider.wrap(MainThreadFactory.instance());
        // RootGraph.handlerProvider is called anew for each consumer in this constructor instead
        // of sharing one local.
        InstanceProvider preferencesHandler = RootGraph.handlerProvider(rootModule);
        this.preferencesProvider = CachingProvider.wrap(new PreferencesFactory(this.mainThreadProvider, preferencesHandler));

        // Time and uptime both come from the bridge and are passed on unwrapped. Uptime goes only
        // to analytics; time goes to the screen, data source and formatter factories.
        this.timeProvider = new BridgeTimeProvider(sdkBridge);
        this.uptimeProvider = new BridgeUptimeProvider(sdkBridge);
        InstanceProvider analyticsContext = RootGraph.appContextProvider(rootModule);
        InstanceProvider analyticsTime = RootGraph.timeSourceProvider(rootModule);
        InstanceProvider analyticsConfig = AppGraph.analyticsConfigProvider(appModule);

        // Analytics combines a root-level context and time source with the bridge clock and uptime
        // plus an app config. The screen factory takes it next.
        this.analyticsProvider = CachingProvider.wrap(new AnalyticsFactory(
            analyticsContext,
            analyticsTime,
            this.clockProvider,
            this.uptimeProvider,
            analyticsConfig
        ));
        // Lifecycle and view binder are built straight from viewArgs and are not passed through
        // CachingProvider.wrap, unlike most factories around them.
        this.lifecycleProvider = new LifecycleFactory(viewArgs);
        this.viewBinderProvider = new ViewBinderFactory(viewArgs);
        InstanceProvider screenExecutor = RootGraph.executorProvider(rootModule);
        WorkSchedulerFactory screenScheduler = WorkSchedulerFactory.instance();
        InstanceProvider screenHandler = RootGraph.handlerProvider(rootModule);
        InstanceProvider screenDisplay = RootGraph.displayProvider(rootModule);
        InstanceProvider screenConfig = AppGraph.screenConfigProvider(appModule);
        InstanceProvider screenAnalytics = RootGraph.analyticsInputProvider(rootModule);
        InstanceProvider screenOptions = AppGraph.screenOptionsProvider(appModule);
        InstanceProvider screenTracing = RootGraph.tracingProvider(rootModule);
        InstanceProvider screenAnalyticsConfig = AppGraph.analyticsConfigProvider(appModule);

        // The screen provider gathers fourteen inputs. The view state, reducer, validator, binder
        // and holder factories each pair it with their own WorkSchedulerFactory.instance().
        this.screenProvider = CachingProvider.wrap(new ScreenFactory(
            screenExecutor,
            screenScheduler,
            screenHandler,
            screenDisplay,
            this.timeProvider,
            this.clockProvider,
            screenConfig,
            this.analyticsProvider,
            this.lifecycleProvider,
            this.viewBinderProvider,
            screenAnalytics,
            screenOptions,
            screenTracing,
            screenAnalyticsConfig
        ));
        WorkSchedulerFactory viewStateScheduler = WorkSchedulerFactory.instance();

        // Left unwrapped, like every other factory here that pairs a provider with a fresh
        // scheduler, such as reducer, validator, record, decoder, observer, binder and holder.
        this.viewStateProvider = new ViewStateFactory(this.screenProvider, viewStateScheduler);
        // Three items (an app entry, preferences and view state) and two app collections feed the
        // dispatch provider. That provider in turn reaches the factory provider and the renderer.
        SetProviderBuilder viewStateSet = SetProviders.builder(3, 2);
        viewStateSet.addItem(AppGraph.viewStateEntryProvider(appModule));
        viewStateSet.addCollection(AppGraph.defaultViewStateSetProvider(appModule));
        viewStateSet.addCollection(AppGraph.extraViewStateSetProvider(appModule));
        viewStateSet.addItem(this.preferencesProvider);
        viewStateSet.addItem(this.viewStateProvider);
        this.viewStateSetProvider = viewStateSet.build();
        this.dispatchProvider = CachingProvider.wrap(new DispatchFactory(this.viewStateSetProvider));

        InstanceProvider dataSourceExecutor = RootGraph.executorProvider(rootModule);
        InstanceProvider dataSourceStorage = RootGraph.storageProvider(rootModule);
        InstanceProvider dataSourceLayout = RootGraph.layoutSettingsProvider(rootModule);
        InstanceProvider dataSourceContext = RootGraph.appContextProvider(rootModule);
        // This data source and the formatter below are paired in the controller, effect, throttle
        // and result factories, each with its own scheduler.
        this.dataSourceProvider = CachingProvider.wrap(new DataSourceFactory(
            dataSourceExecutor,
            dataSourceStorage,
            dataSourceLayout,
            this.timeProvider,
            this.clockProvider,
            dataSourceContext
        ));
        InstanceProvider formatterExecutor = RootGraph.executorProvider(rootModule);
        InstanceProvider formatterStorage = RootGraph.storageProvider(rootModule);
        InstanceProvider formatterContext = RootGraph.appContextProvider(rootModule);
        InstanceProvider formatterDisplay = RootGraph.displayConfigProvider(rootModule);
        InstanceProvider formatterConfig = AppGraph.formatConfigProvider(appModule);

        this.formatterProvider = CachingProvider.wrap(new FormatterFactory(
            formatterExecutor,
            formatterStorage,
            this.timeProvider,
            this.clockProvider,
            formatterContext,
            formatterDisplay,
            formatterConfig
        ));
        WorkSchedulerFactory controllerScheduler = WorkSchedulerFactory.instance();
        this.controllerProvider = CachingProvider.wrap(new ControllerFactory(
            this.dataSourceProvider,
            controllerScheduler,
            this.formatterProvider
        ));
        InstanceProvider modelHandler = RootGraph.handlerProvider(rootModule);
        this.modelProvider = CachingProvider.wrap(new ModelFactory(this.mainThreadProvider, modelHandler));
        WorkSchedulerFactory reducerScheduler = WorkSchedulerFactory.instance();
        this.reducerProvider = new ReducerFactory(this.screenProvider, reducerScheduler);

        // Five items and two collections. The resulting store set feeds the middleware provider,
        // which is the renderer's first argument.
        SetProviderBuilder storeSet = SetProviders.builder(5, 2);
        storeSet.addItem(AppGraph.defaultStoreProvider(appModule));
        storeSet.addItem(AppGraph.extraStoreProvider(appModule));
        storeSet.addCollection(AppGraph.defaultStoreSetProvider(appModule));
        storeSet.addCollection(AppGraph.extraStoreSetProvider(appModule));
        storeSet.addItem(this.controllerProvider);
        storeSet.addItem(this.modelProvider);
        storeSet.addItem(this.reducerProvider);
        this.storeProvider = storeSet.build();
        this.middlewareProvider = CachingProvider.wrap(new MiddlewareFactory(this.storeProvider));

        WorkSchedulerFactory effectScheduler = WorkSchedulerFactory.instance();
        this.effectProvider = CachingProvider.wrap(new EffectFactory(
            this.dataSourceProvider,
            effectScheduler,
            this.formatterProvider
        ));
        InstanceProvider selectorHandler = RootGraph.handlerProvider(rootModule);
        this.selectorProvider = CachingProvider.wrap(new SelectorFactory(this.mainThreadProvider, selectorHandler));
        InstanceProvider resolverHandler = RootGraph.handlerProvider(rootModule);
        this.resolverProvider = CachingProvider.wrap(new ResolverFactory(this.mainThreadProvider, resolverHandler));

        // The app pipeline collection plus the resolver. The loader built from this set feeds the
        // record and observer factories.
        SetProviderBuilder pipelineSet = SetProviders.builder(1, 1);
        pipelineSet.addCollection(AppGraph.pipelineSetProvider(appModule));
        pipelineSet.addItem(this.resolverProvider);
        this.pipelineProvider = pipelineSet.build();
        this.loaderProvider = CachingProvider.wrap(new LoaderFactory(
            this.pipelineProvider,
            this.clockProvider
        ));
        WorkSchedulerFactory recordScheduler = WorkSchedulerFactory.instance();
        this.recordProvider = new RecordFactory(this.loaderProvider, recordScheduler);
        WorkSchedulerFactory validatorScheduler = WorkSchedulerFactory.instance();
        this.validatorProvider = new ValidatorFactory(this.screenProvider, validatorScheduler);

        WorkSchedulerFactory interceptorScheduler = WorkSchedulerFactory.instance();
        this.interceptorProvider = CachingProvider.wrap(new InterceptorFactory(
            this.repositoryProvider,
            interceptorScheduler,
            this.retryProvider
        ));
        // Four local items follow the two app items, and the interceptor joins as a collection.
        // The adapter built from this set is what getUiComponent returns, and it is also a
        // dispatcher input.
        SetProviderBuilder routeSet = SetProviders.builder(6, 3);
        routeSet.addItem(AppGraph.defaultRouteProvider(appModule));
        routeSet.addItem(AppGraph.extraRouteProvider(appModule));
        routeSet.addCollection(AppGraph.defaultRouteSetProvider(appModule));
        routeSet.addCollection(AppGraph.extraRouteSetProvider(appModule));
        routeSet.addItem(this.effectProvider);
        routeSet.addItem(this.selectorProvider);
        routeSet.addItem(this.recordProvider);
        routeSet.addItem(this.validatorProvider);
        routeSet.addCollection(this.interceptorProvider);
        this.routerProvider = routeSet.build();
        this.adapterProvider = CachingProvider.wrap(new AdapterFactory(this.routerProvider));

        InstanceProvider encoderTime = RootGraph.timeSourceProvider(rootModule);
        // The encoder feeds the decoder, the decoder joins the serializer set, and the parser is
        // built from that set.
        this.encoderProvider = CachingProvider.wrap(new EncoderFactory(this.clockProvider, encoderTime));
        WorkSchedulerFactory decoderScheduler = WorkSchedulerFactory.instance();
        this.decoderProvider = new DecoderFactory(this.encoderProvider, decoderScheduler);

        SetProviderBuilder serializerSet = SetProviders.builder(1, 1);
        serializerSet.addCollection(AppGraph.serializerSetProvider(appModule));
        serializerSet.addItem(this.decoderProvider);
        this.serializerProvider = serializerSet.build();
        this.parserProvider = CachingProvider.wrap(new ParserFactory(this.serializerProvider));
        InstanceProvider tokenHandler = RootGraph.handlerProvider(rootModule);
        this.tokenProvider = CachingProvider.wrap(new TokenFactory(this.mainThreadProvider, tokenHandler));

        // The signer set feeds the verifier, which is the renderer's last argument.
        SetProviderBuilder signerSet = SetProviders.builder(1, 1);
        signerSet.addCollection(AppGraph.signerSetProvider(appModule));
        signerSet.addItem(this.tokenProvider);
        this.signerProvider = signerSet.build();
        this.verifierProvider = CachingProvider.wrap(new VerifierFactory(this.signerProvider));
        InstanceProvider cursorHandler = RootGraph.handlerProvider(rootModule);
        this.cursorProvider = CachingProvider.wrap(new CursorFactory(this.mainThreadProvider, cursorHandler));
        WorkSchedulerFactory observerScheduler = WorkSchedulerFactory.instance();
        this.observerProvider = new ObserverFactory(this.loaderProvider, observerScheduler);

        // Cursor and observer items join the app notifiers. The broadcaster built from them joins
        // the clock and the adapter in the dispatcher.
        SetProviderBuilder notifierSet = SetProviders.builder(2, 1);
        notifierSet.addCollection(AppGraph.notifierSetProvider(appModule));
        notifierSet.addItem(this.cursorProvider);
        notifierSet.addItem(this.observerProvider);
        this.notifierProvider = notifierSet.build();
        this.broadcasterProvider = CachingProvider.wrap(new BroadcasterFactory(this.notifierProvider));
        this.dispatcherProvider = CachingProvider.wrap(new DispatcherFactory(
            this.clockProvider,
            this.adapterProvider,
            this.broadcasterProvider
        ));
        // The registry and listener factories both pair viewArgs with the dispatcher. The registry
        // joins the plugin set as a collection, and the listener joins the handler set.
        this.registryProvider = new RegistryFactory(viewArgs, this.dispatcherProvider);
        this.locatorProvider = CachingProvider.wrap(new LocatorFactory(this.stateHolder, this.configProvider));
        WorkSchedulerFactory binderScheduler = WorkSchedulerFactory.instance();
        this.binderProvider = new BinderFactory(this.screenProvider, binderScheduler);

        // Six items (four app-supplied, locator and binder) and four collections (three app sets
        // and the registry). The bundle built from this set is read by createScreen as
        // BundleState.
        SetProviderBuilder pluginSet = SetProviders.builder(6, 4);
        pluginSet.addItem(AppGraph.defaultPluginProvider(appModule));
        pluginSet.addItem(AppGraph.extraPluginProvider(appModule));
        pluginSet.addItem(AppGraph.customPluginProvider(appModule));
        pluginSet.addCollection(AppGraph.defaultPluginSetProvider(appModule));
        pluginSet.addCollection(AppGraph.extraPluginSetProvider(appModule));
        pluginSet.addCollection(AppGraph.customPluginSetProvider(appModule));
        pluginSet.addItem(AppGraph.externalPluginProvider(appModule));
        pluginSet.addCollection(this.registryProvider);
        pluginSet.addItem(this.locatorProvider);
        pluginSet.addItem(this.binderProvider);
        this.pluginProvider = pluginSet.build();
        this.bundleProvider = CachingProvider.wrap(new BundleFactory(this.pluginProvider));
        this.factoryProvider = CachingProvider.wrap(new FactoryProviderFactory(this.dispatchProvider));
        // Shares stateHolder with the session and locator factories. It takes the factory
        // provider, which itself is built from the dispatch provider.
        this.builderProvider = new BuilderFactory(this.stateHolder, this.factoryProvider);

        InstanceProvider supplierHandler = RootGraph.handlerProvider(rootModule);
        this.supplierProvider = CachingProvider.wrap(new SupplierFactory(this.mainThreadProvider, supplierHandler));

        SetProviderBuilder gatewaySet = SetProviders.builder(2, 1);
        gatewaySet.addCollection(AppGraph.gatewaySetProvider(appModule));
        gatewaySet.addItem(this.builderProvider);
        gatewaySet.addItem(this.supplierProvider);
        this.gatewayProvider = gatewaySet.build();
        this.channelProvider = CachingProvider.wrap(new ChannelFactory(this.gatewayProvider));

        // Only the app's queue collection feeds this set, and the poller reads it.
        SetProviderBuilder queueSet = SetProviders.builder(0, 1);
        queueSet.addCollection(AppGraph.queueSetProvider(appModule));
        this.queueProvider = queueSet.build();
        this.pollerProvider = CachingProvider.wrap(new PollerFactory(this.queueProvider));
        WorkSchedulerFactory throttleScheduler = WorkSchedulerFactory.instance();

        this.throttleProvider = CachingProvider.wrap(new ThrottleFactory(
            this.dataSourceProvider,
            throttleScheduler,
            this.formatterProvider
        ));
        // A set with a single item, the throttle provider, read by the timer factory. The outcome
        // set below follows the same shape with the result provider and feeds the finalizer.
        SetProviderBuilder batchSet = SetProviders.builder(1, 0);
        batchSet.addItem(this.throttleProvider);
        this.batchProvider = batchSet.build();
        this.timerProvider = CachingProvider.wrap(new TimerFactory(this.batchProvider));
        InstanceProvider scopeHandler = RootGraph.handlerProvider(rootModule);
        this.scopeProvider = CachingProvider.wrap(new ScopeFactory(this.mainThreadProvider, scopeHandler));
        WorkSchedulerFactory holderScheduler = WorkSchedulerFactory.instance();
        this.holderProvider = new HolderFactory(this.screenProvider, holderScheduler);

        SetProviderBuilder wrapperSet = SetProviders.builder(2, 1);
        wrapperSet.addCollection(AppGraph.wrapperSetProvider(appModule));
        wrapperSet.addItem(this.scopeProvider);
        wrapperSet.addItem(this.holderProvider);
        this.wrapperProvider = wrapperSet.build();
        // Takes the wrapper set without CachingProvider.wrap. The finalizer then pairs it with the
        // outcome set, a scheduler and the root display.
        this.wrapperFactory = new WrapperSetFactory(this.wrapperProvider);
        WorkSchedulerFactory resultScheduler = WorkSchedulerFactory.instance();
        this.resultProvider = CachingProvider.wrap(new ResultFactory(
            this.dataSourceProvider,
            resultScheduler,
            this.formatterProvider
        ));
        SetProviderBuilder outcomeSet = SetProviders.builder(1, 0);
        outcomeSet.addItem(this.resultProvider);
        this.outcomeProvider = outcomeSet.build();
        WorkSchedulerFactory finalizerScheduler = WorkSchedulerFactory.instance();
        InstanceProvider finalizerDisplay = RootGraph.displayProvider(rootModule);
        this.finalizerProvider = CachingProvider.wrap(new FinalizerFactory(this.wrapperFactory, this.outcomeProvider, finalizerScheduler, finalizerDisplay));

        this.listenerProvider = new ListenerFactory(viewArgs, this.dispatcherProvider);
        WorkSchedulerFactory callbackScheduler = WorkSchedulerFactory.instance();
        this.callbackProvider = CachingProvider.wrap(new CallbackFactory(
            this.repositoryProvider,
            callbackScheduler,
            this.retryProvider
        ));
        // No items and three collections: the app handlers, the listener and the callback. The
        // media factory reads this set.
        SetProviderBuilder handlerSet = SetProviders.builder(0, 3);
        handlerSet.addCollection(AppGraph.handlerSetProvider(appModule));
        handlerSet.addCollection(this.listenerProvider);
        handlerSet.addCollection(this.callbackProvider);
        this.handlerProvider = handlerSet.build();

        InstanceProvider mediaContext = AppGraph.contextProvider(appModule);
        this.mediaProvider = CachingProvider.wrap(new MediaFactory(
            mediaContext,
            this.handlerProvider,
            this.clockProvider
        ));
        InstanceProvider sessionStoreContext = AppGraph.contextProvider(appModule);
        InstanceProvider sessionStoreCache = RootGraph.cacheInputProvider(rootModule);
        InstanceProvider sessionStoreInput = RootGraph.sessionInputProvider(rootModule);

        // The session store gets the per-graph timer registry. The tracker builds on it together
        // with the event bus, and the renderer takes both.
        this.sessionStoreProvider = CachingProvider.wrap(new SessionStoreFactory(
            this.timerRegistry,
            sessionStoreContext,
            sessionStoreCache,
            this.clockProvider,
            sessionStoreInput
        ));
        InstanceProvider trackerContext = AppGraph.contextProvider(appModule);
        this.trackerProvider = CachingProvider.wrap(new TrackerFactory(
            this.eventBus,
            trackerContext,
            this.sessionStoreProvider
        ));

        // Only the app's source collection feeds this set, and the transform factory reads it.
        SetProviderBuilder sourceSet = SetProviders.builder(0, 1);
        sourceSet.addCollection(AppGraph.sourceSetProvider(appModule));
        this.sourceProvider = sourceSet.build();
        this.transformProvider = CachingProvider.wrap(new TransformFactory(this.sourceProvider));
        InstanceProvider rendererConfig = AppGraph.rendererConfigProvider(appModule);
        InstanceProvider rendererOptions = AppGraph.rendererOptionsProvider(appModule);
        InstanceProvider rendererHandler = RootGraph.handlerProvider(rootModule);
        InstanceProvider rendererAnalytics = RootGraph.analyticsInputProvider(rootModule);
        InstanceProvider rendererContext = RootGraph.appContextProvider(rootModule);
        InstanceProvider rendererTime = RootGraph.timeSourceProvider(rootModule);
        InstanceProvider rendererLayout = RootGraph.layoutSettingsProvider(rootModule);
        InstanceProvider rendererDisplay = RootGraph.displayConfigProvider(rootModule);

        // The renderer takes seventeen inputs. From this graph it draws middleware, dispatch,
        // channel, media, repository, tracker, session store, transform and verifier; the rest are
        // app and root inputs.
        this.rendererProvider = CachingProvider.wrap(new RendererFactory(
            this.middlewareProvider,
            this.dispatchProvider,
            rendererConfig,
            this.channelProvider,
            rendererOptions,
            rendererHandler,
            this.mediaProvider,
            this.repositoryProvider,
            this.trackerProvider,
            this.sessionStoreProvider,
            rendererAnalytics,
            this.transformProvider,
            rendererContext,
            rendererTime,
            rendererLayout,
            rendererDisplay,
            this.verifierProvider
        ));
    }

    @Override
    public final UiComponent getUiComponent() {
        // Casts whatever the adapter provider yields to UiComponent; any other type throws
        // ClassCastException.
        return (UiComponent) this.adapterProvider.get();
    }

    @Override
    public final Screen createScreen() {
        // State and config from the bridge are each checked with Checks.checkNotNull before use.
        // getConfig and getState are called again below for the environment and the extras, and
        // those results are checked separately too.
        BridgeState state = this.sdkBridge.getState();
        Checks.checkNotNull(state);
        BridgeConfig config = this.sdkBridge.getConfig();
        Checks.checkNotNull(config);
        MapState mapState = (MapState) this.mapProvider.get();
        BundleState bundleState = (BundleState) this.bundleProvider.get();
        // appInfoSource is read here for its value and read again below, wrapped by InfoAdapter,
        // as the first handler.
        AppInfo appInfo = AppGraph.appInfoSource(this.appModule).provide();
        BridgeConfig environmentConfig = this.sdkBridge.getConfig();
        Checks.checkNotNull(environmentConfig);
        String name = this.sdkBridge.getName();
        EventLogger logger = (EventLogger) AppGraph.eventLoggerProvider(this.appModule).get();
        BridgeSettings settings = this.sdkBridge.getSettings();
        String screenKey = (String) AppGraph.screenKeyProvider(this.appModule).get();
        // The environment uses the second getConfig result plus the bridge name and settings, the
        // app event logger and the screen key.
        ScreenEnvironment environment = new ScreenEnvironment(environmentConfig, name, logger, settings, screenKey);
        MainThread mainThread = (MainThread) this.mainThreadProvider.get();
        // Expected size 2 covers the app-info handler added here plus whatever is appended from
        // extraHandlersProvider.
        ListBuilder handlers = ListBuilders.withExpectedSize(2);
        handlers.add(InfoAdapter.wrap(AppGraph.appInfoSource(this.appModule)));
        handlers.append(AppGraph.extraHandlersProvider(this.appModule));
        ScreenDependencies dependencies = new ScreenDependencies(
            state,
            config,
            mapState,
            bundleState,
            appInfo,
            environment,
            mainThread,
            HandlerLists.of(handlers.build())
        );
        // View, host, options, mode and the two flags come from the same viewArgs handed to the
        // lifecycle, view binder, registry and listener factories.
        ViewArgs args = this.viewArgs;
        View view = args.getView();
        ViewHost host = args.getHost();
        ViewOptions options = args.getOptions();
        int mode = args.getMode();
        boolean attached = args.isAttached();
        boolean fullscreen = args.isFullscreen();
        // Layout settings and display config are taken from RootGraph's providers directly, not
        // from any provider built in this graph.
        LayoutSettings layoutSettings = (LayoutSettings) RootGraph.layoutSettingsProvider(this.rootModule).get();
        BridgeState extrasState = this.sdkBridge.getState();
        Checks.checkNotNull(extrasState);
        DisplayConfig displayConfig = (DisplayConfig) RootGraph.displayConfigProvider(this.rootModule).get();
        // Screens.create receives the dependencies, the view values, and a ScreenExtras of layout,
        // a freshly fetched bridge state and display config.
        return Screens.create(
            dependencies,
            view,
            host,
            options,
            mode,
            attached,
            fullscreen,
            new ScreenExtras(layoutSettings, extrasState, displayConfig)
        );
    }

    @Override
    public final Renderer getRenderer() {
        // Casts the renderer provider's result to Renderer; a different type throws
        // ClassCastException.
        return (Renderer) this.rendererProvider.get();
    }
}
