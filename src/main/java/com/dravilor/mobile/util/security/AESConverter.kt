package com.dravilor.mobile.util.security

import com.google.gson.Gson

/**
 * AES converter provided by UtilModule; nothing calls a member of it yet.
 */
class AESConverter(private val gson: Gson)
