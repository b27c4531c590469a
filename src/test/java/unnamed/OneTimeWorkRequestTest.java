/*
 * Checks that a one-time work request records its worker and an overwriting input merger by class
 * name. It also checks that the builder rejects backoff criteria only when they are combined with
 * idle-mode constraints.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import androidx.work.ListenableWorker;
import androidx.work.OverwritingInputMerger;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OneTimeWorkRequestTest {
    /**
     * A minimal worker subclass whose class names the work to run; it is never executed.
     */
    public static class Worker extends ListenableWorker {
    }

    @Test
    public void createdRequestMergesInputsByOverwriting() {
        OneTimeWorkRequest request = OneTimeWorkRequest.create(Worker.class);
        assertEquals(OverwritingInputMerger.class.getName(), request.workSpec.inputMergerClassName);
        assertEquals(Worker.class.getName(), request.workSpec.workerClassName);
    }

    @Test
    public void backoffOnAnIdleModeJobIsRejected() {
        BaseWorkRequest.Constraints idle = new BaseWorkRequest.Constraints(true);
        // Idle constraints alone and backoff alone each build fine, and build() rejects only the
        // two together.
        assertNotNull(new OneTimeWorkRequest.OneTimeWorkRequestBuilder(Worker.class).setConstraints(idle).build());
        assertNotNull(new OneTimeWorkRequest.OneTimeWorkRequestBuilder(Worker.class)
                .setBackoffCriteria(10, TimeUnit.SECONDS).build());
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new OneTimeWorkRequest.OneTimeWorkRequestBuilder(Worker.class)
                        .setBackoffCriteria(10, TimeUnit.SECONDS).setConstraints(idle).build());
        assertEquals("Cannot set backoff criteria on an idle mode job", e.getMessage());
    }
}
