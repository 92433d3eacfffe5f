package app.collections2

/**
 * An iterator over a sequence of the keys of an [PersistentHashMap].
 */
@PublishedApi
internal class PersistentHashMapKeysIterator<K, V>(node: HashMapNode<K, V>) :
    PersistentHashMapIteratorBase<K, V, K>(node, Array<HashMapNodeSlot<K, V>>(8) { KeyNode<K, V>() })
