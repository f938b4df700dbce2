package unnamed

/**
 * Starts a game at [placeId] with the chosen package of [item] in the fragment's mode; the created
 * game goes to eventFlowFive. [totalPoints] is what the member had when choosing.
 */
fun HomeItemFragment.confirmPlace(totalPoints: String, placeId: String, item: SimpleKeyValue) {
    val viewModel = viewModel
    val params = HashMap<String, Any?>()
    params["placeId"] = placeId
    params["modeId"] = modeIdState.value as String?
    params["packageId"] = item.id
    viewModel.launch({ viewModel.httpUtil.orderCreate(params) }, viewModel.eventFlowFive)
}
