/*
 * Declares an empty final class that has no fields, methods or state.
 */
package jp.co.caltaza.apay.remittance.service;

public final class SharedPreferencesServiceKt {
}
