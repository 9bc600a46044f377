package iyb.alfainvest.insurance_app.core.models.agencies

/**
 * An insurance company shown in the list: its name and a short description.
 */
class AgencyModel(company_name: String, description: String) {
    val name: String = company_name
    val text: String = description
}
