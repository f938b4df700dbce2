/*
 * Applies one setting change from a PlaySettingDialog control to the dialog's state. The branch
 * fixed at construction picks the field, and each incoming value is cast to Int. Branch 0 moves
 * the selected channel. Branches 1 to 5, and any unlisted branch, change a force by copying the
 * immutable channel and then report the copy through onChannelUpdate. Branches 6 to 8 replace one
 * part of the selected channel's triple in channelValues. Branches 9 to 14 store a copy with a new
 * center and do not report it.
 */
package unnamed

/**
 * Used as a plain function value; in every branch, a value that is null or not an Int makes the
 * cast throw.
 */
class ChannelBeanUpdater(val viewModel: PlaySettingDialog, val branch: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val vm = viewModel
        when (branch) {
            0 -> {
                // The control's index is offset by two, so index 0 selects channel 2 and index 3
                // selects channel 5; refreshControls then updates the dialog for that channel.
                vm.selectedChannel = (value as Int) + 2
                vm.refreshControls()
            }
            1 -> {
                val v = value as Int
                val c = vm.channel
                // When channel is null it stays null and onChannelUpdate is skipped; otherwise the
                // copy is stored first and then reported with false.
                val result = if (c != null) c.copy(directionalForce = v) else null
                vm.channel = result
                result?.let { vm.onChannelUpdate(it, false) }
            }
            2 -> {
                val v = value as Int
                val c = vm.channel
                val result = if (c != null) c.copy(directionalForce = v) else null
                vm.channel = result
                result?.let { vm.onChannelUpdate(it, false) }
            }
            3 -> {
                val v = value as Int
                val c = vm.channel
                val result = if (c != null) c.copy(throttleForce = v) else null
                vm.channel = result
                result?.let { vm.onChannelUpdate(it, false) }
            }
            4 -> {
                val v = value as Int
                val c = vm.channel
                val result = if (c != null) c.copy(throttleForce = v) else null
                vm.channel = result
                result?.let { vm.onChannelUpdate(it, false) }
            }
            5 -> {
                val v = value as Int
                val c = vm.channel
                val result = if (c != null) c.copy(throttleForce = v) else null
                vm.channel = result
                result?.let { vm.onChannelUpdate(it, false) }
            }
            6 -> {
                val idx = value as Int
                val values = vm.channelValues
                // Nothing is written when selectedChannel has no entry yet, so these branches
                // never create one.
                val cv = values[vm.selectedChannel]
                if (cv != null) {
                    values[vm.selectedChannel] = Triple(idx, cv.second, cv.third)
                }
            }
            7 -> {
                val idx = value as Int
                val values = vm.channelValues
                val cv = values[vm.selectedChannel]
                if (cv != null) {
                    values[vm.selectedChannel] = Triple(cv.first, idx, cv.third)
                }
            }
            8 -> {
                val idx = value as Int
                val values = vm.channelValues
                val cv = values[vm.selectedChannel]
                if (cv != null) {
                    values[vm.selectedChannel] = Triple(cv.first, cv.second, idx)
                }
            }
            9 -> {
                val v = value as Int
                val c = vm.channel
                // Unlike the force branches, a center change is stored without calling
                // onChannelUpdate.
                vm.channel = c?.copy(ch1Center = v)
            }
            10 -> {
                val v = value as Int
                val c = vm.channel
                vm.channel = c?.copy(ch1Center = v)
            }
            11 -> {
                val v = value as Int
                val c = vm.channel
                vm.channel = c?.copy(ch1Center = v)
            }
            12 -> {
                val v = value as Int
                val c = vm.channel
                vm.channel = c?.copy(ch2Center = v)
            }
            13 -> {
                val v = value as Int
                val c = vm.channel
                vm.channel = c?.copy(ch2Center = v)
            }
            14 -> {
                val v = value as Int
                val c = vm.channel
                vm.channel = c?.copy(ch2Center = v)
            }
            else -> {
                // Any other branch number behaves like branches 1 and 2 and sets directionalForce.
                val v = value as Int
                val c = vm.channel
                val result = if (c != null) c.copy(directionalForce = v) else null
                vm.channel = result
                result?.let { vm.onChannelUpdate(it, false) }
            }
        }
    }
}
