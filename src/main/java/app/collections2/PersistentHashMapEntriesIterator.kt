package app.collections2

/**
 * An iterator over a sequence of the entries of an [PersistentHashMap].
 */
@PublishedApi
internal class PersistentHashMapEntriesIterator<K, V>(node: HashMapNode<K, V>) :
    PersistentHashMapIteratorBase<K, V, Map.Entry<K, V>>(node, Array<HashMapNodeSlot<K, V>>(8) { EntryNode<K, V>() })
