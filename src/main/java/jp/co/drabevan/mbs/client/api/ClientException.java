package jp.co.drabevan.mbs.client.api;

/**
 * クライアント例外。
 *
 * Client exception.
 */
public class ClientException extends Exception {
}
