package app.listeners;

/** The panel of the reader page; ReaderFragment holds it and shows or hides it (setPanelVisible). */
public class HostPanel {
}
