/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.selrobex.vanguard.model;

import com.selrobex.vanguard.base.BaseViewModel;

public final class CaptureViewModel extends BaseViewModel {
}
