/*
 * Four modes a bottom sheet can show: vehicle types, region, driver types and privileges.
 */
package iyb.alfainvest.insurance_app.core.utils.sheet

enum class BottomSheetMode {
    VEHICLE_TYPES,
    REGION,
    DRIVERS_TYPES,
    PRIVILEGES,
}
