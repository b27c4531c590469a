/*
 * A Job that also hands out a CancellationException on request.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends Job {

    public abstract CancellationException getCancellationException();
}
