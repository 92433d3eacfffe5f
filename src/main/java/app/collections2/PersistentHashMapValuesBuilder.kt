/*
 * Gives the base builder view a PersistentHashMapBuilder and eight slots, each filled with a
 * ValueNode.
 */
package app.collections2

@PublishedApi
internal class PersistentHashMapValuesBuilder<K, V>(builder: PersistentHashMapBuilder<K, V>) :
    PersistentHashMapBuilderBase<K, V, V>(builder, Array<HashMapNodeSlot<K, V>>(8) { ValueNode<K, V>() })
