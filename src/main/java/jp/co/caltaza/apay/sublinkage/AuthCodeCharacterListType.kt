/*
 * Type token that keeps the List<AuthCodeCharacter> element type so Gson can deserialize a JSON
 * array into that list.
 */
package jp.co.caltaza.apay.sublinkage

import com.google.gson.reflect.TypeToken
import jp.co.caltaza.apay.sublinkage.sdk.model.AuthCodeCharacter

class AuthCodeCharacterListType : TypeToken<List<AuthCodeCharacter>>()
