/*
 * Holds one note row: integer keys, serial and status, mode, who changed it and when, and the note
 * text.
 */
package com.id.salesoperations.data.network.model.addenquiry

class NotesList(
    val setKey: Int,
    val setEhKey: String,
    val setSerial: Int,
    val setStatusKey: Int,
    val setMode: String,
    val setChangedBy: Int,
    val setChangedOn: String,
    val setNotes: String,
    val setRmKey: String,
    val lockKey: Int,
    val profileKey: Int
)
