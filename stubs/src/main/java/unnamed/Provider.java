package unnamed;

/*
 * Stand-ins for the bundled ad SDK's provider kinds (its generated dependency-injection runtime):
 * a provider hands out an object on get(); the caching one (also the lazy one) asks its source once
 * and then hands out that same object; an instance provider hands out the object it was given.
 */
interface Provider {
    Object get();
}

interface InstanceProvider extends Provider {
}

interface ComponentProvider extends Provider {
}

interface InstanceFactory extends InstanceProvider {
}

class CachingProvider extends Factory {
    private boolean made;
    private Object value;

    CachingProvider(Provider source) {
        super(source);
    }

    static CachingProvider wrap(Provider source) {
        return new CachingProvider(source);
    }

    static CachingProvider of(Provider source) {
        return new CachingProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (!made) {
            value = ((Provider) inputs[0]).get();
            made = true;
        }
        return value;
    }
}

class CachedProviders {
    static CachingProvider cache(Provider source) {
        return new CachingProvider(source);
    }
}

class Providers {
    static CachingProvider cache(Provider source) {
        return new CachingProvider(source);
    }

    static CachingProvider lazy(Provider source) {
        return new CachingProvider(source);
    }
}

class InstanceProviders extends Factory {
    InstanceProviders(Object value) {
        super(new Object[] {value});
    }

    static InstanceProviders of(Object value) {
        return new InstanceProviders(value);
    }

    static InstanceProviders ofNullable(Object value) {
        return new InstanceProviders(value);
    }

    @Override
    public Object get() {
        return inputs[0];
    }
}
