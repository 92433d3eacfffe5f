/*
 * Wraps an enum's entries array in an EnumEntriesList returned as EnumEntries.
 */
package app.enums

public fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
