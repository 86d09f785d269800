/*
 * Lists the actions offered for a text selection: four highlight colours plus define, copy, create
 * or edit note, delete and share. Each constant carries an upper-case label held privately, with
 * no accessor here.
 */
package reader.core;

public enum SelectionAction {
    ACTION_HIGH_LIGHT_YELLOW("YELLOW"),
    ACTION_HIGH_LIGHT_GREEN("GREEN"),
    ACTION_HIGH_LIGHT_PINK("PINK"),
    ACTION_HIGH_LIGHT_BLUE("BLUE"),
    ACTION_DEFINE("DEFINE"),
    ACTION_COPY("COPY"),
    ACTION_CREATE_NOTE("CREATE_NOTE"),
    ACTION_EDIT_NOTE("EDIT_NOTE"),
    ACTION_DELETE("DELETE"),
    ACTION_SHARE("SHARE");

    private String label;

    SelectionAction(String label) {
        this.label = label;
    }
}
