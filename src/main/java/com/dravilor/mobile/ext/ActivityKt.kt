/*
 * Looks up a picked contact's id from its URI and then that contact's phone numbers through the
 * content resolver, and also handles a locale change and version-dependent transition animations.
 * The id returned by getContactIdFromUri is the value getPhonesFromContactId filters phone rows
 * on.
 */
package com.dravilor.mobile.ext

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import com.dravilor.mobile.widget.updateAllWidgets

fun Activity.getContactIdFromUri(contactUri: Uri): Long {
    // Stays -1 when the query gives no cursor or no rows, so callers must treat -1 as not found.
    var id = -1L
    contentResolver?.query(contactUri, arrayOf(ContactsContract.Contacts._ID), null, null, null).also {
        if (it != null) {
            if (it.moveToFirst()) {
                id = it.getLong(0)
            }
            it.close()
        }
    }

    return id
}

fun Activity.getPhonesFromContactId(contactId: Long): List<String> {

    val cursor = contentResolver?.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
        "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
        arrayOf("$contactId"),
        null
    )
    val phones = mutableListOf<String>()

    // Adds the NUMBER column of each matching row, so a contact with two numbers yields two
    // strings and one with none yields an empty list.
    while (cursor!!.moveToNext()) {
        phones.add(cursor.getString(0))
    }

    cursor.close()

    return phones
}

fun Activity.applyLocaleChange(context: Context) {
    // Widgets are refreshed before recreate() so they show the new locale along with the activity.
    updateAllWidgets(context)
    recreate()
}

fun Activity.overridePendingTransition(overrideTransitionClose: Boolean = false, enterAnim: Int, exitAnim: Int) {
    // Android 14 (API 34) and later need the open or close type passed to
    // overrideActivityTransition; older versions use the deprecated single-call override.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(
            if (overrideTransitionClose) {
                Activity.OVERRIDE_TRANSITION_CLOSE
            } else {
                Activity.OVERRIDE_TRANSITION_OPEN
            },
            enterAnim,
            exitAnim
        )
    } else {
        overridePendingTransition(enterAnim, exitAnim)
    }
}
