package jp.co.caltaza.apay.client

import com.google.gson.reflect.TypeToken

import org.openapitools.client.model.AuthCodeCharacter

/**
 * AuthCodeCharacterのList型
 */
class AuthCodeCharacterListType: TypeToken<List<AuthCodeCharacter?>?>()
