/*
 * A read-only Map that also supplies a fallback value through valueOrDefault.
 */
package app.collections

interface DefaultValueMap<K, out V> : Map<K, V> {

    fun valueOrDefault(): V
}
