package viewcache;

/** The CachedViewFinder that activities and fragments implement, backed by a ViewCache. */
public interface ViewFinder2 extends CachedViewFinder {
}
