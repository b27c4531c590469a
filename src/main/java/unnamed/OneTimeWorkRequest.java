/*
 * Defines a work request for a single run of a ListenableWorker subclass, created through the
 * nested builder or the create shortcut. The builder sets OverwritingInputMerger as the input
 * merger. build refuses backoff criteria combined with a device-idle constraint on API 23 and up.
 */
package unnamed;

import android.os.Build;

import androidx.work.ListenableWorker;
import androidx.work.OverwritingInputMerger;

public final class OneTimeWorkRequest extends BaseWorkRequest {
    public OneTimeWorkRequest(OneTimeWorkRequest.OneTimeWorkRequestBuilder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static OneTimeWorkRequest create(Class<? extends ListenableWorker> workerClass) {
        return new OneTimeWorkRequest.OneTimeWorkRequestBuilder(workerClass).buildRequest();
    }

    public static final class OneTimeWorkRequestBuilder extends BaseWorkRequest.Builder<OneTimeWorkRequestBuilder, OneTimeWorkRequest> {
        public OneTimeWorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
            // Stores the merger's class name in the work spec.
            this.workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }

        @Override
        public OneTimeWorkRequest build() {
            // It throws only when all three hold: backoff criteria set, SDK at least M, and
            // constraints requiring device idle. For example, the same settings on API 22 are
            // accepted.
            if (!this.backoffCriteriaSet || Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !this.workSpec.constraints.requiresDeviceIdle()) {
                return new OneTimeWorkRequest(this);
            } else {
                throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
            }
        }

        @Override
        public OneTimeWorkRequest.OneTimeWorkRequestBuilder returnSelf() {
            return this;
        }
    }
}
