/*
 * Keeps request path segments in one singleton: a mutable string field plus constant relative
 * paths, each ending in a slash and none starting with one.
 */
package iyb.alfainvest.insurance_app.core.utils.urlPath

object UrlPath {
    /**
     * This is mutable and shared across the whole process because it lives in an object; it stays
     * empty until some code assigns it.
     */
    var urlString = ""

    const val user_info = "user/info/"
    const val config = "insurance/config/"

    const val vehicle_types = "insurance/vehicle_types/"
    const val driver_types = "insurance/driver_types/"
    const val regions = "insurance/regions/"
    const val districts = "insurance/districts/"
    /**
     * vehicles/ sits outside the insurance/ prefix, as do user_info and all_cards.
     */
    const val vehicles = "vehicles/"

    const val genders = "insurance/genders/"
    const val term_categories = "insurance/term_categories/"
    const val accident_types = "insurance/accident_types/"
    const val privileges = "insurance/privileges/"
    const val personal_info = "insurance/personal_info/"
    const val vehicle_info = "insurance/vehicle_info/"
    const val calc_insurance = "insurance/calc_insurance/"
    const val confirm = "insurance/confirm/"
    const val use_territory = "insurance/use_territory/"
    const val terms = "insurance/terms/"
    const val discounts = "insurance/discounts/"
    const val driver_license = "insurance/driver_license/"
    const val pre_confirm = "insurance/pre_confirm/"
    const val relatives = "insurance/relatives/"
    const val insurance_list = "insurance/list/"
    const val create_insurance = "insurance/create/"
    const val all_cards = "cards/all/"

}
