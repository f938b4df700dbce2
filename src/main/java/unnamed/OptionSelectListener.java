/*
 * Three-argument callback whose kind, fixed at construction, picks one of four behaviours. Kinds 0
 * to 2 render UI through the composer passed as the second argument and return Unit. Any other
 * kind forwards three integers to the team-up activity's select callback and returns its result.
 */
package unnamed;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.ui.activity.TeamUpActivity;

public final class OptionSelectListener implements Func3 {
    public final int kind;

    public OptionSelectListener(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        // 2 is the flag bit added when the composer reports the argument unchanged; 4 marks it
        // changed.
        int i = 2;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (kind) {
            case 0: {
                ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
                ComposeContext composeContext = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                // When bits 1 and 2 of the incoming flags are both clear, the change state is not
                // yet known, so the composer is asked; example: flags 0 with changed colors become
                // 4.
                if ((intValue & 6) == 0) {
                    intValue |= ((UiComposer) composeContext).changed(contextMenuColors) ? 4 : i;
                }
                // z1 is false only when the masked flags equal 18: flags 16 with unchanged colors
                // become 18, while flags 4 mask to 4 and give true. shouldExecute also receives
                // bit 0.
                boolean z1 = (intValue & 19) != 18;
                int i1 = intValue & 1;
                UiComposer composer = (UiComposer) composeContext;
                if (composer.shouldExecute(i1, z1)) {
                    // Draws a full-width divider of dividerThickness height, padded by
                    // dividerPadding and filled with the menu's color on a rectangle shape.
                    SpacerBox.render(CommonUtils.background(ModifierFactory.height(SizeModifiers.padding(EmptyModifier.INSTANCE, 0.0f, Dimens.dividerPadding, 1).then(ModifierFactory.FILL_WIDTH), Dimens.dividerThickness), contextMenuColors.color, Shapes.RECTANGLE), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ItemScope itemScope = (ItemScope) obj;
                ComposeContext composeContext = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                // The item scope itself is not checked for changes; only bits 16 and 0 of the
                // flags decide whether to execute.
                boolean z2 = (intValue & 17) != 16;
                int i1 = intValue & 1;
                UiComposer composer = (UiComposer) composeContext;
                if (composer.shouldExecute(i1, z2)) {
                    UiModifier padded = SizeModifiers.paddingEdges(ModifierFactory.FILL_WIDTH, 10.0f, 10.0f, 15.0f, 4);
                    LayoutPolicy policy = LayoutPolicies.create(Alignments.DEFAULT, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                    NodeFactory factory = NodeSetters.factory;
                    // Node emission follows a fixed order: start, create or reuse depending on
                    // whether the composer is inserting, set policy, locals, key hash, initialize,
                    // modifier, emit the child text, then end the node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setPolicy, policy);
                    NodeUpdater.set(composer, NodeSetters.setLocals, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(composer, NodeSetters.setKeyHash, keyHash);
                    NodeUpdater.apply(composer, NodeSetters.initialize);
                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                    String title = StringResources.get(composer, R.string.faq);
                    TextWeight weight = TextWeight.NORMAL;
                    // Shows the FAQ string resource at 15 sp with normal weight.
                    TextComposable.text(title, null, 0L, TextUnits.sp(15), weight, null, 0, 0, 0, 0L, null, composer, 27648, 2022);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Func2 content = (Func2) obj;
                ComposeContext composeContext = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                if ((intValue & 6) == 0) {
                    // Same change check as kind 0, but made with changedInstance on the content
                    // lambda; the content then receives only intValue & 14 as its flags.
                    intValue |= ((UiComposer) composeContext).changedInstance(content) ? 4 : i;
                }
                boolean z1 = (intValue & 19) != 18 ? true : z;
                int i1 = intValue & 1;
                UiComposer composer = (UiComposer) composeContext;
                if (composer.shouldExecute(i1, z1)) {
                    content.invoke(composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                return TeamUpActivity.teamUpSelectCallback((Integer) obj, (Integer) obj2, (Integer) obj3);
        }
    }
}
