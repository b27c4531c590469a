/*
 * Collects a context, an app name and a scope module through chainable setters, then builds a
 * ChildComponentImpl tied to the parent RootGraph. Each setter rejects null at once and replaces
 * any earlier value, so setters may be called in any order. build runs
 * Checks.checkBuilderRequirement on all three fields before constructing the component.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ComponentBuilder implements ChildComponentBuilder {
    public Context context;
    public String appName;
    public ScopeModule module;
    public final RootGraph parentModule;

    /**
     * The marker argument is not kept.
     */
    public ComponentBuilder(RootGraph parentModule, ComponentMarker ignored) {
        this.parentModule = parentModule;
    }

    @Override
    public final ChildComponentBuilder setContext(Context context) {
        this.context = Objects.requireNonNull(context);
        return this;
    }

    @Override
    public final ChildComponentBuilder setModule(ScopeModule module) {
        this.module = Objects.requireNonNull(module);
        return this;
    }

    @Override
    public final ChildComponent build() {
        Checks.checkBuilderRequirement(this.context, Context.class);
        Checks.checkBuilderRequirement(this.appName, String.class);
        Checks.checkBuilderRequirement(this.module, ScopeModule.class);
        return new ChildComponentImpl(this.parentModule, this.context, this.appName, this.module, null);
    }

    @Override
    public final ChildComponentBuilder setAppName(String appName) {
        this.appName = Objects.requireNonNull(appName);
        return this;
    }
}
