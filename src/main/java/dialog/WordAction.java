package dialog;

/** What the word action dialog does with the word: add it, edit it, or delete it. */
public enum WordAction {
    ADD,
    EDIT,
    DELETE
}
