/*
 * Gives each thread its own array of magazine groups, built from the owner allocator. The groups
 * are freed when a thread's value is removed.
 */
package unnamed;

public final class MagazineThreadLocal extends CleanableThreadLocal {

   final MagazineAllocator owner;
   final boolean useCacheForNonEventLoopThreads;

   public MagazineThreadLocal(MagazineAllocator owner, boolean useCacheForNonEventLoopThreads) {
      this.owner = owner;
      this.useCacheForNonEventLoopThreads = useCacheForNonEventLoopThreads;
   }

   @Override
   public MagazineGroup[] initialValue() {
      // A thread with no current executor gets null, and so no cache, unless
      // useCacheForNonEventLoopThreads is set.
      return !this.useCacheForNonEventLoopThreads && ExecutorTracker.currentExecutor() == null?null:MagazineAllocator.createMagazineGroupSizeClasses(this.owner, true);
   }

   public void onRemoval(MagazineGroup[] groups) {
      if(groups != null) {
         for(MagazineGroup group : groups) {
            group.free();
         }
      }

   }

   @Override
   public void onRemoval(Object value) {
      onRemoval((MagazineGroup[]) value);
   }
}
