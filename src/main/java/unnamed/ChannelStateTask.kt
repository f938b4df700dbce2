/*
 * Runs one of four exit actions on a PlaySettingDialog, chosen by the mode fixed at construction:
 * close only, close then notify, commit edited channel values, or report the current channel and
 * close. Mode 2 folds channelValues into the dialog's ChannelBean through repeated data-class
 * copies. It then stores the result back on the dialog, reports it through onChannelUpdate and
 * closes. Every mode other than 0, 1 or 2 takes the else branch.
 */
package unnamed

import com.selrobex.vanguard.bean.ChannelBean

class ChannelStateTask(
    val viewModel: PlaySettingDialog,
    val mode: Int
) : ExitListener {
    /**
     * Called through ExitListener; the same mode is taken on every call because mode never
     * changes.
     */
    override fun invoke() {
        when (mode) {
            // Mode 0 only closes the dialog and leaves channel and callbacks untouched.
            0 -> {
                viewModel.dismiss()
            }

            // Mode 1 closes the dialog first, then fires onExit.
            1 -> {
                viewModel.dismiss()
                viewModel.onExit.invoke()
            }

            // Mode 2 commits the edited channelValues into the channel; with no channel nothing
            // happens, not even a close.
            2 -> {
                viewModel.channel?.let { chan ->
                    var newChan: ChannelBean = chan
                    // Index 0 to 7 selects ch1 to ch8, and the triple's parts go to Max, Center
                    // and Mini in that order. For example, (2, Triple(a, b, c)) sets ch3Max=a,
                    // ch3Center=b and ch3Mini=c. Indexes outside 0..7 match no branch and are
                    // ignored. Because each copy builds on newChan, edits to different channels
                    // accumulate, and if an index comes twice the last entry wins.
                    viewModel.channelValues.forEach { (index, state) ->
                        when (index) {
                            0 -> {
                                newChan = newChan.copy(
                                    ch1Max = state.first,
                                    ch1Center = state.second,
                                    ch1Mini = state.third
                                )
                            }

                            1 -> {
                                newChan = newChan.copy(
                                    ch2Max = state.first,
                                    ch2Center = state.second,
                                    ch2Mini = state.third
                                )
                            }

                            2 -> {
                                newChan = newChan.copy(
                                    ch3Max = state.first,
                                    ch3Center = state.second,
                                    ch3Mini = state.third
                                )
                            }

                            3 -> {
                                newChan = newChan.copy(
                                    ch4Max = state.first,
                                    ch4Center = state.second,
                                    ch4Mini = state.third
                                )
                            }

                            4 -> {
                                newChan = newChan.copy(
                                    ch5Max = state.first,
                                    ch5Center = state.second,
                                    ch5Mini = state.third
                                )
                            }

                            5 -> {
                                newChan = newChan.copy(
                                    ch6Max = state.first,
                                    ch6Center = state.second,
                                    ch6Mini = state.third
                                )
                            }

                            6 -> {
                                newChan = newChan.copy(
                                    ch7Max = state.first,
                                    ch7Center = state.second,
                                    ch7Mini = state.third
                                )
                            }

                            7 -> {
                                newChan = newChan.copy(
                                    ch8Max = state.first,
                                    ch8Center = state.second,
                                    ch8Mini = state.third
                                )
                            }
                        }
                    }

                    // The dialog's channel is replaced before the callback fires, so a listener
                    // reading viewModel.channel already sees the committed value; this branch
                    // passes true, while the else branch passes advancedEnabled.
                    viewModel.channel = newChan
                    viewModel.onChannelUpdate.invoke(newChan, true)
                    viewModel.dismiss()
                }
            }

            else -> {
                // Without a channel no update is sent, but the dialog still closes below.
                viewModel.channel?.let { chan ->
                    viewModel.onChannelUpdate.invoke(chan, viewModel.advancedEnabled)
                }
                viewModel.dismiss()
            }
        }
    }
}
