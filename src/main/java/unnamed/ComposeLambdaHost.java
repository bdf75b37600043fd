/*
 * Hosts many small two-argument callbacks in one BinaryOp and picks the behaviour by the kind set
 * at construction. Kinds 0 to 21 take a Composer and boxed change flags and, when allowed to run,
 * emit a text label or an icon. Some of those vector icons are built lazily and kept in static
 * fields. Kinds 22 to 25 apply a modifier, a modifier target with its derived settings, or a
 * layout direction to a LayoutNode, or do nothing. Kinds 26 to 28 combine a CoroutineContext with
 * an Element, and any other kind unboxes a Boolean and returns it.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ComposeLambdaHost implements BinaryOp {
    /**
     * Fixed at construction. invoke switches on it, so the arguments a caller passes must have the
     * types the matching branch casts to, or a ClassCastException follows.
     */
    public final int kind;

    public ComposeLambdaHost(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Branches 0 to 21 share one shape: obj is the Composer and obj2 the boxed changed flags.
        // The body runs only when composer.shouldExecute agrees; otherwise skipToGroupEnd skips
        // the group. For changed = 2, shouldExecute receives (0, false); for changed = 3, it
        // receives (1, true).
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Emits a text label and passes the trailing integers to TextLabels.label as
                    // they are. Branches 7, 9, 11 to 14, 16, 17 and 19 make the same call and
                    // change only the text.
                    TextLabels.label("确认密码", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Back icon with a content description. Branches 2 and 15 make exactly the
                    // same call.
                    IconComposable.icon(Icons.backIcon(), "返回", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconComposable.icon(Icons.backIcon(), "返回", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The icon is built only while SendIcons.cachedSend is null. After the first
                    // build it is stored there and later compositions reuse it. Branches 8, 10 and
                    // 20 follow the same pattern, each with its own static field.
                    ImageVector icon = SendIcons.cachedSend;
                    if (icon == null) {
                        VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = VectorKt.emptyPath;
                        SolidColor solidColor = new SolidColor(Color.Black);
                        // Here the path commands are collected into a plain list, while the other
                        // cached icons use a PathBuilder and hand its nodes list to addPath.
                        ArrayList nodes = new ArrayList(32);
                        nodes.add(new MoveTo(2.01f, 21.0f));
                        nodes.add(new LineTo(23.0f, 12.0f));
                        nodes.add(new LineTo(2.01f, 3.0f));
                        nodes.add(new LineTo(2.0f, 10.0f));
                        // The two relative segments go from (2, 10) to (17, 12) and then back to
                        // (2, 14). Close then joins back to the subpath start at (2.01, 21).
                        nodes.add(new RelativeLineTo(15.0f, 2.0f));
                        nodes.add(new RelativeLineTo(-15.0f, 2.0f));
                        nodes.add(Close.INSTANCE);
                        VectorBuilder.addPath(builder, nodes, solidColor);
                        icon = builder.build();
                        SendIcons.cachedSend = icon;
                    }
                    // Adds padding of 20 around the icon; the trailing integers pass through
                    // unchanged.
                    IconComposable.icon(icon, "发送", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 20.0f), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ImageVector cancelIcon = Icons.cancelIcon();
                    // The tint comes from the Theme provided under Locals.Key, so this icon
                    // follows the current contentColor instead of the 0L passed as the color in
                    // most other icon branches.
                    long color = ((Theme) composer.consume(Locals.Key)).contentColor;
                    IconComposable.icon(cancelIcon, "取消上传", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 16.0f), color, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconComposable.icon(CallIcons.voiceCall(), "发起语音通话", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same lookup as branch 4, but this icon uses the theme's disabledColor.
                    IconComposable.icon(Icons.moreIcon(), "更多操作", null, ((Theme) composer.consume(Locals.Key)).disabledColor, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextLabels.label("发送图片", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ImageVector icon = ContentHelpers.cachedImage;
                    if (icon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.emptyPath;
                        SolidColor solidColor = new SolidColor(Color.Black);
                        // PathBuilder only collects commands. Its nodes list is what addPath
                        // receives, so every command has to be issued before that call.
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.moveTo(21.0f, 19.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.close();
                        // The outer rounded rectangle is closed first, and a second subpath then
                        // draws the inner shape. Both subpaths go to addPath together as one path
                        // with one fill.
                        pathBuilder.moveTo(8.5f, 13.5f);
                        pathBuilder.lineToRelative(2.5f, 3.01f);
                        pathBuilder.lineTo(14.5f, 12.0f);
                        pathBuilder.lineToRelative(4.5f, 6.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.lineToRelative(3.5f, -4.5f);
                        pathBuilder.close();
                        VectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                        icon = builder.build();
                        ContentHelpers.cachedImage = icon;
                    }
                    // No content description is passed here; the attach icon in branch 10 is shown
                    // the same way.
                    IconComposable.icon(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextLabels.label("发送文件", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ImageVector icon = AttachIcons.cachedAttachFile;
                    if (icon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.AttachFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.emptyPath;
                        SolidColor solidColor = new SolidColor(Color.Black);
                        // Same build-once pattern as branch 8, stored in
                        // AttachIcons.cachedAttachFile.
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.moveTo(16.5f, 6.0f);
                        pathBuilder.verticalLineToRelative(11.5f);
                        pathBuilder.curveToRelative(0.0f, 2.21f, -1.79f, 4.0f, -4.0f, 4.0f);
                        pathBuilder.reflectiveCurveToRelative(-4.0f, -1.79f, -4.0f, -4.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.curveToRelative(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f);
                        pathBuilder.reflectiveCurveToRelative(2.5f, 1.12f, 2.5f, 2.5f);
                        pathBuilder.verticalLineToRelative(10.5f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.verticalLineTo(6.0f);
                        pathBuilder.horizontalLineTo(10.0f);
                        pathBuilder.verticalLineToRelative(9.5f);
                        pathBuilder.curveToRelative(0.0f, 1.38f, 1.12f, 2.5f, 2.5f, 2.5f);
                        pathBuilder.reflectiveCurveToRelative(2.5f, -1.12f, 2.5f, -2.5f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        pathBuilder.reflectiveCurveTo(7.0f, 2.79f, 7.0f, 5.0f);
                        pathBuilder.verticalLineToRelative(12.5f);
                        pathBuilder.curveToRelative(0.0f, 3.04f, 2.46f, 5.5f, 5.5f, 5.5f);
                        pathBuilder.reflectiveCurveToRelative(5.5f, -2.46f, 5.5f, -5.5f);
                        pathBuilder.verticalLineTo(6.0f);
                        pathBuilder.horizontalLineToRelative(-1.5f);
                        pathBuilder.close();
                        VectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                        icon = builder.build();
                        AttachIcons.cachedAttachFile = icon;
                    }
                    IconComposable.icon(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextLabels.label("输入消息…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextLabels.label("修改聊天室名称", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextLabels.label("聊天室名称", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextLabels.label("解散聊天室？", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconComposable.icon(Icons.backIcon(), "返回", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextLabels.label("聊天室名称", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextLabels.label("房间 ID", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Branches 18 and 21 emit nothing when execution is allowed. They only call
                // skipToGroupEnd when it is not.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextLabels.label("请更新后继续使用", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Built once into CompositionHelpers.cachedCallEnd and then reused. It is
                    // drawn with padding 18 and a content description.
                    ImageVector icon = CompositionHelpers.cachedCallEnd;
                    if (icon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.CallEnd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.emptyPath;
                        SolidColor solidColor = new SolidColor(Color.Black);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.moveTo(12.0f, 9.0f);
                        pathBuilder.curveToRelative(-1.6f, 0.0f, -3.15f, 0.25f, -4.6f, 0.72f);
                        pathBuilder.verticalLineToRelative(3.1f);
                        pathBuilder.curveToRelative(0.0f, 0.39f, -0.23f, 0.74f, -0.56f, 0.9f);
                        pathBuilder.curveToRelative(-0.98f, 0.49f, -1.87f, 1.12f, -2.66f, 1.85f);
                        pathBuilder.curveToRelative(-0.18f, 0.18f, -0.43f, 0.28f, -0.7f, 0.28f);
                        pathBuilder.curveToRelative(-0.28f, 0.0f, -0.53f, -0.11f, -0.71f, -0.29f);
                        pathBuilder.lineTo(0.29f, 13.08f);
                        pathBuilder.curveToRelative(-0.18f, -0.17f, -0.29f, -0.42f, -0.29f, -0.7f);
                        pathBuilder.curveToRelative(0.0f, -0.28f, 0.11f, -0.53f, 0.29f, -0.71f);
                        pathBuilder.curveTo(3.34f, 8.78f, 7.46f, 7.0f, 12.0f, 7.0f);
                        pathBuilder.reflectiveCurveToRelative(8.66f, 1.78f, 11.71f, 4.67f);
                        pathBuilder.curveToRelative(0.18f, 0.18f, 0.29f, 0.43f, 0.29f, 0.71f);
                        pathBuilder.curveToRelative(0.0f, 0.28f, -0.11f, 0.53f, -0.29f, 0.71f);
                        pathBuilder.lineToRelative(-2.48f, 2.48f);
                        pathBuilder.curveToRelative(-0.18f, 0.18f, -0.43f, 0.29f, -0.71f, 0.29f);
                        pathBuilder.curveToRelative(-0.27f, 0.0f, -0.52f, -0.11f, -0.7f, -0.28f);
                        pathBuilder.curveToRelative(-0.79f, -0.74f, -1.69f, -1.36f, -2.67f, -1.85f);
                        pathBuilder.curveToRelative(-0.33f, -0.16f, -0.56f, -0.5f, -0.56f, -0.9f);
                        pathBuilder.verticalLineToRelative(-3.1f);
                        pathBuilder.curveTo(15.15f, 9.25f, 13.6f, 9.0f, 12.0f, 9.0f);
                        pathBuilder.close();
                        VectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                        icon = builder.build();
                        CompositionHelpers.cachedCallEnd = icon;
                    }
                    IconComposable.icon(icon, "挂断", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 18.0f), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22:
                ((LayoutNode) ((Owner) obj)).setModifier((Modifier) obj2);
                return Unit.INSTANCE;
            case 23: {
                LayoutNode layoutNode = (LayoutNode) ((Owner) obj);
                ModifierTarget it = (ModifierTarget) obj2;
                // The target is stored first. The measure policy, provider and size spec below are
                // all resolved from this same map.
                layoutNode.modifierTarget = it;
                NodeChain chain = layoutNode.nodes;
                // The measure policy is set again on every call. Only the provider change below is
                // guarded by a comparison.
                layoutNode.setMeasurePolicy((MeasurePolicy) CompositionHelpers.resolve((CompositionMap) it, ModifierKeys.measureKey));
                ProviderValue parentDataCandidate = (ProviderValue) CompositionHelpers.resolve((CompositionMap) it, ModifierKeys.layoutKey);
                // The comparison is by reference, so a distinct provider object counts as a change
                // even if it is equal, and it triggers all of the invalidation below.
                if (layoutNode.provider != parentDataCandidate) {
                    layoutNode.provider = parentDataCandidate;
                    layoutNode.markDirty();
                    // With a parent layout, that parent is asked to remeasure. A node without one
                    // invalidates its root view instead, but only if a root is attached.
                    LayoutNode parentNode = layoutNode.parentLayout();
                    if (parentNode != null) {
                        parentNode.requestRemeasure();
                    } else {
                        RootNode owner = layoutNode.root;
                        if (owner != null) {
                            ((RootView) owner).invalidate();
                        }
                    }
                    layoutNode.invalidateParts();
                    // After a provider change, every node from the chain head onward receives
                    // onNodeChanged.
                    for (NodeBase changedNode = chain.head; changedNode != null; changedNode = changedNode.child) {
                        changedNode.onNodeChanged();
                    }
                }
                // The size spec is applied last, after any invalidation caused by the provider.
                layoutNode.setSizeSpec((SizeSpec) CompositionHelpers.resolve((CompositionMap) it, ModifierKeys.sizeKey));
                // Walk the chain and refresh every node of kind 0x8000, including delegated ones
                if ((chain.head.aggregateMask & 32768) != 0) {
                    NodeBase cur = chain.head;
                    // The outer walk follows child links from the head. It stops at the end of the
                    // chain or at the first node whose aggregateMask lacks bit 0x8000.
                    while (true) {
                        if (cur != null) {
                            // Only nodes whose own kindMask carries the bit are expanded. Other
                            // nodes are passed over, but they are still checked for the stop
                            // condition.
                            if ((cur.kindMask & 32768) != 0) {
                                NodeBase node = cur;
                                // This work list is created only when a container has two or more
                                // matching children. With a single match the loop descends
                                // straight into that child and allocates nothing.
                                NodeList delegates = null;
                                while (node != null) {
                                    if (node instanceof DelegatingNode) {
                                        NodeBase delegate = node.delegate;
                                        // A delegate that is not alive is only flagged with
                                        // updatePending. Live delegates are updated at once
                                        // through NodeUpdates.update.
                                        if (!delegate.alive) {
                                            delegate.updatePending = true;
                                        } else {
                                            NodeUpdates.update(delegate);
                                        }
                                    } else if ((node.kindMask & 32768) != 0 && (node instanceof ContainerNode)) {
                                        // Counts matching children. The first match is held in
                                        // node, and from the second match on, that held node and
                                        // each later match are pushed onto delegates. For matching
                                        // children A, B and C, node becomes A, then A and B are
                                        // pushed and node is cleared, then C is pushed.
                                        int count = 0;
                                        for (NodeBase child = ((ContainerNode) node).firstChild; child != null; child = child.child) {
                                            if ((child.kindMask & 32768) != 0) {
                                                count++;
                                                if (count == 1) {
                                                    node = child;
                                                } else {
                                                    if (delegates == null) {
                                                        delegates = new NodeList(new NodeBase[16]);
                                                    }
                                                    if (node != null) {
                                                        delegates.add(node);
                                                        node = null;
                                                    }
                                                    delegates.add(child);
                                                }
                                            }
                                        }
                                        // With exactly one match, node already points at that
                                        // child, so the loop restarts on it without popping. With
                                        // no match, node is still the container and the pop below
                                        // moves on.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // The next pending node comes from delegates through
                                    // CoroutineIntrinsics.pop, and the inner loop ends once this
                                    // yields null.
                                    node = CoroutineIntrinsics.pop(delegates);
                                }
                            }
                            if ((cur.aggregateMask & 32768) == 0) {
                                break;
                            }
                            cur = cur.child;
                        } else {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Passes obj2 to setLayoutDirection on the node.
            case 24:
                ((LayoutNode) ((Owner) obj)).setLayoutDirection((LayoutDirection) obj2);
                return Unit.INSTANCE;
            // Accepts its arguments and does nothing.
            case 25:
                return Unit.INSTANCE;
            case 26: {
                CoroutineContext accumulator = (CoroutineContext) obj;
                Element element = (Element) obj2;
                CoroutineContext result = element;
                // Removing the element's key first means a new element replaces an earlier one
                // with the same key rather than both being kept.
                CoroutineContext minusKey = accumulator.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // When nothing else remains after that removal, the result is the element alone.
                if (minusKey != empty) {
                    // Any ContinuationInterceptor is pulled out and passed as the first argument
                    // of the outermost CombinedContext. This keeps it apart from the other
                    // elements, whatever order they were added in.
                    ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(ContinuationInterceptor.Key);
                    if (continuationInterceptor == null) {
                        result = new CombinedContext(element, minusKey);
                    } else {
                        CoroutineContext left = minusKey.minusKey(ContinuationInterceptor.Key);
                        // When the interceptor was the only other element, result still equals
                        // element, so the pair is just the interceptor plus the element.
                        if (left == empty) {
                            result = new CombinedContext(continuationInterceptor, result);
                        } else {
                            result = new CombinedContext(continuationInterceptor, new CombinedContext(element, left));
                        }
                    }
                }
                return result;
            }
            case 27:
                // Branches 27 and 28 both return CoroutineContext.plus of the same two arguments.
                return ((CoroutineContext) obj).plus((Element) obj2);
            case 28:
                return ((CoroutineContext) obj).plus((Element) obj2);
            // Any other kind unboxes obj as a Boolean, which throws if obj is null or not a
            // Boolean. It then returns obj unchanged and ignores obj2.
            default:
                ((Boolean) obj).booleanValue();
                return obj;
        }
    }
}
