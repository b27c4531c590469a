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
    private final Context context = RuntimeEnvironment.getApplication();

    private AdServiceComponent component() {
        return new AdServiceComponent(new ParentComponent(context), new PublisherConfigModule(),
                new MediationModule(), new EventModule(), new WebViewModule(), new AppEventModule(),
                new SignalListenerModule(), new ListenerModule(), new AdModule(), new CustomRendererModule(),
                new RendererModule("renderer"), new OptionsModule(), new LoadCallback(), new PublisherCallback(),
                new ComponentOptions());
    }

    @Test
    public void componentHandsOutRenderersSessionsAndListeners() {
        AdServiceComponent c = component();
        BannerRenderer banner = c.getBannerRenderer();
        Map<?, ?> renderers = (Map<?, ?>) ((Provider) banner.inputs[0]).get();
        assertEquals(List.of("RtbRendererBanner", "FirstPartyRendererBanner", "RecursiveRendererSwitcher",
                "ThirdPartyRendererBanner", "FirstPartyDelayBannerRenderer", "CustomRenderer",
                "RecursiveRendererBanner"), new ArrayList<>(renderers.keySet()));
        assertSame(c.rtbBannerRendererProvider, renderers.get("RtbRendererBanner"));
        assertSame(c.customBannerRendererProvider, renderers.get("CustomRenderer"));
        assertSame(banner, c.getBannerRenderer());

        NativeRenderer nativeRenderer = c.getNativeRenderer();
        assertEquals(14, nativeRenderer.inputs.length);
        assertSame(c.adRequestBuilderProvider, nativeRenderer.inputs[0]);
        assertSame(c.prefetchLoaderProvider, nativeRenderer.inputs[13]);
        assertSame(nativeRenderer, c.getNativeRenderer());
        assertSame(c.listenerModule, c.getCustomRenderer().inputs[0]);
        assertSame(c.getCustomRenderer(), c.getCustomRenderer());
        assertSame(ParentComponent.networkConfig(c.module), c.getNetworkRenderer().inputs[0]);
        assertSame(c.getNetworkRenderer(), c.getNetworkRenderer());

        AdData data = new AdData();
        RenderData render = new RenderData();
        RendererSessionImpl session = (RendererSessionImpl) c.createRendererSession(data, render);
        assertSame(c.module, session.inputs[0]);
        assertSame(c, session.inputs[1]);
        assertSame(data, session.inputs[2]);
        assertSame(render, session.inputs[3]);
        BannerRenderData bannerData = new BannerRenderData();
        BannerRendererSessionImpl bannerSession =
                (BannerRendererSessionImpl) c.createRendererSessionForBanner(data, bannerData);
        assertSame(c, bannerSession.inputs[1]);
        assertSame(bannerData, bannerSession.inputs[3]);

        ImpressionEventListener listener = AdServiceComponent.createImpressionEventListener(c);
        assertSame(c.impressionTrackerProvider.get(), listener.inputs[0]);
        assertSame(SharedExecutors.background, listener.inputs[1]);
        assertNotSame(listener, AdServiceComponent.createImpressionEventListener(c));
        Set<?> signalListeners = AdServiceComponent.getSignalListeners(c);
        assertEquals(1, signalListeners.size());
        assertNotSame(signalListeners, AdServiceComponent.getSignalListeners(c));
    }

    @Test
    public void serviceGraphBuildsSettingsFactoryAdsAndSessions() {
        AdServiceComponent c = component();
        View view = new View(context);
        RendererModule rendererModule = new RendererModule("renderer");
        ServiceGraph g = new ServiceGraph(new AppModule(), c, rendererModule, new ActivityModule(view),
                new ServiceModuleArgs());
        assertSame(g.adSet, g.getSpec().inputs[0]);
        assertSame(g.dispatchProvider, g.getConfig().inputs[0]);

        AdFactoryResult settings = g.createSettings();
        Object[] parts = {g.bannerProvider.get(), g.signalHolder.get(), g.getSpec(), g.sourceProvider.get(), null,
            AdServiceComponent.getPolicyMap(c).get(), g.cookieHolder.get(), g.headerProvider.get(),
            g.retryHolder.get(), g.contextProvider.get()};
        assertEquals(10, settings.inputs.length);
        for (int i = 0; i < parts.length; i++) {
            if (i != 4) {
                assertSame("part " + i, parts[i], settings.inputs[i]);
            }
        }
        List<?> items = (List<?>) ((AdConfig) settings.inputs[4]).inputs[0];
        assertEquals(11, items.size());
        assertSame(AdServiceComponent.getPrimaryItem(c).get(), items.get(0));
        assertSame(AdServiceComponent.getTertiaryItem(c).get(), items.get(2));
        assertSame(c, ((Item) items.get(3)).inputs[0]);
        assertSame(AdServiceComponent.getRegistrySource(c).getRegistry(), ((Item) items.get(4)).inputs[0]);
        assertSame(AdServiceComponent.getExtraItem(c).get(), items.get(5));
        assertSame(g.tokenHolder.get(), ((Item) items.get(6)).inputs[0]);
        assertSame(g.reportProvider.get(), ((Item) items.get(7)).inputs[0]);
        assertSame(context, ((Item) items.get(8)).inputs[0]);
        assertSame(g.loggerProvider.get(), items.get(9));
        assertSame(g.bundleProvider.get(), ((Item) items.get(10)).inputs[0]);
        assertSame(Flags.defaultOption, ((Item) items.get(10)).inputs[1]);
        AdFactoryResultLite lite = g.createSettingsLite();
        assertEquals(10, lite.inputs.length);
        assertSame(settings.inputs[9], lite.inputs[9]);

        ServiceHandle handle = g.createFactory();
        assertSame(rendererModule.getReportSource(), ((ServiceState) handle.inputs[0]).inputs[0]);
        assertSame(context, handle.inputs[1]);
        assertSame(view, handle.inputs[3]);
        assertSame(AdServiceComponent.getSinkProvider(c).get(), handle.inputs[6]);
        assertSame(g.launcherProvider, ((Product) g.delegate.get()).inputs[3]);

        assertSame(g.statusSet, g.createAds().inputs[1]);
        AdRegistry registry = g.createAdsRegistry();
        assertEquals(17, registry.inputs.length);
        assertSame(g.signalHolder, registry.inputs[16]);
        assertSame(registry, g.createAdsRegistry());
        Handle session = g.createRendererSession();
        assertSame(g.bannerProvider.get(), session.inputs[0]);
        assertSame(g.bindingProvider.get(), session.inputs[4]);
    }
}
