/*
 * Implements one two-argument function whose behavior is fixed by the variant given at
 * construction, so a single class serves many call sites. Variants 0 and 1 read a character at an
 * index, and 2 assembles an HTTP client from a configuration pipeline. Variants 3 and 4 join items
 * with a comma separator. Variants 5 and above, including the default branch, take a composer and
 * a change mask: 5 and 6 draw nothing, while the rest draw fixed screen content when the composer
 * asks for it and skip the group otherwise. Each branch casts its arguments, so passing the wrong
 * types for a variant fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import me.andannn.kio.chat.ChatApplication;

// Two-argument lambdas of the chat screens, selected by variant.
public final class ChatScreenContent implements BinaryOp {
  /**
   * Set once in the constructor. Any value outside 0 to 28, negative ones included, falls to the
   * default branch.
   */
  public final int variant;

  public ChatScreenContent(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    final int i = this.variant;
    // Every composer branch returns this Unit value, since those branches run only for their
    // effect on the composer.
    final Object unit = Unit.INSTANCE;
    switch (i) {
      case 0: {
        final CharSequence charSequence = (CharSequence) obj;
        final int intValue = ((Integer) obj2).intValue();
        // Calling getClass() on a null argument throws NullPointerException, so these calls reject
        // null before the index read.
        charSequence.getClass();
        // An index outside 0 to length minus 1 throws from charAt; for example, "ab" with 1 gives
        // 'b'.
        return Character.valueOf(charSequence.charAt(intValue));
      }
      case 1: {
        final CharSource charSource = (CharSource) obj;
        final int intValue = ((Integer) obj2).intValue();
        charSource.getClass();
        // Works like variant 0 but indexes into the CharSource's text field.
        return Character.valueOf(charSource.text.charAt(intValue));
      }
      case 2: {
        final ChatState chatState = (ChatState) obj;
        final Environment environment = (Environment) obj2;
        final int stability = ChatApplication.stability;
        chatState.getClass();
        environment.getClass();
        // The block built with 24 is applied to the fresh Recorder first, so reading
        // recorder.pipeline afterwards sees whatever that block set up.
        final ClientConfigBlock configBlock = new ClientConfigBlock(24);
        final Recorder recorder = new Recorder();
        configBlock.invoke(recorder);
        final Pipeline pipeline = recorder.pipeline;
        pipeline.getClass();
        final Object clientConfig = ClientConfig.DEFAULT;
        final ClientConfigBuilder clientConfigBuilder = new ClientConfigBuilder();
        // These retry settings go onto the builder before the pipeline runs, so any value the
        // pipeline assigns to the same fields replaces them.
        clientConfigBuilder.backoff = new Backoff(11);
        clientConfigBuilder.maxRetries = 10;
        pipeline.invoke(clientConfigBuilder);
        // The ClientConfig is built only after the pipeline has finished changing the builder, so
        // it captures the builder's final state.
        final ClientConfig clientConfig2 = new ClientConfig(clientConfigBuilder);
        // The client pairs the engine from that config with the settings produced by
        // recorder.build().
        return new io.ktor.client.HttpClient(clientConfig2.engine, recorder.build());
      }
      case 3: {
        final String str = (String) obj;
        final Item item = (Item) obj2;
        str.getClass();
        item.getClass();
        // An empty accumulator returns the item alone, so no leading separator appears: "" with x
        // gives "x", then "x" with y gives "x, y".
        if (str.length() == 0) {
          return item.toString();
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(", ");
        sb.append(item);
        return sb.toString();
      }
      case 4: {
        final StringBuilder sb2 = (StringBuilder) obj;
        final Part part = (Part) obj2;
        // The separator is added only when the builder already holds more than one character, so a
        // builder of length 0 or 1 takes the part directly. For example, "(" plus a gives "(a",
        // then "(a" plus b gives "(a, b".
        if (sb2.length() > (byte) 1) {
          sb2.append((CharSequence) ", ");
        }
        sb2.append(part);
        // The same builder is returned, not a copy, so repeated calls keep appending to one
        // buffer.
        return sb2;
      }
      case 5: {
        // Variants 5 and 6 emit no content: when the composer asks to compose they do nothing, and
        // otherwise they skip the group.
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        // Skips the group when its inputs did not change
        if (!composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          composer.skipGroup();
        }
        return unit;
      }
      case 6: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (!composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          composer.skipGroup();
        }
        return unit;
      }
      case 7: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        // The low bit of changed, and whether its low two bits differ from binary 10, go to
        // shouldCompose. For example, changed 2 passes (0, false) and changed 3 passes (1, true).
        // A false result skips the group and draws nothing.
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          // Variants 7 to 9, 11 to 15, 20 to 24, 26 to 28 and the default branch all make this
          // same call and differ only in the string literal.
          TextComposable.text("\u521b\u5efa\u804a\u5929\u5ba4", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 8: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          TextComposable.text("\u804a\u5929\u5ba4\u540d\u79f0", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 9: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          TextComposable.text("\u7ed9\u804a\u5929\u5ba4\u8d77\u4e2a\u540d\u5b57", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 10: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          // Variant 10 draws the close icon with a fixed string as its second argument and
          // Colors.unspecified as its color argument.
          IconComposable.icon(UiHelpers.closeIcon(), "\u5173\u95ed\u9884\u89c8", null, Colors.unspecified, composer, 3120, 4);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 11: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          TextComposable.text("\u52a0\u5165\u804a\u5929\u5ba4", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 12: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          TextComposable.text("\u8981\u52a0\u5165\u7684\u623f\u95f4 ID", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 13: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          TextComposable.text("\u8f93\u5165\u623f\u95f4 ID\uff0c\u5411\u7fa4\u4e3b\u53d1\u9001\u5165\u7fa4\u7533\u8bf7", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 14: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          TextComposable.text("\u5220\u9664\u6d88\u606f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 15: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          TextComposable.text("\u786e\u5b9a\u5220\u9664\u8fd9\u6761\u6d88\u606f\u5417\uff1f\u6b64\u64cd\u4f5c\u65e0\u6cd5\u64a4\u9500\u3002", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 16: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          final Object messageCompanion = ChatMessage.Companion;
          final Object memberCompanion = RoomMember.Companion;
          final MemberRole role = MemberRole.Owner;
          // A member with id 1 and the Owner role sends message id 1. The second argument to
          // messageBubble is false here.
          final RoomMember roomMember = new RoomMember(1L, "Alice", role);
          ChatMessageViews.messageBubble(new ChatMessage(1L, roomMember, "\u5927\u5bb6\u597d\uff0c\u6b22\u8fce\u6765\u5230\u804a\u5929\u5ba4\uff01", "Alice"), false, null, null, null, null, null, null, null, composer, 48, 508);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 17: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          final Object messageCompanion = ChatMessage.Companion;
          final Object memberCompanion = RoomMember.Companion;
          final MemberRole role = MemberRole.Member;
          // The sender here has id 3 and the Member role, and messageBubble gets true, unlike
          // variant 16.
          final RoomMember roomMember = new RoomMember(3L, "\u6211", role);
          ChatMessageViews.messageBubble(new ChatMessage(2L, roomMember, "\u8fd9\u662f\u4e00\u6761\u7a0d\u5fae\u957f\u4e00\u70b9\u7684\u6587\u672c\u6d88\u606f\uff0c\u7528\u6765\u9884\u89c8\u591a\u884c\u6362\u884c\u548c\u6c14\u6ce1\u6700\u5927\u5bbd\u5ea6\u7684\u663e\u793a\u6548\u679c\u3002", "\u6211"), true, null, null, null, null, null, null, null, composer, 48, 508);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 18: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          final Object messageCompanion = ChatMessage.Companion;
          final Object memberCompanion = RoomMember.Companion;
          final MemberRole role = MemberRole.Member;
          final RoomMember roomMember = new RoomMember(1L, "Alice", role);
          // Image messages pass an empty text and carry their data in ImageExtra. This one uses
          // the numbers 800 and 600, and variant 19 swaps them to 600 and 800.
          final MessageType type = MessageType.Image;
          final ImageExtra imageExtra = new ImageExtra("https://example.com/sample.jpg", 800, 600);
          ChatMessageViews.messageBubble(new ChatMessage(3L, roomMember, "", "Alice", type, imageExtra), false, null, null, null, null, null, null, null, composer, 48, 508);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 19: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          final Object messageCompanion = ChatMessage.Companion;
          final Object memberCompanion = RoomMember.Companion;
          final MemberRole role = MemberRole.Member;
          final RoomMember roomMember = new RoomMember(3L, "\u6211", role);
          final MessageType type = MessageType.Image;
          final ImageExtra imageExtra = new ImageExtra("https://example.com/sample2.jpg", 600, 800);
          // Message id 4 comes from the member with id 3 and passes true, pairing with variant 18
          // the way variant 17 pairs with 16.
          ChatMessageViews.messageBubble(new ChatMessage(4L, roomMember, "", "\u6211", type, imageExtra), true, null, null, null, null, null, null, null, composer, 48, 508);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 20: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          TextComposable.text("\u7f16\u8f91\u6d88\u606f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 21: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          TextComposable.text("\u6d88\u606f\u5185\u5bb9", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 22: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          TextComposable.text("Kio Chat", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 23: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          TextComposable.text("\u767b\u5f55\u8d26\u53f7", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 24: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          TextComposable.text("\u5bc6\u7801", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 25: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          // Row: cloud-off icon next to a column of two status texts
          final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
          // The row modifier fills the width and pads by 16 and 12. The row policy combines a
          // spaced arrangement of 12 with vertical centering.
          final Modifier rowModifier = UiHelpers.padding(SizeModifiers.fillWidth(modifier), 16.0F, 12.0F);
          final SpacingAlignment spacingAlignment = new SpacingAlignment(1);
          final RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(12.0F, spacingAlignment), UiDefaults.centerVertically, composer, 54);
          // The key hash, current locals and materialized modifier are captured here and written
          // onto the node by the setters after startNode.
          final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
          final LocalsMap rowLocals = composer.currentLocals();
          final Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
          NodeCompanion.INSTANCE.getClass();
          // startNode opens the row's node, and the second endNode at the end of this branch
          // closes it.
          composer.startNode();
          final boolean inserting = composer.inserting;
          final ValueFactory nodeFactory = NodeFactories.nodeConstructor;
          // On first composition a new layout node is created, and on recomposition the existing
          // one is reused. Either way, the setters below then update it.
          if (inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          final NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
          // The measure policy, locals, key hash and modifier are written in this order, with
          // applyKey called right after the key hash.
          NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
          final NodeSetter setLocals = UiDefaults.setLocals;
          NodeUpdater.set(setLocals, composer, rowLocals);
          final Integer keyHash = rowKeyHash;
          final NodeSetter setCompositeKeyHash = UiDefaults.setCompositeKeyHash;
          NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
          NodeUpdater.applyKey(composer);
          final NodeSetter setModifier = UiDefaults.setModifier;
          NodeUpdater.set(setModifier, composer, rowMaterialized);
          // Built once and cached
          ImageVector cloudOff = IconCache.cloudOff;
          // The vector is built only while the static cache is empty and is stored right after, so
          // later compositions reuse the same ImageVector.
          if (cloudOff == null) {
            final VectorBuilder vectorBuilder = new VectorBuilder("Filled.CloudOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            final int fillType = VectorDefaults.fillType;
            final long black = Colors.black;
            final SolidColor fill = new SolidColor(black);
            final PathBuilder path = new PathBuilder(1);
            // Three subpaths share one solid black fill. Each close() ends a subpath before the
            // next moveTo starts the following one.
            path.moveTo(19.35F, 10.04F);
            path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
            path.curveToRelative(-1.48F, 0.0F, -2.85F, 0.43F, -4.01F, 1.17F);
            path.lineToRelative(1.46F, 1.46F);
            path.curveTo(10.21F, 6.23F, 11.08F, 6.0F, 12.0F, 6.0F);
            path.curveToRelative(3.04F, 0.0F, 5.5F, 2.46F, 5.5F, 5.5F);
            path.verticalLineToRelative(0.5F);
            path.horizontalLineTo(19.0F);
            path.curveToRelative(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
            path.curveToRelative(0.0F, 1.13F, -0.64F, 2.11F, -1.56F, 2.62F);
            path.lineToRelative(1.45F, 1.45F);
            path.curveTo(23.16F, 18.16F, 24.0F, 16.68F, 24.0F, 15.0F);
            path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
            path.close();
            path.moveTo(3.0F, 5.27F);
            path.lineToRelative(2.75F, 2.74F);
            path.curveTo(2.56F, 8.15F, 0.0F, 10.77F, 0.0F, 14.0F);
            path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
            path.horizontalLineToRelative(11.73F);
            path.lineToRelative(2.0F, 2.0F);
            path.lineTo(21.0F, 20.73F);
            path.lineTo(4.27F, 4.0F);
            path.lineTo(3.0F, 5.27F);
            path.close();
            path.moveTo(7.73F, 10.0F);
            path.lineToRelative(8.0F, 8.0F);
            path.horizontalLineTo(6.0F);
            path.curveToRelative(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
            path.reflectiveCurveToRelative(1.79F, -4.0F, 4.0F, -4.0F);
            path.horizontalLineToRelative(1.73F);
            path.close();
            // All path nodes are added as one path before build() is called. Adding them after
            // build() would leave them out of the cached vector.
            VectorBuilder.addPath(vectorBuilder, path.nodes, fill);
            cloudOff = vectorBuilder.build();
            IconCache.cloudOff = cloudOff;
          }
          // Emitted before the column, so the icon is the row's first child.
          IconComposable.icon(cloudOff, null, null, 0L, composer, 48, 12);
          // The nested column repeats the row's node sequence: capture the key hash and locals,
          // start the node, create or reuse it, then set the policy, locals, key hash and
          // modifier.
          final ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, UiDefaults.start, composer, 0);
          final int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
          final LocalsMap columnLocals = composer.currentLocals();
          // The column takes the bare companion modifier, with no size or padding.
          final Modifier columnMaterialized = ModifierMaterializer.materialize(composer, modifier);
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
          NodeUpdater.set(setLocals, composer, columnLocals);
          // For the column, the key hash is set through ComposeHelpers.setKeyHash instead of the
          // separate set and applyKey calls used for the row.
          ComposeHelpers.setKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
          NodeUpdater.set(setModifier, composer, columnMaterialized);
          final LocalKey textStylesKey = TypographyLocal.LOCAL;
          // The two texts take titleStyle and bodyStyle from the TextStyles consumed from the
          // composer, and pass 131070 where the unstyled labels pass 262142.
          TextComposable.text("\u8fde\u63a5\u5df2\u65ad\u5f00\uff0c\u6b63\u5728\u91cd\u8fde...", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(textStylesKey)).titleStyle, composer, 6, 0, 131070);
          TextComposable.text("\u6d88\u606f\u548c\u901a\u8bdd\u6682\u4e0d\u53ef\u7528", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(textStylesKey)).bodyStyle, composer, 6, 0, 131070);
          // The first endNode closes the column and the second closes the row, each matching one
          // startNode above. The order must mirror the opening order.
          composer.endNode(true);
          composer.endNode(true);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 26: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          // Shows the same label as variant 23.
          TextComposable.text("\u767b\u5f55\u8d26\u53f7", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 27: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          TextComposable.text("\u4ec5\u652f\u6301 ASCII \u5b57\u7b26\uff0c\u4e0d\u542b\u7a7a\u683c", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 28: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          TextComposable.text("\u6635\u79f0", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      default: {
        final ComposeContext composer = (ComposeContext) obj;
        final int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
          // Shows the same label as variant 24.
          TextComposable.text("\u5bc6\u7801", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
    }
  }
}
