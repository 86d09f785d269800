package app.model3;

final class ResponseList extends ResponseListBase {
    // Not meant to be called; always throws.
    private ResponseList() {
        super();
        throw null;
    }

    ResponseList(TaskOptionsExtra options) {
    }
}
