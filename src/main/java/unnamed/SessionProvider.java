/*
 * Builds a new Session on each get. It pulls a network client, context, key, settings and item
 * from five providers and reads the user agent from the sixth.
 */
package unnamed;

import android.content.Context;

public final class SessionProvider implements InstanceFactory {
    public final InstanceProvider networkProvider;
    public final InstanceProvider contextProvider;
    public final InstanceProvider keyProvider;
    public final InstanceProvider settingsProvider;
    public final InstanceProvider itemProvider;
    public final InstanceProvider uaProvider;

    public SessionProvider(InstanceProvider networkProvider, InstanceProvider contextProvider, InstanceProvider keyProvider, InstanceProvider settingsProvider, InstanceProvider itemProvider, InstanceProvider uaProvider) {
        this.networkProvider = networkProvider;
        this.contextProvider = contextProvider;
        this.keyProvider = keyProvider;
        this.settingsProvider = settingsProvider;
        this.itemProvider = itemProvider;
        this.uaProvider = uaProvider;
    }

    @Override
    public final Object get() {
        // Each cast must match what its provider yields, otherwise get throws ClassCastException.
        NetworkClient client = (NetworkClient) this.networkProvider.get();
        Context context = (Context) this.contextProvider.get();
        String key = (String) this.keyProvider.get();
        SessionSettings settings = (SessionSettings) this.settingsProvider.get();
        SessionItem item = (SessionItem) this.itemProvider.get();
        // uaProvider must be a FixedProvider, because its value is read through value() rather
        // than get(); any other implementation fails the cast.
        UserAgentInfo userAgent = ((FixedProvider) this.uaProvider).value();
        return new Session(client, context, key, settings, item, userAgent);
    }
}
