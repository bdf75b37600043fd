// Stand-ins for what ModuleSupplier's initialisers make: okio's FileSystem (r51) and Path (zz1)
// with the system ones (xi0), the image loader's disk cache settings (j72), Compose's Dp (qa0),
// the service implementation case 4 loads (r71) and the service type of case 5 (s40, none
// shipped), holders read for their class initialisation (xn2, hq2, l03) and the opaque defaults
// of the other cases (xh1, ul2, fq2, yd, w11, w63, p60).
package unnamed

import okio.FileSystem

class r51(@JvmField val fileSystem: FileSystem)

class zz1(@JvmField val path: okio.Path) {
    fun e(child: String) = zz1(path.resolve(child))
    fun toFile(): java.io.File = path.toFile()
}

object xi0 {
    @JvmField val e = r51(FileSystem.SYSTEM)
    @JvmField val f = zz1(FileSystem.SYSTEM_TEMPORARY_DIRECTORY)
}

class j72(@JvmField val maxSize: Long, @JvmField val fileSystem: r51, @JvmField val directory: zz1)

class qa0(@JvmField val value: Float)

class r71
class s40
object xn2 { @JvmField val a = dy() }
object hq2 { @JvmField val a = dy() }
object l03 { @JvmField val a = dy() }
class xh1
class ul2(@JvmField val kind: Int)
class fq2
class yd(@JvmField val value: Any?, @JvmField val kind: Int)
object w11 { @JvmField val a = Any() }
object w63 { @JvmField val a = Any() }
object p60 { @JvmField val a = Any() }
