/*
 * A single check on an option index and a question position.
 */
package app.exam.result;

public interface SelectionValidator {
    boolean validate(int index, int position);
}
