/*
 * Mutable, chainable builder collecting the six parts of a TranslateRequest: identity, status,
 * response, model, settings and translate result. Each setter assigns one field and returns the
 * same builder, so calls chain in any order, and a field never set stays null. The package-private
 * static getters are how the TranslateRequest constructor reads these values, and build passes
 * this builder together with a null options argument.
 */
package app.model3;

public final class RequestBuilder {
    private Identity identity;
    private RequestStatus status;
    private TranslateResponse response;
    private Model model;
    private Settings2 settings;
    private TranslateResult translateResult;

    static Settings2 getSettings(RequestBuilder builder) {
        return builder.settings;
    }

    static Model getModel(RequestBuilder builder) {
        return builder.model;
    }

    static TranslateResult getTranslateResult(RequestBuilder builder) {
        return builder.translateResult;
    }

    static RequestStatus getStatus(RequestBuilder builder) {
        return builder.status;
    }

    static TranslateResponse getResponse(RequestBuilder builder) {
        return builder.response;
    }

    static Identity getIdentity(RequestBuilder builder) {
        return builder.identity;
    }

    public final RequestBuilder setSettings(Settings2 settings) {
        this.settings = settings;
        return this;
    }

    public final RequestBuilder setStatus(RequestStatus s) {
        status = s;
        return this;
    }

    public final RequestBuilder setModel(Model m) {
        model = m;
        return this;
    }

    public final RequestBuilder setTranslateResult(TranslateResult t) {
        translateResult = t;
        return this;
    }

    public final RequestBuilder setResponse(TranslateResponse r) {
        response = r;
        return this;
    }

    public final RequestBuilder setIdentity(Identity i) {
        identity = i;
        return this;
    }

    /**
     * Each call yields a new request holding the current field values, so the builder can be
     * changed and built again afterward.
     */
    public final TranslateRequest build() {
        return new TranslateRequest(this, null);
    }
}
