package com.dravilor.mobile.util.security

/**
 * RSA converter provided by UtilModule; nothing calls a member of it yet.
 */
class RSAConvertor
