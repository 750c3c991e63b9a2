/*
 * Receives a list of app entries with a new mode and reason; FasDataUpdater implements it.
 */
package app.fas;

import app.entry.AppEntry;

import java.util.List;

public interface FasUpdateCallback {
    void onEntriesUpdated(List<AppEntry> entries, int mode, String reason);
}
