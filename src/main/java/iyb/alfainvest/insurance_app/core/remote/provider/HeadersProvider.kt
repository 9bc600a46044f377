/*
 * Keeps one replaceable set of header values, starting with all fields empty.
 */
package iyb.alfainvest.insurance_app.core.remote.provider

class HeadersProvider {
    var headers = AppHeadersProps()

    fun changeHeader(values: AppHeadersProps) {
        headers = values
    }
}
