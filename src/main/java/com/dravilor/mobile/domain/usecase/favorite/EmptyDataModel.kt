/*
 * A BaseDataModel with no payload, returned when deleting a favorite.
 */
package com.dravilor.mobile.domain.usecase.favorite

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

class EmptyDataModel : BaseDataModel() {
}
