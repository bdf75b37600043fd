// Stand-ins for what ActionDispatcher2 cases 0-22 take or read: Compose UI semantics (receiver
// lo2, keys SemanticsProperties, setters jo2, empty modifier z1), the BringIntoViewSpecs of a computed local's
// default (ek default, hk TV pivot), snapshot-commit invalidation of layout nodes (fg, do2, m30),
// ktor's BodyProgress plugin builder (vs, its hooks ah2.g and bw0.g, handler ni), AnnotatedString
// (ev0), a disposable handle (y81) and the plain argument types of the other lambdas.
package unnamed

object z1 { @JvmField val a: sm1 = pm1.b }

class ev0(@JvmField val a: String)

/** SemanticsPropertyReceiver: a sets a property. */
fun interface lo2 { fun a(key: Any, value: Any?) }

/** Compose's SemanticsProperties: IsPopup (x), IsDialog (y), Role. */
object SemanticsProperties {
    /**
     * The keys are plain strings here, while Compose's SemanticsProperties are
     * SemanticsPropertyKey objects.
     */
    @JvmField val x: Any = "IsPopup"
    @JvmField val y: Any = "IsDialog"
    @JvmField val role: Any = "Role"
}

/** SemanticsPropertiesKt: a its delegated properties, f sets the role (0 Button). */
object jo2 {
    @JvmField val a = arrayOf<c61>()
    /**
     * The role is stored as a bare Int here, whereas Compose stores a Role value.
     */
    @JvmStatic fun f(receiver: lo2, role: Int) = receiver.a(SemanticsProperties.role, role)
}

/** KProperty of a delegated semantics property. */
class c61

object ek { @JvmField val c = Any() }
object hk { @JvmField val b = Any() }

/** A layout node as the snapshot observer's commit callbacks see it: O0 requests a remeasure. */
open class fg : LayoutTreeNode() { fun O0() { measurePending = true } }

/** A semantics node and its layout node. */
class do2(@JvmField val layoutNode: LayoutTreeNode?)

object m30 {
    @JvmStatic fun x(node: do2): Any? = node.layoutNode
    @JvmStatic fun w(node: fg) { node.drawPending = true }
}

/** ClientPluginBuilder: a is on(hook, handler), recorded in order. */
class vs {
    @JvmField val hooks = ArrayList<Pair<Any, Any>>()
    fun a(hook: Any, handler: Any) { hooks.add(hook to handler) }
}

/** AfterRenderHook. */
object ah2 { @JvmField val g = Any() }

/** BodyProgress's after-render handler (a suspend lambda). */
class ni(@JvmField val arity: Int, completion: Any?)

/** DisposableHandle: a disposes. */
fun interface y81 { fun a() }

/** A value with its state code a. */
class b42(@JvmField val a: Int)

open class kc
class az1 : kc()
class ye
class i32
class ml0
class t23
class k22
class vv0
object zg { const val a = 0 }
object r5 { @JvmField val K0: Class<*> = Any::class.java }
