/*
 * Exercises, under Robolectric, five pieces of wiring: the dependency graph that builds a screen
 * and a renderer for a view, the application component that caches its root service, the builder
 * that creates a child component, two providers that create a new session on each get, and the
 * handler that forwards view lifecycle events to a renderer. Each test builds its own objects, so
 * none depends on another test's state. Identity checks pin which provider or value lands at which
 * input index.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad SDK's screen graph, app component, child component builder, sessions and view events.
 */
@RunWith(RobolectricTestRunner.class)
public class AdWiringTest {

    @Test
    public void screenGraphHandsOutUiScreenAndRenderer() {
        Application app = RuntimeEnvironment.getApplication();
        View view = new View(app);
        RootGraph root = new RootGraph();
        AppGraph appGraph = new AppGraph();
        SdkBridge bridge = new SdkBridge("bridge");
        ViewArgs args = new ViewArgs(view);
        // The graph combines the root graph, app graph, bridge and view arguments, and the checks
        // below trace which of these feeds each screen and renderer input.
        DependencyGraph graph = new DependencyGraph(root, appGraph, bridge, args, new GraphMarker());

        assertSame(graph.routerProvider, graph.getUiComponent().inputs[0]);

        Screen screen = graph.createScreen();
        assertSame(view, screen.inputs[1]);
        assertSame(args.getHost(), screen.inputs[2]);
        // Input 0 is a dependency bundle whose first input is the bridge state and whose fifth
        // input is the app graph's info.
        ScreenDependencies dependencies = (ScreenDependencies) screen.inputs[0];
        assertSame(bridge.getState(), dependencies.inputs[0]);
        assertSame(appGraph.infoSource.provide(), dependencies.inputs[4]);
        // Input 7 holds extras that repeat the bridge state and take the layout settings from the
        // root graph's provider.
        ScreenExtras extras = (ScreenExtras) screen.inputs[7];
        assertSame(bridge.getState(), extras.inputs[1]);
        assertSame(RootGraph.layoutSettingsProvider(root).get(), extras.inputs[0]);

        Renderer renderer = graph.getRenderer();
        // The renderer receives the graph's provider fields themselves, not their values, and a
        // second getRenderer returns the same object.
        assertEquals(17, renderer.inputs.length);
        assertSame(graph.middlewareProvider, renderer.inputs[0]);
        assertSame(AppGraph.rendererConfigProvider(appGraph), renderer.inputs[2]);
        assertSame(graph.sessionStoreProvider, renderer.inputs[9]);
        assertSame(graph.verifierProvider, renderer.inputs[16]);
        assertSame(renderer, graph.getRenderer());
    }

    @Test
    public void appComponentCachesItsRootService() {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = new AppComponent(app, new AppComponentArgs());
        RootService root = component.getRootService();
        // The root service receives the component's context and pipeline fields, and a later call
        // hands back the same cached instance.
        assertSame(component.context, root.inputs[0]);
        assertSame(component.pipeline, root.inputs[1]);
        assertSame(app, AppComponent.getApplication(component).get());
        assertSame(root, component.getRootService());
    }

    @Test
    public void componentBuilderNeedsAllThreeValues() {
        Context context = RuntimeEnvironment.getApplication();
        RootGraph parent = new RootGraph();
        ScopeModule module = new ScopeModule();
        // After the three setters, the built child keeps parent, context, app name and module at
        // inputs 0 to 3.
        ChildComponentImpl child = (ChildComponentImpl) new ComponentBuilder(parent, null)
                .setModule(module).setAppName("app").setContext(context).build();
        assertSame(parent, child.inputs[0]);
        assertSame(context, child.inputs[1]);
        assertEquals("app", child.inputs[2]);
        assertSame(module, child.inputs[3]);

        // A builder that lacks the app name fails only in build(), with an IllegalStateException
        // whose message names the missing value's type, java.lang.String.
        ComponentBuilder missing = new ComponentBuilder(parent, null);
        missing.setContext(context).setModule(module);
        IllegalStateException e = assertThrows(IllegalStateException.class, missing::build);
        assertTrue(e.getMessage(), e.getMessage().contains(String.class.getCanonicalName()));
        // A setter given null fails at once with a NullPointerException.
        assertThrows(NullPointerException.class, () -> missing.setAppName(null));
    }

    @Test
    public void sessionFactoriesBuildANewSessionEachCall() {
        Context context = RuntimeEnvironment.getApplication();
        SourceModule sourceModule = new SourceModule();
        SessionClient client = new SessionClient();
        // Each argument is a provider wrapping a fixed instance, so the session's inputs can be
        // checked by identity; the source module supplies the sixth input.
        SessionFactory factory = new SessionFactory(InstanceProviders.of(client), InstanceProviders.of(context),
                InstanceProviders.of("name"), InstanceProviders.of(new SessionStorage()),
                InstanceProviders.of(new SessionTracker()), sourceModule);
        Session session = (Session) factory.get();
        assertSame(client, session.inputs[0]);
        assertEquals("name", session.inputs[2]);
        assertSame(sourceModule.getSource(), session.inputs[5]);
        // get() builds a new session on every call instead of caching one.
        assertNotSame(session, factory.get());

        UserAgentInfo userAgent = new UserAgentInfo();
        // The second provider follows the same pattern, with a FixedProvider supplying the user
        // agent as the sixth input.
        SessionProvider provider = new SessionProvider(InstanceProviders.of(new NetworkClient()),
                InstanceProviders.of(context), InstanceProviders.of("key"),
                InstanceProviders.of(new SessionSettings()), InstanceProviders.of(new SessionItem()),
                new FixedProvider(userAgent));
        Session other = (Session) provider.get();
        assertSame(context, other.inputs[1]);
        assertSame(userAgent, other.inputs[5]);
        assertNotSame(other, provider.get());
    }

    @Test
    public void viewEventsDriveRendererControllerAndTracker() {
        Renderer renderer = new Renderer();
        ViewEventHandler handler = new ViewEventHandler(renderer);
        // A size change from 0x0 to 10x20 causes exactly one controller update.
        handler.onSizeChanged(0, 0, 10, 20);
        assertEquals(1, renderer.controller.updates);
        // Pausing stops the controller but leaves the tracker running; only destroy stops the
        // tracker.
        handler.onPause();
        assertTrue(renderer.controller.stopped);
        assertFalse(renderer.tracker.stopped);
        handler.onDestroy();
        assertTrue(renderer.tracker.stopped);
    }
}
