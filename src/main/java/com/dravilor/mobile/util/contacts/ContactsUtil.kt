/*
 * Reads device contacts through the ContentResolver on the IO dispatcher and turns each contact
 * into one PhoneContactItem per phone number. getAllContacts pages through contacts sorted by
 * display name, and searchContact matches names by substring. Both pass each cursor row to
 * getPhoneContacts, which runs a second query on the phone table. Any exception is printed and
 * yields an empty list.
 */
package com.dravilor.mobile.util.contacts

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactsUtil(
    private val context: Context
) {
    @SuppressLint("Range")
     suspend fun getAllContacts(cursorPosition : Int): List<PhoneContactItem> =  withContext(Dispatchers.IO) {
        try {
            val list: ArrayList<PhoneContactItem> = ArrayList()
            val resolver: ContentResolver? = context.contentResolver

            val cur: Cursor? = resolver?.query(
                ContactsContract.Contacts.CONTENT_URI, null, null, null,
                ContactsContract.Contacts.DISPLAY_NAME+" ASC"
            )

            if (cur != null && cur.count < cursorPosition){
                emptyList<PhoneContactItem>()
            }

            cur?.moveToPosition(cursorPosition)

            // The elvis binds before the comparison, so a null cursor counts as zero rows and
            // skips the loop.
            if (cur?.count ?: 0 > 0) {
                var i = 0
                // Reads at most IMPORTING_CONTACT_COUNT + 1 = 500 contacts. Since each contact may
                // have several numbers, the returned list can be longer than 500.
                while (i < IMPORTING_CONTACT_COUNT + 1 && cur!!.moveToNext()) {
                    list.addAll(getPhoneContacts(cur, resolver))
                    i++
                }
            }
            cur?.close()
            return@withContext list
        } catch (e: Exception){
            e.printStackTrace()
            return@withContext arrayListOf()
        }
    }

    @SuppressLint("Range")
     suspend fun searchContact(contactName: String): MutableList<PhoneContactItem> =  withContext(Dispatchers.IO) {
        try {
            val list: ArrayList<PhoneContactItem> = ArrayList()
            val resolver: ContentResolver? = context.contentResolver
            // The name is wrapped in % wildcards and bound as a selection argument, so "an"
            // matches any display name containing those letters. No sort order is requested, so
            // sorting happens afterwards in memory.
            val cur: Cursor? = resolver?.query(
                ContactsContract.Contacts.CONTENT_URI, null, ContactsContract.Contacts.DISPLAY_NAME + " LIKE ?", arrayOf(
                "%$contactName%"
            ),null
            )
            if (cur?.count ?: 0 > 0) {
                while (cur!!.moveToNext())
                    list.addAll(getPhoneContacts(cur, resolver))

            }
            cur?.close()
            // sortedBy places contacts with a null name first.
            return@withContext list.sortedBy { it.name }.toMutableList()
        } catch (e: Exception){
            e.printStackTrace()
            return@withContext arrayListOf()
        }
    }

    @SuppressLint("Range")
    private fun getPhoneContacts(
        cur: Cursor, cr: ContentResolver?
    ): List<PhoneContactItem> {
        val list: ArrayList<PhoneContactItem> = ArrayList()
        // Each getColumnIndexOrThrow throws if the column is absent, which the caller's catch
        // turns into an empty result.
        val id = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
        val name = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
        // HAS_PHONE_NUMBER is read as text and parsed; contacts without a number add nothing and
        // cost no second query.
        if (cur.getString(
                cur.getColumnIndexOrThrow(
                    ContactsContract.Contacts.HAS_PHONE_NUMBER
                )
            ).toInt() > 0
        ) {
            val phoneCursor: Cursor? = cr?.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                arrayOf(id),
                null
            )
            while (phoneCursor != null && phoneCursor.moveToNext()) {
                val phoneNum = phoneCursor.getString(
                    phoneCursor.getColumnIndexOrThrow(
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    )
                )
                // connectedToAlias is left null; every number of a contact repeats the same name.
                list.add(PhoneContactItem(name,phoneNum, null))
            }
            phoneCursor?.close()
        }
        return list.toList()
    }

    companion object{
        private const val IMPORTING_CONTACT_COUNT = 499
    }
}
