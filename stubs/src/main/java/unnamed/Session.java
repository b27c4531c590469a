package unnamed;

/*
 * Stand-ins for the bundled ad SDK's session types behind SessionFactory and SessionProvider: a
 * Session keeps what it was built from, a SourceModule hands out its Source, a FixedProvider holds
 * one user agent.
 */
class Session extends Product { Session(Object... in) { super(in); } }
class SessionClient extends Product { SessionClient(Object... in) { super(in); } }
class SessionStorage extends Product { SessionStorage(Object... in) { super(in); } }
class SessionTracker extends Product { SessionTracker(Object... in) { super(in); } }
class SessionSettings extends Product { SessionSettings(Object... in) { super(in); } }
class SessionItem extends Product { SessionItem(Object... in) { super(in); } }
class NetworkClient extends Product { NetworkClient(Object... in) { super(in); } }
class UserAgentInfo extends Product { UserAgentInfo(Object... in) { super(in); } }
class Source extends Product { Source(Object... in) { super(in); } }

class SourceModule extends Factory {
    final Source source = new Source(this);

    SourceModule(Object... in) {
        super(in);
    }

    Source getSource() {
        return source;
    }
}

class FixedProvider extends InstanceProviders {
    FixedProvider(UserAgentInfo value) {
        super(value);
    }

    UserAgentInfo value() {
        return (UserAgentInfo) inputs[0];
    }
}
