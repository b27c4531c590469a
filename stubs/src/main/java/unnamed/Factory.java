package unnamed;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in bases for the bundled ad SDK's generated wiring. A factory keeps the inputs it was built
 * with and get() returns its product built from them; a product keeps those inputs; a module hands
 * out one cached binding per name, made on first use.
 */
class Factory implements InstanceFactory, ComponentProvider {
    final Object[] inputs;

    Factory(Object... inputs) {
        this.inputs = inputs;
    }

    @Override
    public Object get() {
        return new Product(inputs);
    }
}

class Product {
    final Object[] inputs;

    Product(Object... inputs) {
        this.inputs = inputs;
    }
}

class Bindings {
    private final Map<String, CachingProvider> bindings = new HashMap<>();

    final CachingProvider bind(String name) {
        return bind(name, () -> new Product(name));
    }

    final CachingProvider bind(String name, Provider make) {
        return bindings.computeIfAbsent(name, key -> new CachingProvider(make));
    }
}
