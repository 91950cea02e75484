/*
 * Sets a caller-owned BooleanRef when a visited class is the marker class, so the caller can read
 * the flag after the visit.
 */
package app.scan.filter

import jsr305.CommonClassIds
import kotlin.jvm.internal.Ref
import metadata.ClassMetadata
import names.ClassId
import visitor.ClassVisitorFactory

class MarkerVisitor(val state: Ref.BooleanRef) : ClassVisitorFactory.ClassVisitor {

    override fun visit(classId: ClassId, metadata: ClassMetadata): ClassVisitorFactory.VisitResult? {
        if (classId == CommonClassIds.markerClassId) {
            state.element = true
        }
        // Returns null for every class, so no nested visitor is handed back.
        return null
    }

    override fun visitEnd() {

    }
}
