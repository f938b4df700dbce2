package unnamed;

import com.selrobex.vanguard.ui.activity.BattleSettlementActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettlementSupplier implements Function0<Object> {
	public final int kind;
	public final BattleSettlementActivity activity;

	public SettlementSupplier(BattleSettlementActivity battleSettlementActivity, int i) {
		this.kind = i;
		this.activity = battleSettlementActivity;
	}

	/**
	 * kind 0 closes the screen (onCloseClick); every other kind value falls through to loading the
	 * order details again (initData).
	 */
	@Override
	public final Object invoke() {
		int i = this.kind;
		BattleSettlementActivity battleSettlementActivity = this.activity;
		switch (i) {
			case 0:
				battleSettlementActivity.finish();
				return Unit.INSTANCE;
			default:
				battleSettlementActivity.initData();
				return Unit.INSTANCE;
		}
	}
}
