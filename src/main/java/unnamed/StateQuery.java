/*
 * Asks whether something is enabled and whether it is checked.
 */
package unnamed;

public interface StateQuery {
    public boolean isEnabled();

    public boolean isChecked();
}
