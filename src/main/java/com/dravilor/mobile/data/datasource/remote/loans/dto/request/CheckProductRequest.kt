package com.dravilor.mobile.data.datasource.remote.loans.dto.request

/**
 * Body of the identification check; the server reads the user from the session.
 */
class CheckProductRequest
