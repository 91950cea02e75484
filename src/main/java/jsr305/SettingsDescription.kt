/*
 * Lists the settings as strings: first the global level's a, then "under-migration:" plus the
 * migration level's a if one is set, then one "@name:level" entry for each user-defined level.
 */
package jsr305

class SettingsDescription(private val settings: Jsr305Settings) : Function0<Array<String>> {
    override operator fun invoke(): Array<String> {
        val list = mutableListOf<String>()
        settings.run {
            list.add(globalLevel.a)
            migrationLevel?.let {
                list.add("under-migration:${it.a}")
            }
            for ((knownFqName, reportLevel) in userDefinedLevels) {
                list.add("@$knownFqName:${reportLevel.a}")
            }
        }
        return list.toTypedArray()
    }
}
