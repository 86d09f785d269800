/*
 * Main-thread step that calls setLinkText on the span's view and text with the last flag false.
 */
package app.ui;

class ResultRunnable implements Runnable {
    final ClipResultListener listener;
    ResultRunnable(ClipResultListener listener1) {
        listener = listener1;
    }

    @Override
    public void run() {
        HostCheck.setLinkText(listener.span.textView, listener.span.text, true, false);
    }
}
