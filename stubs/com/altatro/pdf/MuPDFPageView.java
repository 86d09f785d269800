package com.altatro.pdf;

import android.content.Context;

/**
 * Stand-in for the MuPDF viewer's pdf page view (the viewer library is not served by any
 * registry). Selecting text or annotations and writing annotations are not part of it: the engine
 * bridge (MuPDFCore) gives no page geometry and no call to add an annotation. So nothing is ever
 * selected, and the selection requests find nothing to act on.
 */
public class MuPDFPageView extends PageView {
    private int selectedAnnotationIndex = -1;

    public MuPDFPageView(Context context, MuPDFCore core, onActionMenuListener actionMenuListener) {
        super(context, core, actionMenuListener);
    }

    @Override
    public void setPage(int page) {
        selectedAnnotationIndex = -1;
        super.setPage(page);
    }

    public boolean hasSelectedAnnotation() {
        return selectedAnnotationIndex != -1;
    }

    public boolean isTextAnnotation() {
        return hasSelectedAnnotation()
                && core.getAnnotationsInternal(page)[selectedAnnotationIndex].type == Annotation.Type.TEXT;
    }

    public void deselectAnnotation() {
        selectedAnnotationIndex = -1;
        actionMenuListener.closeActionMenu();
    }

    public void deselectText() {
        actionMenuListener.closeActionMenu();
    }

    public void deleteSelectedAnnotation() {
        if (hasSelectedAnnotation()) {
            core.deleteAnnotation(page, selectedAnnotationIndex);
            selectedAnnotationIndex = -1;
            render();
        }
    }

    public void markupSelection(Annotation.Type type, String text) {
        deselectText();
    }

    public void updateSelectionNote(String note, boolean changeColor, boolean delete) {
        if (delete) {
            deleteSelectedAnnotation();
        }
    }
}
