/*
 * Holds a global report level, an optional migration level and a per-annotation level map, which
 * is always empty here. Equality and hashing use only those three values, and ignoreAllLevels is
 * derived from them. Construction also builds a lazy SettingsDescription.
 */
package jsr305

import dg.c_2
import jsr305.h0_2

class Jsr305Settings(
    val globalLevel: h0_2,
    val migrationLevel: h0_2?
) {
    val userDefinedLevels: Map<c_2, h0_2> = emptyMap()

    /**
     * A null migrationLevel makes this false even when globalLevel is IGNORE.
     */
    val ignoreAllLevels: Boolean = globalLevel == h0_2.IGNORE && migrationLevel == h0_2.IGNORE

    override fun toString() =
        "Jsr305Settings(globalLevel=$globalLevel, migrationLevel=$migrationLevel, userDefinedLevelForSpecificAnnotation=$userDefinedLevels)"

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is Jsr305Settings -> return false
        }

        if (globalLevel != other.globalLevel) return false
        if (migrationLevel != other.migrationLevel) return false
        if (userDefinedLevels != other.userDefinedLevels) return false

        return true
    }

    override fun hashCode(): Int {
        var result = globalLevel.hashCode()
        result = 31 * result + (migrationLevel?.hashCode() ?: 0)
        result = 31 * result + userDefinedLevels.hashCode()
        return result
    }

    init {
        // the lazy description is created but not stored
        lazy(SettingsDescription(this))
    }
}
