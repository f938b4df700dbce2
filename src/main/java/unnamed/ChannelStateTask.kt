package unnamed

import com.selrobex.vanguard.bean.ChannelBean

/**
 * Runs one of four exit actions picked by mode when the settings dialog closes; any mode above 2
 * falls through to the else branch.
 */
class ChannelStateTask(
    val viewModel: PlaySettingDialog,
    val mode: Int
) : ExitListener {
    override fun invoke() {
        when (mode) {
            // Mode 0 only refreshes the view and leaves channel and callbacks untouched.
            0 -> {
                viewModel.notifyChanged()
            }

            // Mode 1 refreshes first, then fires onExit.
            1 -> {
                viewModel.notifyChanged()
                viewModel.onExit.invoke()
            }

            // Mode 2 commits the edited channelValues into the channel; with no channel nothing
            // happens, not even a refresh.
            2 -> {
                viewModel.channel?.let { chan ->
                    var newChan: ChannelBean = chan
                    // Each entry's index picks which of the eight channel groups gets its three
                    // values; indexes outside 0..7 are ignored.
                    viewModel.channelValues.forEach { (index, state) ->
                        when (index) {
                            0 -> {
                                // Copies rather than mutates, so newChan carries the edits of
                                // every earlier entry.
                                newChan = newChan.copy(
                                    channel1Value1 = state.first().toInt(),
                                    channel1Value2 = state.second().toInt(),
                                    channel1Value3 = state.third().toInt()
                                )
                            }

                            1 -> {
                                newChan = newChan.copy(
                                    channel2Value1 = state.first().toInt(),
                                    channel2Value2 = state.second().toInt(),
                                    channel2Value3 = state.third().toInt()
                                )
                            }

                            2 -> {
                                newChan = newChan.copy(
                                    channel3Value1 = state.first().toInt(),
                                    channel3Value2 = state.second().toInt(),
                                    channel3Value3 = state.third().toInt()
                                )
                            }

                            3 -> {
                                newChan = newChan.copy(
                                    channel4Value1 = state.first().toInt(),
                                    channel4Value2 = state.second().toInt(),
                                    channel4Value3 = state.third().toInt()
                                )
                            }

                            4 -> {
                                newChan = newChan.copy(
                                    channel5Value1 = state.first().toInt(),
                                    channel5Value2 = state.second().toInt(),
                                    channel5Value3 = state.third().toInt()
                                )
                            }

                            5 -> {
                                newChan = newChan.copy(
                                    channel6Value1 = state.first().toInt(),
                                    channel6Value2 = state.second().toInt(),
                                    channel6Value3 = state.third().toInt()
                                )
                            }

                            6 -> {
                                newChan = newChan.copy(
                                    channel7Value1 = state.first().toInt(),
                                    channel7Value2 = state.second().toInt(),
                                    channel7Value3 = state.third().toInt()
                                )
                            }

                            7 -> {
                                newChan = newChan.copy(
                                    channel8Value1 = state.first().toInt(),
                                    channel8Value2 = state.second().toInt(),
                                    channel8Value3 = state.third().toInt()
                                )
                            }
                        }
                    }

                    // Stored before the callback so listeners reading viewModel.channel see the
                    // committed values.
                    viewModel.channel = newChan
                    // Mode 2 always reports with the flag true, unlike the else branch which
                    // passes advancedEnabled.
                    viewModel.onChannelUpdate.invoke(newChan, true)
                    viewModel.notifyChanged()
                }
            }

            else -> {
                // Without a channel no update is sent, but the view is still refreshed below.
                viewModel.channel?.let { chan ->
                    viewModel.onChannelUpdate.invoke(chan, viewModel.advancedEnabled)
                }
                viewModel.notifyChanged()
            }
        }
    }
}
