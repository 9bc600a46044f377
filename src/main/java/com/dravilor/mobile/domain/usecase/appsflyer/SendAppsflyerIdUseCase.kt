/*
 * Result use case contract that takes the identifier string and returns no value.
 */
package com.dravilor.mobile.domain.usecase.appsflyer

import com.dravilor.mobile.domain.ResultUseCase

interface SendAppsflyerIdUseCase : ResultUseCase<String, Unit>
