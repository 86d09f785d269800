package app.listeners;

import com.altatro.dict.activity.dict.AIChatFragment;

import kotlin.jvm.functions.Function0;

// Fragment: supplies the chat page's title provider
public final class TitleProviderSupplier implements Function0 {

    public final AIChatFragment fragment;

    public TitleProviderSupplier(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native Object invoke();
}
