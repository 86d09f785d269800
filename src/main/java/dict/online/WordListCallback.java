package dict.online;

import callbacks.BaseCallback;

/** Handles the reply of the word-list request (DictApiClient.loadWordList). */
public abstract class WordListCallback extends BaseCallback {
}
