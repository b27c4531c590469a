package unnamed;

import android.content.Context;

/*
 * Stand-ins for the bundled ad SDK's child component that ComponentBuilder builds: the builder
 * interface it implements, the component it returns (ChildComponentImpl keeps what it was built
 * from) and the module and marker types it takes.
 */
interface ChildComponent {
}

interface ChildComponentBuilder {
    ChildComponentBuilder setContext(Context context);

    ChildComponentBuilder setModule(ScopeModule module);

    ChildComponentBuilder setAppName(String appName);

    ChildComponent build();
}

class ChildComponentImpl extends Product implements ChildComponent { ChildComponentImpl(Object... in) { super(in); } }
class ScopeModule extends Product { ScopeModule(Object... in) { super(in); } }
class ComponentMarker extends Product { ComponentMarker(Object... in) { super(in); } }
