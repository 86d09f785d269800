package com.altatro.epubkit.model

/** The location of a table-of-contents entry in the book, as the epub view reports it. */
typealias FoliateLocation = com.altatro.reader.model.PageInfo
