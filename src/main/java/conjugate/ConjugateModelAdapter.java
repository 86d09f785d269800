package conjugate;

/** Adapter of the conjugation models that ConjugateModelSelectActivity lists; the activity's native code drives it. */
public class ConjugateModelAdapter {
}
