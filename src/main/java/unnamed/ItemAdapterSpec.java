/*
 * An adapter spec whose apply reads its first argument as a listener and adds it to the factory's
 * owner; DEFAULT is one shared instance.
 */
package unnamed;

public final class ItemAdapterSpec extends AdapterSpecBase {
   public static final ItemAdapterSpec DEFAULT = new ItemAdapterSpec(0, 1, 1);

   @Override
   public final void apply(Arguments arguments, Environment environment, Frame frame, PacketFactory factory, Output output) {
      ExitListener listener = (ExitListener)arguments.get(0);
      ((ConfigOwner)factory.owner).add(listener);
   }

   public ItemAdapterSpec(int first, int second, int third) {
      super(first, second, third);
   }
}
