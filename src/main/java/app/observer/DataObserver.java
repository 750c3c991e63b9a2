/*
 * A single call, reloadStats, which has the presenter fetch its data afresh.
 */
package app.observer;

/**
 * A presenter whose data the screen asks it to load again.
 */
public interface DataObserver {
    void reloadStats();
}
