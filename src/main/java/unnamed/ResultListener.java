/*
 * Single-method callback that is handed a Result through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(Result result);
}
