package app.collections2

/**
 * An iterator over a sequence of the values of an [PersistentHashMap]
 */
@PublishedApi
internal class PersistentHashMapValuesIterator<K, V>(node: HashMapNode<K, V>) :
    PersistentHashMapIteratorBase<K, V, V>(node, Array<HashMapNodeSlot<K, V>>(8) { ValueNode<K, V>() })
