package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Stand-ins for the bundled ad SDK's set and map bindings: a set builder collects single providers
 * and collection providers, and the built set's get() is the union of the items and of the
 * collections' elements (a collection provider whose value is no collection counts as one
 * element); a map builder collects providers by key, and the built map's get() is that map (the
 * lazy one holds each provider behind a caching one).
 */
class ProviderSet extends Factory {
    ProviderSet(List<Provider> items, List<Provider> collections) {
        super(items, collections);
    }

    static ProviderSetBuilder builder(int items, int collections) {
        return new ProviderSetBuilder(items, collections);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object get() {
        Set<Object> union = new LinkedHashSet<>();
        for (Provider item : (List<Provider>) inputs[0]) {
            union.add(item.get());
        }
        for (Provider collection : (List<Provider>) inputs[1]) {
            union.addAll(elements(collection.get()));
        }
        return union;
    }

    /** A collection's elements; any other value is one element. */
    static Collection<?> elements(Object value) {
        return value instanceof Collection ? (Collection<?>) value : Collections.singleton(value);
    }
}

class SetProviderBuilder {
    final List<Provider> items;
    final List<Provider> collections;

    SetProviderBuilder(int items, int collections) {
        this.items = new ArrayList<>(items);
        this.collections = new ArrayList<>(collections);
    }

    void addItem(Provider item) {
        items.add(item);
    }

    void addCollection(Provider collection) {
        collections.add(collection);
    }

    ProviderSet build() {
        return new ProviderSet(items, collections);
    }
}

class SetProviders {
    static SetProviderBuilder builder(int items, int collections) {
        return new SetProviderBuilder(items, collections);
    }
}

class ProviderSetBuilder extends SetProviderBuilder {
    ProviderSetBuilder(int items, int collections) {
        super(items, collections);
    }

    void addProvider(Provider item) {
        addItem(item);
    }

    void addCollectionProvider(Provider collection) {
        addCollection(collection);
    }
}

class SetBuilder extends ProviderSetBuilder {
    SetBuilder(int items, int collections) {
        super(items, collections);
    }

    void addCollectionProvider(Set<?> collection) {
        addCollection(() -> collection);
    }
}

class SetBuilders {
    static SetBuilder newBuilder(int items, int collections) {
        return new SetBuilder(items, collections);
    }
}

class ProviderMap extends Factory {
    ProviderMap(Map<Object, Provider> providers) {
        super(providers);
    }

    static ProviderMapBuilder builder(int size) {
        return new ProviderMapBuilder(size);
    }

    @Override
    public Object get() {
        return inputs[0];
    }
}

class ProviderMapBuilder {
    final Map<Object, Provider> providers;

    ProviderMapBuilder(int size) {
        providers = new LinkedHashMap<>(size);
    }

    void put(Object key, Provider provider) {
        providers.put(key, provider);
    }

    ProviderMap build() {
        return new ProviderMap(Collections.unmodifiableMap(providers));
    }
}

class LazyProviderMap {
    static LazyProviderMapBuilder builder(int size) {
        return new LazyProviderMapBuilder(size);
    }
}

class LazyProviderMapBuilder extends ProviderMapBuilder {
    LazyProviderMapBuilder(int size) {
        super(size);
    }

    @Override
    void put(Object key, Provider provider) {
        super.put(key, Providers.lazy(provider));
    }
}
