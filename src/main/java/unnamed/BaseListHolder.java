/*
 * Abstract ListHolder subclass that only passes its list to the superclass constructor.
 */
package unnamed;

import java.util.List;

public abstract class BaseListHolder extends ListHolder {
    public BaseListHolder(final List data) {
        super(data);
    }

}
