/*
 * Declares four callbacks: stop, start, an int progress, and a change of WordCardVoice.
 */
package app.wordcard.player;

import app.wordcard.callback.WordCardVoice;

public interface WordCardPlayListener {
    void onStop();

    void onStart();

    void onProgress(int progress);

    void onItemChanged(WordCardVoice item);
}
