package com.altatro.pdf;

/**
 * Stand-in for the MuPDF viewer's listener (the viewer library is not served by any registry):
 * told of taps, movement and page changes of a MuPDFReaderView.
 */
public interface MuPDFReaderViewListener {
    void onMoveToChild(int pageNumber);

    void onTapMainDocArea();

    void onDocMotion();

    void onHit(Hit item);
}
