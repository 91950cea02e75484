/*
 * Map helpers: a strict lookup, plus builders that fill insertion-ordered LinkedHashMaps and
 * return emptyMap for no pairs.
 */
package app.collections

/**
 * For a DefaultValueMap, returns valueOrDefault without looking up the key, even if the key is
 * present.
 */
fun <K, V> Map<K,V>.getOrFail(key: K): V {
    if (this is DefaultValueMap){
        return valueOrDefault()
    }else{
        val value = get(key)
        // A null value is returned as is when the key exists; only an absent key throws.
        if (value == null && !containsKey(key)) throw NoSuchElementException("Key $key is missing in the map.")
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}

public fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> =
    if (pairs.size > 0) java.util.LinkedHashMap<K, V>(mapCapacity(pairs.size)).apply { putAll(pairs) } else emptyMap()

public fun <K, V> java.util.HashMap<in K, in V>.putAll(pairs: Array<out Pair<K, V>>) {
    // Later pairs overwrite earlier ones with the same key.
    for ((key, value) in pairs) {
        put(key, value)
    }
}

public fun <K, V> ArrayList<out Pair<K, V>>.toMap(): Map<K, V> = when (size) {
    0 -> emptyMap()
    1 -> mapOf(this[0])
    else -> java.util.LinkedHashMap<K, V>(mapCapacity(size)).also { toMap(it) }
}

fun <K, V> ArrayList<out Pair<K, V>>.toMap(destination: java.util.LinkedHashMap<in K, in V>) {
    for ((key, value) in this) {
        destination.put(key, value)
    }
}
