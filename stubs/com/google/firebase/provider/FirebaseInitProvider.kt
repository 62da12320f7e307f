// Stand-in for Firebase's FirebaseInitProvider: a ContentProvider that only hands the app's Context to the Firebase stand-ins.
package com.google.firebase.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

class FirebaseInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        appContext = context!!.applicationContext
        return false
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?
    ): Int = 0

    companion object {
        /**
         * The application Context, set when the system creates the provider at app start, before
         * Application.onCreate.
         */
        internal lateinit var appContext: Context
    }
}
