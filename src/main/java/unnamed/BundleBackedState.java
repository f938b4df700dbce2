/*
 * Renders content under a state registry tied to a key, and keeps one registry per key in the
 * remembered slot. On its first pass for a key, render checks the key and builds a SaverState from
 * the values saved for it. It then binds that SaverState to two locals, renders the children with
 * them, and sets up a disposable effect that is rebuilt when this object, the key or the
 * SaverState changes.
 */
package unnamed;

import java.util.Map;

public final class BundleBackedState implements BundleStateHolder {

    public static final StateSaver SAVER;

    public StateRegistry registry;

    // saved values per key, handed to the registry created for that key
    public final Map savedStates;

    public final RegistryMap registries;

    public final DispatchLambda2 keyValidator;

    static {
        SaveLambda save = new SaveLambda(11);
        RestoreLambda restore = new RestoreLambda(4);
        SAVER = new StateSaver(save, restore);
    }

    public BundleBackedState(Map savedStates) {
        this.savedStates = savedStates;
        long[] emptyMetadata = SaverDefaults.EMPTY_METADATA;
        this.registries = new RegistryMap();
        this.keyValidator = new DispatchLambda2(0, this);
    }

    @Override
    public final void render(Object key, ContentLambda children, UiComposer composer, int changed) {
        UiComposerImpl c = (UiComposerImpl) composer;
        c.startGroup(533563200);
        int dirty;
        // Bits 1–2 describe the key. When the caller passed neither bit, the key is compared here:
        // 4 means changed and 2 means unchanged. Bits 4–5 for children and bits 7–8 for this
        // follow the same scheme.
        if ((changed & 6) == 0) {
            dirty = (c.isChanged(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.isChanged(children) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= c.isChanged(this) ? 256 : 128;
        }
        // 0x93 masks bit 0 and the three "unchanged" bits. The result equals 146 only when key,
        // children and this all compared unchanged and bit 0 is clear. In every other case the
        // group is rendered rather than skipped.
        if (c.shouldRender(dirty & 1, (dirty & 0x93) != 146)) {
            c.startKeyedGroup(key);
            Object remembered = c.getRememberedValue();
            SlotMarker empty = ComposerSlots.EMPTY;
            // The SaverState is built only the first time, when the slot still holds the EMPTY
            // marker. Keys that fail keyValidator are reported before any saved values are read.
            if (remembered == empty) {
                DispatchLambda2 keyValidator = this.keyValidator;
                if (!(Boolean) keyValidator.invoke(key)) {
                    ThrowHelper.illegalArgument("Type of the key ", key,
                            " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
                // If nothing was saved for this key, a null map goes to MapSaverEntry.
                Map entries = (Map) this.savedStates.get(key);
                LocalKey registryLocal = SaveableLocals.REGISTRY;
                MapSaverEntry entry = new MapSaverEntry(entries, keyValidator);
                SaverState created = new SaverState(entry);
                c.setRememberedValue(created);
                remembered = created;
            }
            LocalBinding[] bindings = new LocalBinding[2];
            SaverState saverState = (SaverState) remembered;
            bindings[0] = SaveableLocals.REGISTRY.provide(saverState);
            bindings[1] = ExtraLocals.LOCAL.provide(saverState);
            // Passes on the children's dirty bits (0x70) together with bit 3.
            LocalProviders.provideAll(bindings, children, c, dirty & 0x70 | 8);
            // The bitwise | evaluates all three isChanged calls, so each one records its value
            // even after an earlier call returns true.
            boolean invalid = c.isChanged(this) | c.isChanged(key) | c.isChanged(saverState);
            Object effect = c.getRememberedValue();
            if (invalid || effect == empty) {
                effect = new EffectLambda(6, this, key, saverState);
                c.setRememberedValue(effect);
            }
            EffectFactory effectFactory = (EffectFactory) effect;
            Effects.disposableEffect(EmptyResult.INSTANCE, effectFactory, c);
            if (c.reusing && c.reader.currentGroup == c.reusingGroup) {
                c.reusingGroup = -1;
                c.reusing = false;
            }
            c.endGroup(false);
        } else {
            c.skipGroup();
        }
        // A restart scope reruns render with the same key, children and changed flags.
        RestartScope scope = c.endRestartScope();
        if (scope != null) {
            scope.restartBlock = new RestartLambda(this, key, children, changed, 10);
        }
    }
}
