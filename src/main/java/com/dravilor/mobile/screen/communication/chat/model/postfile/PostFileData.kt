/*
 * Holds one posted file's optional file, name and id, plus an uploaded flag.
 */
package com.dravilor.mobile.screen.communication.chat.model.postfile

data class PostFileData(
    val file: String?,
    val name: String?,
    val id: Int?,
    val uploaded: Boolean
)
