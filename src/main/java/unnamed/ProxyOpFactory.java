/*
 * Change operation that applies a content group's recorded changes. It reads the group from object
 * slot 0 and an optional offset reference from slot 1, matching the two object slots
 * DEFAULT_INSTANCE declares.
 */
package unnamed;

public final class ProxyOpFactory extends ChangeOp {
    public static final ProxyOpFactory DEFAULT_INSTANCE = new ProxyOpFactory(0, 2, 1);

    @Override
    public final void execute(OpArgs args, TreeApplier applier, SlotEditor slotEditor, RememberTracker rememberTracker, OpErrorContext errorContext) {
        OffsetRef offsetRef = (OffsetRef) args.getObject(1);
        int offset = offsetRef != null ? offsetRef.value : 0;
        ContentGroup contentGroup = (ContentGroup) args.getObject(0);
        // A positive offset wraps the applier in a ShiftedApplier carrying that offset; a missing
        // reference or a value of 0 or less keeps the original applier.
        if (offset > 0) {
            ShiftedApplier shiftedApplier = new ShiftedApplier(0);
            shiftedApplier.target = applier;
            shiftedApplier.offset = offset;
            applier = shiftedApplier;
        }
        // The error wrapper is built only when an error context is supplied.
        contentGroup.applyChanges(applier, slotEditor, rememberTracker, errorContext != null ? new SplashScreenController(errorContext, slotEditor) : null);
    }

    public ProxyOpFactory(int intCount, int objectCount, int variant) {
        super(intCount, objectCount, variant);
    }
}
