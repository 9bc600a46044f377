/*
 * Declares a ResultUseCase contract typed by FileId and Unit, without members.
 */
package com.dravilor.inquiry.impl.domain.usecase

import com.dravilor.mobile.domain.ResultUseCase

public interface DeleteCertByIdUseCase : ResultUseCase<FileId, Unit>
