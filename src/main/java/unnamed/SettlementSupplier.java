package unnamed;

import com.selrobex.vanguard.ui.activity.BattleSettlementActivity;

public final class SettlementSupplier implements ExitListener {
	public final int kind;
	public final BattleSettlementActivity activity;

	public SettlementSupplier(BattleSettlementActivity battleSettlementActivity, int i) {
		this.kind = i;
		this.activity = battleSettlementActivity;
	}

	/**
	 * kind 0 returns the result of onCloseClick; every other kind value falls through to
	 * loadOrderDetails.
	 */
	@Override
	public final Object get() {
		int i = this.kind;
		BattleSettlementActivity battleSettlementActivity = this.activity;
		switch (i) {
			case 0:
				return BattleSettlementActivity.onCloseClick(battleSettlementActivity);
			default:
				return BattleSettlementActivity.loadOrderDetails(battleSettlementActivity);
		}
	}
}
