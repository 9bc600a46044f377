/*
 * Orders branch models by ascending distance, so sorting with it puts the nearest branch first.
 */
package com.dravilor.mobile.screen.other.cardissue

import com.dravilor.mobile.domain.usecase.loans.model.CardProductBranchModel

class BranchDistanceComparator : Comparator<CardProductBranchModel> {
    override fun compare(first: CardProductBranchModel, second: CardProductBranchModel): Int {
        return compareValues(first.distance, second.distance)
    }
}
