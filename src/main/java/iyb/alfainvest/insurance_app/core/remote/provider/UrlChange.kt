/*
 * Keeps a copy of UrlPath.urlString taken at each change() call; it is empty before the first
 * call.
 */
package iyb.alfainvest.insurance_app.core.remote.provider

import iyb.alfainvest.insurance_app.core.utils.urlPath.UrlPath

class UrlChange {
    var urlString = ""

    fun change() {
        urlString = UrlPath.urlString
    }
}
