/*
 * Holds one person's record: an integer id and eight string fields, with dates kept as unparsed
 * strings.
 */
package iyb.alfainvest.insurance_app.domain.personInfo

data class PersonInfoDataModel (
    val personId:Int,
    val document:String,
    val pinfl:String,
    val lastNameLatin:String,
    val firstNameLatin:String,
    val middleNameLatin:String,
    val issuedBy:String,
    val startDate:String,
    val birthDate:String
)
