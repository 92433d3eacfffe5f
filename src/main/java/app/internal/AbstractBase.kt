/*
 * Declares an abstract class with no members and no constructor parameters.
 */
package app.internal

abstract class AbstractBase
