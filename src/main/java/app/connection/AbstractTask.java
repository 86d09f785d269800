/*
 * Base type for work that is run through its single abstract execute method.
 */
package app.connection;

public abstract class AbstractTask {
    public abstract void execute();
}
