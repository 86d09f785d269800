/*
 * Collects form field descriptions in insertion order and finds one by its ref, cast to the type
 * the caller asks for.
 */
package app.net

import java.io.Serializable

class FieldList : Serializable {
    private val fieldList = mutableListOf<FormField>()

    /**
     * Exposes the backing list without copying it, so fields added later also appear through this
     * view.
     */
    val fields: List<FormField>
        get() = fieldList

    fun addChoice(
        selectedIndex: Int,
        values: List<String>,
        ref: String,
        name: String,
    ) {
        fieldList.add(ChoiceField(selectedIndex, values, ref, name))
    }

    fun addNumeric(
        min: Float,
        max: Float,
        step: Float,
        defaultValue: Float,
        suffix: String,
        ref: String,
        name: String,
    ) {
        fieldList.add(NumericField(min, max, step, defaultValue, suffix, ref, name))
    }

    fun addCheckbox(
        onValue: String,
        offValue: String,
        checked: Boolean,
        ref: String,
        name: String,
    ) {
        fieldList.add(CheckboxField(onValue, offValue, checked, ref, name))
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : FormField> findField(ref: String): T {
        // If several fields share a ref, the first one added wins. A ref that is not present
        // throws NullPointerException.
        return fieldList.firstOrNull { it.ref == ref }!! as T
    }
}
