package com.altatro.epubkit.model.event;

/** Tells the reader that the book's user data was synced. */
public class SyncEvent {
}
