package app.vision.proto;

final class ModeAcceptor implements NumberAcceptor {
    private ModeAcceptor() {
    }

    static final NumberAcceptor INSTANCE = new ModeAcceptor();

    @Override
    public final boolean accepts(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
