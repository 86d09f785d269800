package com.altatro.epubkit.model.event;

/** Tells the reader to load the book's data again. */
public class ReloadDataEvent {
}
