/*
 * Carries one login outcome: whether the signed-in customer is new.
 */
package jp.co.caltaza.apay.sublinkage.model

data class ApLoginResult(val isNewCustomer:Boolean)
