// Stands in for androidx.work.OverwritingInputMerger of WorkManager (served only by Google's
// Maven): a work spec names its class; no merge is run here.
package androidx.work;

public final class OverwritingInputMerger {
}
