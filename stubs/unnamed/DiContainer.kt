// Stand-in for the dependency-injection container (a Koin-like module system) under the short names
// the module code uses: t51.a a class key's full name, kw2 a scope
// qualifier, ph a definition (scope, primary type, factory, bound types), ym1 a module (its
// providers by "type::scope" key), ChatState the scope definitions resolve against, Environment
// the (empty) parameters, InitializerLambda the single's creation step, ErrorReporter its report.
package unnamed

import kotlin.reflect.KClass
import android.content.Context

object t51 {
    @JvmStatic fun a(type: KClass<*>): String = type.java.name
}

class kw2(private val value: String) {
    override fun toString() = value

    companion object {
        /** The root scope every definition of the app's module lives in. */
        @JvmField val h = kw2("_root_")
    }
}

class ph(@JvmField val a: kw2, @JvmField val b: KClass<*>, @JvmField val c: BinaryOp) {
    @JvmField val d: MutableList<KClass<*>> = mutableListOf()
}

class ym1 {
    @JvmField val c: MutableMap<String, SingletonProvider> = LinkedHashMap()

    /** Registers a provider under its primary type. */
    fun a(provider: SingletonProvider) {
        c[t51.a(provider.factory.b) + "::" + provider.factory.a] = provider
    }
}

class Environment

/** The root scope: the app's Context and the providers of the loaded modules. */
class ChatState(@JvmField val context: Context) {
    private val providers = HashMap<String, SingletonProvider>()

    /** Runs a module block (such as ActionDispatcher2 case 23) and keeps its providers. */
    fun load(moduleBlock: qn0): ChatState {
        val module = ym1()
        moduleBlock.h(module)
        providers.putAll(module.c)
        return this
    }

    /** The single instance bound to [type]; the Context is given as it is. */
    fun get(type: KClass<*>): Any {
        if (type.java == Context::class.java) return context
        // A type with no definition fails here with an IllegalStateException from error. Koin
        // throws its own no-definition exception instead.
        val provider = providers[t51.a(type) + "::" + kw2.h] ?: error("No definition for ${type.java.name}")
        return provider.getInstance(this)
    }

    fun <T : Any> get(type: Class<T>): T = type.cast(get(type.kotlin))
}

/** Creates a single's instance once, under its lock (kind 9). */
class InitializerLambda(@JvmField val kind: Int, @JvmField val provider: SingletonProvider, @JvmField val scope: ChatState) {
    fun invoke() {
        // No lock is taken around this check and creation. Koin's single factory creates the
        // instance inside a synchronized block.
        if (provider.instance == null) provider.instance = provider.factory.c.invoke(scope, Environment())
    }
}

object ErrorReporter {
    @JvmStatic fun reportError(message: String) = android.util.Log.e("Module", message)
}
