package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment: AndPermission 2.0 names it in its with/hasPermissions
 * overloads (its support-fragment dependency is left out; the app uses AndroidX), so javac needs the type to
 * choose the Context overloads. Nothing in the app makes one.
 */
public class Fragment {
}
