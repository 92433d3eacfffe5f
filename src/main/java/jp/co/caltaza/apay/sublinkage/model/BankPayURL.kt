/*
 * Holds one bank's pay link details; only logoImageUrl can be reassigned.
 */
package jp.co.caltaza.apay.sublinkage.model

data class BankPayURL(
    val id:String,
    val bankCode:String,
    val bankName:String,
    val bankPayURL:String,
    var logoImageUrl:String)
