package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/*
 * Stand-ins for the bundled ad SDK's set bindings: a builder collects single providers and
 * collection providers; the built set's get() is the union of the items and of the collections'
 * elements (a collection provider whose value is no collection counts as one element).
 */
class ProviderSet extends Factory {
    ProviderSet(List<Provider> items, List<Provider> collections) {
        super(items, collections);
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
