// Stands in for androidx.work.ListenableWorker of WorkManager (served only by Google's Maven):
// the base class of the workers a work request names. Nothing here runs work.
package androidx.work;

public abstract class ListenableWorker {
}
