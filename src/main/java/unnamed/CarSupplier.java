/*
 * Defers one of two lookups behind provide(), and the constructor used picks which. Kind 0 starts
 * a capture in an AddCarActivity for the stored position. Kind 1 reports whether a SelectionHost's
 * selected items contain that position.
 */
package unnamed;

import com.selrobex.vanguard.ui.activity.AddCarActivity;

public final class CarSupplier implements ExitListener {

    public final int position;
    public final Object owner;
    
    public final int kind;

    public CarSupplier(int position, AddCarActivity owner) {
        this.kind = 0;
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final Object provide() {
        int kind = this.kind;
        int position = this.position;
        Object owner = this.owner;
        switch(kind) {
        case 0:
            return AddCarActivity.startCapture(position, (AddCarActivity) owner);
        default:
            // contains receives the boxed Integer, so this tests membership rather than an index.
            return ((SelectionState)((SelectionHost) owner).state).items.contains(position);
        }
    }

    public CarSupplier(SelectionHost owner, int position) {
        this.kind = 1;
        this.owner = owner;
        this.position = position;
    }
}
