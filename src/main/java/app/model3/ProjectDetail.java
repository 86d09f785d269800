/*
 * Empty final model class that AdapterRegistrar binds to ProjectDetailAdapter.
 */
package app.model3;

public final class ProjectDetail {
}
