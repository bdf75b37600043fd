// Stand-ins for Compose text pieces: TextStyle with its span style (StyleSpec, SpanSpec), font
// family, weight, style and synthesis (Font*Spec), TextStyle.resolveDefaults (StyleHelpers), the
// font family resolver (FontResolver, FontResolverImpl), a sample text layout's line metrics
// (TextSampleMeasurer, LineMetrics), node interfaces (MeasuringNode, ObservingNode,
// ChangeListeningNode), the observed-reads block (ObserveBlock) and currentValueOf (LocalAccess).
package unnamed

class FontFamilySpec(@JvmField val name: String)

class FontWeightSpec(@JvmField val weight: Int) {
    companion object {
        @JvmField val NORMAL = FontWeightSpec(400)
        @JvmField val Bold = FontWeightSpec(700)
    }
}

class FontStyleSpec(@JvmField val value: Int)

class FontSynthesisSpec(@JvmField val value: Int)

class SpanSpec(
    @JvmField val fontFamily: FontFamilySpec?,
    @JvmField val fontWeight: FontWeightSpec?,
    @JvmField val fontStyle: FontStyleSpec?,
    @JvmField val fontSynthesis: FontSynthesisSpec?,
)

/** TextStyle: font size and line height in sp (NaN when unspecified), the span, the direction. */
class StyleSpec(
    fontSize: Float,
    @JvmField val span: SpanSpec,
    @JvmField val lineHeight: Float,
    @JvmField val direction: WritingDirection?,
) : TextStyle(fontSize, span.fontWeight?.weight ?: 400)

object StyleHelpers {
    /** An unspecified font size becomes 14 sp; the direction is the layout's. */
    @JvmStatic
    fun resolveDefaults(style: StyleSpec, layoutDirection: WritingDirection): StyleSpec =
        StyleSpec(if (style.fontSize.isNaN()) 14f else style.fontSize, style.span, style.lineHeight, layoutDirection)
}

interface FontResolver

/** Resolves a font to a state holding the typeface chosen for it. */
class FontResolverImpl : FontResolver {
    data class Typeface(val family: String?, val weight: Int, val style: Int, val synthesis: Int)

    fun resolve(family: FontFamilySpec?, weight: FontWeightSpec, style: Int, synthesis: Int): ValueState {
        val typeface = Typeface(family?.name, weight.weight, style, synthesis)
        return ValueState { typeface }
    }
}

/** The bottoms of a sample text's lines, in pixels. */
class LineMetrics(private val bottoms: FloatArray) {
    fun valueAt(line: Int) = bottoms[line]
}

object TextSampleMeasurer {
    class Sample(@JvmField val metrics: LineMetrics)

    /**
     * Lays out lines sample lines: each is the style's line height high (1.25 times the font size
     * when unspecified), in pixels of the density.
     */
    @JvmStatic
    fun measure(style: StyleSpec, density: PixelDensity, resolver: FontResolver, lines: Int, softWrap: Boolean): Sample {
        val lineHeight = (if (style.lineHeight.isNaN()) style.fontSize * 1.25f else style.lineHeight) * density.getDensity()
        return Sample(LineMetrics(FloatArray(lines) { (it + 1) * lineHeight }))
    }
}

/** LayoutModifierNode: measures its content and answers the intrinsic queries it changes. */
interface MeasuringNode {
    fun measure(scope: MeasuringScope, measurable: MeasurableItem, constraints: Long): MeasureOutcome
    fun maxIntrinsicHeight(scope: IntrinsicScope, measurable: MeasurableItem, width: Int): Int
    fun minIntrinsicHeight(scope: IntrinsicScope, measurable: MeasurableItem, width: Int): Int
}

/** ObserverModifierNode. */
interface ObservingNode {
    fun onObservedReadsChanged()
}

interface ChangeListeningNode {
    fun onChanged()
}

/** The reads a node observes: the typeface state of the node's resolved font. */
class ObserveBlock(private val node: ConstrainedLayoutNode, private val kind: Int) : Runnable {
    override fun run() {
        node.shapedText?.getValue()
    }
}

object LocalAccess {
    /** The local's value for the node: its default, as no node here provides locals. */
    @JvmStatic
    fun currentValueOf(node: NodeBase, local: LocalKey): Any? = local.value()
}
