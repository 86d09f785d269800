package com.altatro.pdf;

/**
 * Stand-in for the MuPDF viewer's tap result (the viewer library is not served by any registry):
 * what a tap on a page hit.
 */
public enum Hit {
    Nothing, Widget, Annotation
}
