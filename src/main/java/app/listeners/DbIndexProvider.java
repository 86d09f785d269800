/*
 * Contract for handing callers two DBIndex objects, a primary and a secondary.
 */
package app.listeners;

import com.altatro.dict.DBIndex;

public interface DbIndexProvider {
    public DBIndex getPrimaryIndex();
    public DBIndex getSecondaryIndex();
}
