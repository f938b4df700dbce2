/*
 * Implements a state registry by sending registration, save checks, restoring and saving to a
 * DelegateRegistry. That registry is built from the restored map and from a save check built
 * around the parent registry. Before saving, toSavedMap walks the keys in storage and drops from
 * the entry tracker's values any key that no longer has a saved state. RenderContent is a
 * composable-style function: it computes change flags for key, content and this, renders through
 * the entry tracker when needed, and keeps a remembered callback tied to this and key.
 */
package unnamed;

import java.util.Map;

public final class CachingScope implements StateRegistry, BundleStateHolder {
   public final DelegateRegistry delegate;
   public final BundleBackedState entryTracker;
   public final StorageSet storage;

   public CachingScope(StateRegistry parentRegistry, Map restored, BundleBackedState entryTracker) {
      SwitchLambda canBeSaved = new SwitchLambda(22, parentRegistry);
      LocalProvider local = Strategies.DEFAULT;
      this.delegate = new DelegateRegistry(restored, canBeSaved);
      this.entryTracker = entryTracker;
      StorageSet emptySet = DefaultValues.EMPTY;
      this.storage = new StorageSet();
   }

   @Override
   public final ProviderHandle registerProvider(String key, ExitListener provider) {
      return this.delegate.registerProvider(key, provider);
   }

   @Override
   public final boolean canBeSaved(Object value) {
      return this.delegate.canBeSaved(value);
   }

   @Override
   public final Map toSavedMap() {
      StorageSetBase set = this.storage;
      Object[] elements = set.elements;
      long[] metadata = set.metadata;
      // Metadata packs eight one-byte slot controls per long. The scan stops one word before the
      // end, so an array of fewer than two words is never scanned.
      int lastGroup = metadata.length - 2;
      if(lastGroup >= 0) {
         int group = 0;
         while(true) {
            long word = metadata[group];
            // skip groups that hold no used slot
            if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               // Works out to 8 for every group before lastGroup, because a negative difference
               // inverts to a non-negative number whose top bit is 0. When group equals lastGroup
               // the difference is 0, ~0 >>> 31 is 1, and 7 slots are scanned.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);
               for(int slot = 0; slot < slotCount; ++slot) {
                  // a control byte below 0x80 marks a used slot
                  if((0xffL & word) < 128L) {
                     // Element index is group times 8 plus the slot, matching one control byte per
                     // element.
                     Object key = elements[(group << 3) + slot];
                     BundleBackedState entry = this.entryTracker;
                     // A key whose saved state is gone is removed from values, so stale entries
                     // are not kept past this save.
                     if(entry.savedStates.find(key) == null) {
                        entry.values.remove(key);
                     }
                  }

                  // Shifts the next slot's control byte into the low eight bits.
                  word >>= 8;
               }

               // Only the last group scans fewer than 8 slots, so this ends the walk after it.
               if(slotCount != 8) {
                  break;
               }
            }

            if(group == lastGroup) {
               break;
            }

            ++group;
         }
      }

      return this.delegate.toSavedMap();
   }

   @Override
   public final Object restoreValue(String key) {
      return this.delegate.restoreValue(key);
   }

   @Override
   public final void RenderContent(Object key, EasingCurve content, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startGroup(-858296452);
      int dirty;
      // For each argument, a two-bit field in changed of zero means the caller did not say whether
      // it changed, so it is compared here. For key, 4 means changed and 2 means same; content
      // uses 32 and 16, and this uses 256 and 128.
      if((changed & 6) == 0) {
         if(composerImpl.changed(key)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         if(composerImpl.changed(content)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if((changed & 384) == 0) {
         if(composerImpl.changed(this)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      // A value of 146 means key, content and this are all known unchanged and bit 0 is clear. For
      // example 2 | 16 | 128 gives 146, and the body may then be skipped.
      if(composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         // Passes on only the key and content flags; bit 0 and the flags for this are masked off.
         this.entryTracker.render(key, content, composerImpl, dirty & 126);
         boolean invalid = composerImpl.changed(this) | composerImpl.changed(key);
         Object callback = composerImpl.rememberedValue();
         // The callback is rebuilt when this or key changed or nothing was remembered yet;
         // otherwise the stored one is reused.
         if(invalid || callback == ComposerConstants.EMPTY) {
            callback = new DispatchLambda(20, this, key);
            composerImpl.updateRememberedValue(callback);
         }

         Preconditions2.rememberCallbackHolder(key, (ResolutionListener)callback, composerImpl);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope scope = composerImpl.endGroup();
      if(scope != null) {
         // Lets the recompose scope call RenderContent again with the same arguments.
         scope.block = new RenderAction(this, key, content, changed, 9);
      }

   }
}
