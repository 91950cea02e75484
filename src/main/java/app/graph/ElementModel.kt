/*
 * Declares a query interface over graph nodes such as Node, Element, Symbol, Callable, Signature
 * and Resolvable, extending Model, with no state or logic of its own. Its members fall into three
 * groups. Boolean predicates test modifiers and kinds. Accessors map a node to types, bounds,
 * annotations, scopes, modules and owners. Index-based lookups fetch type arguments, fields,
 * parameters and methods. Eight members return nullable results, so every caller must handle null.
 * setParent is the only member that returns no value.
 */
package app.graph

import constant.ConstantValue
import resolve.Owner
import resolve.Scope
import typesystem.AnnotationList
import typesystem.AnnotationType
import typesystem.ClassNode
import typesystem.EnclosingNode
import typesystem.ModuleNode
import typesystem.TypeList
import typesystem.TypeNode

interface ElementModel : Model {

    fun countParameters(node: Node): Int
    /**
     * getTypeArgument, getFieldAt, getParameterAt and getMethodAt all take a zero-or-greater
     * position; only getParameterAt may return null for it.
     */
    fun getTypeArgument(node: Node, index: Int): Context
    fun getLowerBound(node: Type): TypeNode
    fun isSealed(node: Node): Boolean
    fun isDeprecated(node: Node): Boolean
    fun isResolved(node: Resolvable): Boolean
    fun getMemberList(node: Node): Collection<Symbol>
    fun getFieldAt(node: Symbol, index: Int): Callable
    fun isAbstract(node: Node): Boolean
    fun getReturnType(node: Symbol): TypeNode
    fun getAnnotationType(node: Marker): AnnotationType
    fun isVarargs(node: Callable): Boolean
    fun getPermittedNames(node: Element): Set<*>
    /**
     * Takes an untyped ArrayList, so element types are not checked here; the result may be null.
     */
    fun createSequence(nodes: ArrayList<*>): TypeList?
    fun isStatic(node: Node): Boolean
    fun getArgumentCount(node: Symbol): Int
    fun getOwner(node: Resolvable): Owner?
    fun isFinal(node: Node): Boolean
    /**
     * Unlike getFieldAt and getMethodAt, this lookup is nullable, so callers must handle a
     * position with no result.
     */
    fun getParameterAt(node: Signature, index: Int): Callable?
    fun isPrivate(node: Node): Boolean
    fun getArity(node: Signature): Int
    fun static(type: Context, node: Node): Boolean
    fun isProtected(node: Node): Boolean
    fun getUpperBound(element: Element): TypeNode
    fun isNative(node: Resolvable): Boolean
    fun getEnclosing(node: Symbol): EnclosingNode
    fun isSameSymbol(node1: Node, node2: Node): Boolean
    fun isEnclosed(node: Element): Boolean
    fun getSuperclass(node: Element): Signature
    fun isTransient(node: Symbol): Boolean
    fun isVolatile(node: Element): Boolean
    fun getTypeArguments(node: Symbol): TypeList?
    fun isEnum(node: Element): Boolean
    fun getCompanion(node: Element): Resolvable?
    fun isAnnotation(node: Element): Boolean

    fun substitute(node: Substitution): TypeNode
    fun getMethodAt(node: Element, index: Int): Callable
    fun getParameterTypes(node: Callable): TypeList?
    fun getScope(node: Element): Scope
    fun getConstantValue(node: Tagged): ConstantValue
    fun getParent(node: Symbol): Node
    fun isOpen(element: Element): Boolean
    fun isReadOnly(node: Symbol): Boolean
    fun getDeclaringClass(node: Symbol): Element
    fun isHidden(node: Element): Boolean
    fun getModule(node: Symbol): ModuleNode
    /**
     * The only member with a Unit result; the element argument is the parent assigned to node.
     */
    fun setParent(node: Element, element: Node)
    /**
     * Returns an Int position for a Callable, which pairs with the index-taking lookups above.
     */
    fun indexOf(node: Callable): Int
    fun isSynchronized(node: Symbol): Boolean
    fun isInterface(node: Element): Boolean
    fun getOriginal(node: Symbol): Symbol
    fun getSignature(node: Element): ClassNode
    fun getBounds(node: Resolvable): TypeList?
    fun getAnnotations(node: Element): AnnotationList
    fun getKind(node: Context): Int
    fun isRecord(node: Symbol): Boolean
    fun toTypeNode(node: Type): TypeNode?
    fun isInline(node: Symbol): Boolean
    fun getClassOf(node: Symbol): Element
    fun getTypeBinding(node: Resolvable): TypeBinding
    fun getErasure(node: Element, p: Boolean): TypeNode
}
