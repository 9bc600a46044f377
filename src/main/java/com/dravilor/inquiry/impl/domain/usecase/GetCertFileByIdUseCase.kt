/*
 * Declares a ResultUseCase contract typed by FileId and java.io.File, without members.
 */
package com.dravilor.inquiry.impl.domain.usecase

import com.dravilor.mobile.domain.ResultUseCase
import java.io.File

public interface GetCertFileByIdUseCase : ResultUseCase<FileId, File>
