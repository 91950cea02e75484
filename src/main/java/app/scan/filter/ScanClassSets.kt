/*
 * Holds class ids built once at object initialisation: a set of six nullability-annotation ids and
 * a single marker-annotation id.
 */
package app.scan.filter

import jsr305.KnownClassIds
import names.ClassId

object ScanClassSets {
    /**
     * A linked set keeps insertion order, and any duplicate id is dropped.
     */
    val classIdSet = linkedSetOf<ClassId>().also { set ->
        listOf(
            KnownClassIds.nonNull,
            KnownClassIds.nullable,
            KnownClassIds.nonNullApi,
            KnownClassIds.nullableApi,
            KnownClassIds.nullabilityAnnotation,
            KnownClassIds.nullableDecl
        ).forEach {
            set.add(ClassId.topLevel(it))
        }
    }
    val classId = ClassId.topLevel(KnownClassIds.markerAnnotation)
}
