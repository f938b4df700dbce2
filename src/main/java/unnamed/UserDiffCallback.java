/*
 * Tells DiffUtil how two user lists differ: items match by id, and contents match by full
 * equality.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.selrobex.vanguard.bean.UserBean;

import java.util.ArrayList;
import java.util.Objects;

public final class UserDiffCallback extends DiffUtil.Callback {
    public final ArrayList oldItems;
    public final ArrayList newItems;

    public UserDiffCallback(ArrayList oldItems, ArrayList newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Contents are compared with Objects.equals on the whole entries, so two null entries
        // count as equal.
        return Objects.equals(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        UserBean oldUser = (UserBean) this.oldItems.get(oldItemPosition);
        UserBean newUser = (UserBean) this.newItems.get(newItemPosition);
        // Comparing ids needs both users. Otherwise two null entries count as the same item, and a
        // null compared with a user does not.
        if (oldUser != null && newUser != null) {
            return Objects.equals(oldUser.getId(), newUser.getId());
        }
        return Objects.equals(oldUser, newUser);
    }
}
