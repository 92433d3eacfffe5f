/*
 * Gives the base builder view a PersistentHashMapBuilder and eight slots, each filled with a
 * KeyNode.
 */
package app.collections2

@PublishedApi
internal class PersistentHashMapKeysBuilder<K, V>(builder: PersistentHashMapBuilder<K, V>) :
    PersistentHashMapBuilderBase<K, V, K>(builder, Array<HashMapNodeSlot<K, V>>(8) { KeyNode<K, V>() })
