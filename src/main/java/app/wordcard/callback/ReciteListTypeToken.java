/*
 * A Gson type token for ArrayList<LandeZaLiJuInfo> that also holds a reference to a SpeechCallback
 * passed in at construction.
 */
package app.wordcard.callback;

import com.altatro.recite.model.LandeZaLiJuInfo;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class ReciteListTypeToken extends TypeToken<ArrayList<LandeZaLiJuInfo>> {
    final SpeechCallback speechCallback;

    ReciteListTypeToken(final SpeechCallback callback) {
        this.speechCallback = callback;
    }
}
