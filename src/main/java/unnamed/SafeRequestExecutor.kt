package unnamed

import com.selrobex.mylibrary.base.toErrorEvent
import com.selrobex.mylibrary.net.response.BaseResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class SafeRequestExecutor(
    private val block: suspend (CoroutineScope) -> Any?,
    private val callBack: (List<Any>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Errors are logged and shown as toasts, never rethrown, so the caller gets no failure signal;
     * only cancellation propagates.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A result that is not a BaseResult throws here and is reported through the catch
            // branch.
            val baseResult = block.invoke(scope) as BaseResult<List<Any>>
            if (baseResult.isSuccess) {
                val list = baseResult.data
                // A successful result with null data skips the callback entirely.
                if (list != null) {
                    callBack(list)
                }
            } else {
                // The log line uses the "请求错误>>" prefix; the toast shows only the raw message.
                val message = "请求错误>>" + baseResult.msg
                TagLogger.e(null, message)
                ToastUtil.show(baseResult.msg)
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            val message = "请求异常>>" + throwable.message
            TagLogger.e(null, message)
            val parsed = throwable.toErrorEvent()
            ToastUtil.show(parsed.msg)
        } finally {
            // Always close the loading dialog, even when the request fails
            LoadingDialogManager.getInstance().dismiss()
        }
    }
}
