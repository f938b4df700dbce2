/*
 * Reports whether something is enabled, with a shared DefaultEnabledCheck as the default instance.
 */
package unnamed;

public interface EnabledCheck {
    public static final DefaultEnabledCheck DEFAULT = new DefaultEnabledCheck();

    boolean isEnabled();
}
