/*
 * Produces a Session on each get() call. Five providers are read in a fixed order (client,
 * context, name, storage, tracker) and their values cast to the expected types. The Source comes
 * from the sourceModule field cast to SourceModule.
 */
package unnamed;

import android.content.Context;

public final class SessionFactory implements InstanceFactory {
    public final Provider client;
    public final Provider context;
    public final Provider name;
    public final Provider storage;
    public final Provider tracker;
    public final Provider sourceModule;

    public SessionFactory(Provider client, Provider context, Provider name, Provider storage, Provider tracker, Provider sourceModule) {
        this.client = client;
        this.context = context;
        this.name = name;
        this.storage = storage;
        this.tracker = tracker;
        this.sourceModule = sourceModule;
    }

    /**
     * Nothing is kept between calls: every get() re-reads the providers and constructs a new
     * Session, and a provider yielding the wrong type fails here with ClassCastException.
     */
    @Override
    public final Object get() {
        SessionClient client = (SessionClient) this.client.get();
        Context context = (Context) this.context.get();
        String name = (String) this.name.get();
        SessionStorage storage = (SessionStorage) this.storage.get();
        SessionTracker tracker = (SessionTracker) this.tracker.get();
        Source source = ((SourceModule) this.sourceModule).getSource();
        return new Session(client, context, name, storage, tracker, source);
    }
}
