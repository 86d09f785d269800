package app.exam.result;

public interface SelectionValidator {
    boolean isAllowed(int index, int position);
}
