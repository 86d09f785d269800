package app.model;

import app.text.StringDecoder;

import app.chat.base.Preconditions;

import app.annotation.NotNull;

public final class TextHolder {

    @NotNull
    private final String text;

    public TextHolder(@NotNull String notNull) {
        Preconditions.checkNotNull(notNull, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.text = notNull;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }
}
