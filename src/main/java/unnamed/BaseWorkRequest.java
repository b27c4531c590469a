package unnamed;

import androidx.work.ListenableWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * A request to run a worker: its id, its work spec and its tags (the worker's class name first).
 */
public abstract class BaseWorkRequest {
    public final UUID id;
    public final WorkSpec workSpec;
    public final Set<String> tags;

    protected BaseWorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    /**
     * What work runs and how.
     */
    public static final class WorkSpec {
        public final String workerClassName;
        public String inputMergerClassName;
        public Constraints constraints = new Constraints(false);
        public long backoffDelayMillis;

        public WorkSpec(String workerClassName) {
            this.workerClassName = workerClassName;
        }
    }

    /**
     * What the device must be before the work runs.
     */
    public static final class Constraints {
        private final boolean requiresDeviceIdle;

        public Constraints(boolean requiresDeviceIdle) {
            this.requiresDeviceIdle = requiresDeviceIdle;
        }

        public boolean requiresDeviceIdle() {
            return requiresDeviceIdle;
        }
    }

    /**
     * Collects a request's settings; build() checks them and makes the request.
     */
    public abstract static class Builder<B extends Builder<?, ?>, W extends BaseWorkRequest> {
        final UUID id = UUID.randomUUID();
        final WorkSpec workSpec;
        final Set<String> tags = new HashSet<>();
        boolean backoffCriteriaSet;

        protected Builder(Class<? extends ListenableWorker> workerClass) {
            this.workSpec = new WorkSpec(workerClass.getName());
            this.tags.add(workerClass.getName());
        }

        /**
         * A failed run is retried after the given delay.
         */
        public final B setBackoffCriteria(long delay, TimeUnit unit) {
            this.backoffCriteriaSet = true;
            this.workSpec.backoffDelayMillis = unit.toMillis(delay);
            return returnSelf();
        }

        public final B setConstraints(Constraints constraints) {
            this.workSpec.constraints = constraints;
            return returnSelf();
        }

        public final W buildRequest() {
            return build();
        }

        public abstract W build();

        public abstract B returnSelf();
    }
}
