/*
 * Checks, under Robolectric with the application context, that an AdServiceComponent assembled
 * from fresh modules hands out renderers, sessions and listeners wired to its own providers. It
 * also checks that a ServiceGraph built on such a component produces settings, a factory handle,
 * ads, a registry and renderer sessions from the expected providers. Both tests build the
 * component through the same helper, so each starts from new module objects and the two share no
 * state. Most checks use assertSame, which proves that a value is the very provider or object the
 * graph holds rather than an equal copy.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad SDK's per-ad component and the service graph built on it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdServiceTest {
    /**
     * Robolectric supplies the application instance, which builds the ParentComponent and is also
     * the value expected back from one graph item.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private AdServiceComponent component() {
        // Builds a component from brand-new module instances on each call, so the two tests never
        // see each other's cached objects; the constructor arguments are positional, so their
        // order matters.
        return new AdServiceComponent(new ParentComponent(context), new PublisherConfigModule(),
                new MediationModule(), new EventModule(), new WebViewModule(), new AppEventModule(),
                new SignalListenerModule(), new ListenerModule(), new AdModule(), new CustomRendererModule(),
                new RendererModule("renderer"), new OptionsModule(), new LoadCallback(), new PublisherCallback(),
                new ComponentOptions());
    }

    @Test
    public void componentHandsOutRenderersSessionsAndListeners() {
        AdServiceComponent component = component();
        BannerRenderer banner = component.getBannerRenderer();
        // The banner renderer's first input is a provider of a keyed map of renderer providers,
        // and calling get() on it yields that map.
        Map<?, ?> renderers = (Map<?, ?>) ((Provider) banner.inputs[0]).get();
        // The keys are compared as a list, so the map's iteration order is checked, not just which
        // keys are present.
        assertEquals(List.of("RtbRendererBanner", "FirstPartyRendererBanner", "RecursiveRendererSwitcher",
                "ThirdPartyRendererBanner", "FirstPartyDelayBannerRenderer", "CustomRenderer",
                "RecursiveRendererBanner"), new ArrayList<>(renderers.keySet()));
        assertSame(component.rtbBannerRendererProvider, renderers.get("RtbRendererBanner"));
        assertSame(component.customBannerRendererProvider, renderers.get("CustomRenderer"));
        // A second call returns the same object, so the banner renderer is cached per component.
        assertSame(banner, component.getBannerRenderer());

        NativeRenderer nativeRenderer = component.getNativeRenderer();
        // Only the first and the last of the fourteen inputs are pinned by identity.
        assertEquals(14, nativeRenderer.inputs.length);
        assertSame(component.adRequestBuilderProvider, nativeRenderer.inputs[0]);
        assertSame(component.prefetchLoaderProvider, nativeRenderer.inputs[13]);
        assertSame(nativeRenderer, component.getNativeRenderer());
        assertSame(component.listenerModule, component.getCustomRenderer().inputs[0]);
        assertSame(component.getCustomRenderer(), component.getCustomRenderer());
        // The network renderer's input is the network config that the static accessor derives from
        // the component's module.
        assertSame(ParentComponent.networkConfig(component.module), component.getNetworkRenderer().inputs[0]);
        assertSame(component.getNetworkRenderer(), component.getNetworkRenderer());

        AdData data = new AdData();
        RenderData render = new RenderData();
        // A session is built from the arguments passed in; its inputs are module, component, ad
        // data and render data, in that order.
        RendererSessionImpl session = (RendererSessionImpl) component.createRendererSession(data, render);
        assertSame(component.module, session.inputs[0]);
        assertSame(component, session.inputs[1]);
        assertSame(data, session.inputs[2]);
        assertSame(render, session.inputs[3]);
        BannerRenderData bannerData = new BannerRenderData();
        BannerRendererSessionImpl bannerSession =
                (BannerRendererSessionImpl) component.createRendererSessionForBanner(data, bannerData);
        assertSame(component, bannerSession.inputs[1]);
        assertSame(bannerData, bannerSession.inputs[3]);

        // Unlike the renderers, the impression listener and the signal listener set are built anew
        // on each call, which assertNotSame confirms; the listener takes the tracker from the
        // component's provider and the shared background executor.
        ImpressionEventListener listener = AdServiceComponent.createImpressionEventListener(component);
        assertSame(component.impressionTrackerProvider.get(), listener.inputs[0]);
        assertSame(SharedExecutors.background, listener.inputs[1]);
        assertNotSame(listener, AdServiceComponent.createImpressionEventListener(component));
        Set<?> signalListeners = AdServiceComponent.getSignalListeners(component);
        // The set holds exactly one signal listener.
        assertEquals(1, signalListeners.size());
        assertNotSame(signalListeners, AdServiceComponent.getSignalListeners(component));
    }

    @Test
    public void serviceGraphBuildsSettingsFactoryAdsAndSessions() {
        AdServiceComponent component = component();
        View view = new View(context);
        RendererModule rendererModule = new RendererModule("renderer");
        // The graph gets a separate RendererModule from the one inside the component, so the
        // report-source check below points at this instance.
        ServiceGraph graph = new ServiceGraph(new AppModule(), component, rendererModule, new ActivityModule(view),
                new ServiceModuleArgs());
        assertSame(graph.adSet, graph.getSpec().inputs[0]);
        assertSame(graph.dispatchProvider, graph.getConfig().inputs[0]);

        // createSettings bundles ten parts; index 4 is a freshly built AdConfig, so the identity
        // loop skips it and its items are checked one by one afterwards.
        AdFactoryResult settings = graph.createSettings();
        // These are the expected values for each index of settings.inputs; the null at index 4
        // only holds the place that the loop skips.
        Object[] parts = {graph.bannerProvider.get(), graph.signalHolder.get(), graph.getSpec(),
            graph.sourceProvider.get(), null, AdServiceComponent.getPolicyMap(component).get(),
            graph.cookieHolder.get(), graph.headerProvider.get(),
            graph.retryHolder.get(), graph.contextProvider.get()};
        assertEquals(10, settings.inputs.length);
        for (int i = 0; i < parts.length; i++) {
            if (i != 4) {
                assertSame("part " + i, parts[i], settings.inputs[i]);
            }
        }
        // The AdConfig's first input is a list of eleven items. Indexes 0, 2, 5 and 9 are objects
        // taken straight from providers, and indexes 3, 4, 6, 7, 8 and 10 are Item wrappers whose
        // first input is checked; index 1 is not checked.
        List<?> items = (List<?>) ((AdConfig) settings.inputs[4]).inputs[0];
        assertEquals(11, items.size());
        assertSame(AdServiceComponent.getPrimaryItem(component).get(), items.get(0));
        assertSame(AdServiceComponent.getTertiaryItem(component).get(), items.get(2));
        assertSame(component, ((Item) items.get(3)).inputs[0]);
        assertSame(AdServiceComponent.getRegistrySource(component).getRegistry(), ((Item) items.get(4)).inputs[0]);
        assertSame(AdServiceComponent.getExtraItem(component).get(), items.get(5));
        assertSame(graph.tokenHolder.get(), ((Item) items.get(6)).inputs[0]);
        assertSame(graph.reportProvider.get(), ((Item) items.get(7)).inputs[0]);
        assertSame(context, ((Item) items.get(8)).inputs[0]);
        assertSame(graph.loggerProvider.get(), items.get(9));
        assertSame(graph.bundleProvider.get(), ((Item) items.get(10)).inputs[0]);
        // The last item also carries the default option from Flags as its second input.
        assertSame(Flags.defaultOption, ((Item) items.get(10)).inputs[1]);
        AdFactoryResultLite lite = graph.createSettingsLite();
        assertEquals(10, lite.inputs.length);
        // The lite variant shares its last part, the context provider's value, with the full
        // settings.
        assertSame(settings.inputs[9], lite.inputs[9]);

        ServiceHandle handle = graph.createFactory();
        // The factory handle's first input is a ServiceState built around the report source of the
        // RendererModule passed to the graph.
        assertSame(rendererModule.getReportSource(), ((ServiceState) handle.inputs[0]).inputs[0]);
        assertSame(context, handle.inputs[1]);
        assertSame(view, handle.inputs[3]);
        assertSame(AdServiceComponent.getSinkProvider(component).get(), handle.inputs[6]);
        // The delegate's product receives the launcher provider itself, not a value obtained from
        // it.
        assertSame(graph.launcherProvider, ((Product) graph.delegate.get()).inputs[3]);

        assertSame(graph.statusSet, graph.createAds().inputs[1]);
        AdRegistry registry = graph.createAdsRegistry();
        assertEquals(17, registry.inputs.length);
        assertSame(graph.signalHolder, registry.inputs[16]);
        // The registry is cached: a second call returns the same instance, and its seventeenth
        // input is the signal holder provider.
        assertSame(registry, graph.createAdsRegistry());
        Handle session = graph.createRendererSession();
        // A renderer session takes the banner provider's value as its first input and the binding
        // provider's value as its fifth.
        assertSame(graph.bannerProvider.get(), session.inputs[0]);
        assertSame(graph.bindingProvider.get(), session.inputs[4]);
    }
}
