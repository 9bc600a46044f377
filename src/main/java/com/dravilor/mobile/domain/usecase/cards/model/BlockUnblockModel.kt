/*
 * Adds no fields of its own; all of its contents come from BaseDataModel.
 */
package com.dravilor.mobile.domain.usecase.cards.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

class BlockUnblockModel : BaseDataModel()
