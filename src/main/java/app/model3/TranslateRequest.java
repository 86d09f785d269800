package app.model3;

import org.jetbrains.annotations.Nullable;

import app.codegen.Generated;

@Generated
public final class TranslateRequest {
    private final Identity identity;
    private final RequestStatus status;
    private final TranslateResponse response;
    private final Model model;
    private final Settings2 settings;
    private final TranslateResult translateResult;

    TranslateRequest(RequestBuilder builder, TranslateOptionsExtra options) {
        this.identity = RequestBuilder.getIdentity(builder);
        this.status = RequestBuilder.getStatus(builder);
        this.response = RequestBuilder.getResponse(builder);
        this.model = RequestBuilder.getModel(builder);
        this.settings = RequestBuilder.getSettings(builder);
        this.translateResult = RequestBuilder.getTranslateResult(builder);
    }

    @Nullable
    @FieldInfo(number = 40)
    public final Settings2 getSettings() {
        return settings;
    }

    @Nullable
    @FieldInfo(number = 39)
    public final Model getModel() {
        return model;
    }

    @Nullable
    @FieldInfo(number = 51)
    public final TranslateResult getTranslateResult() {
        return translateResult;
    }

    @Nullable
    @FieldInfo(number = 2)
    public final RequestStatus getStatus() {
        return status;
    }

    @Nullable
    @FieldInfo(number = 3)
    public final TranslateResponse getResponse() {
        return response;
    }

    @Nullable
    @FieldInfo(number = 1)
    public final Identity getIdentity() {
        return identity;
    }
}
