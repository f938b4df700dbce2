/*
 * Stateless composable: it reads the phone, WeChat and FAQ items from FqaState and reports taps
 * through the callbacks, leaving dialing, copying and navigation to the caller. The contact rows
 * and the FAQ heading share one lazy item, and each FAQ bean gets its own row and divider.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selrobex.vanguard.R

/**
 * The customer service page: the service phone (a tap asks to dial it), the WeChat id (a tap copies it)
 * and the FAQ list, whose questions open their answer.
 */
@Composable
fun CustomerServiceScreen(
    state: FqaState,
    onBack: () -> Unit,
    onCopy: (String) -> Unit,
    onDial: (String) -> Unit,
    onNavigateToDetail: (String, String) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        ScreenTitleBar(stringResource(R.string.customer_service), onBack)
        // weight(1f) gives the list the height left below the title bar, so a long FAQ list
        // scrolls under a fixed title.
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            item {
                // An empty phone disables the click, so onDial never receives an empty string.
                Text(
                    stringResource(R.string.customer_service_phone, state.phone),
                    Modifier.fillMaxWidth().clickable(enabled = state.phone.isNotEmpty()) { onDial(state.phone) }.padding(15.dp)
                )
                // The same rule applies to WeChat: an empty id means no copy.
                Text(
                    stringResource(R.string.customer_service_wechat, state.wechat),
                    Modifier.fillMaxWidth().clickable(enabled = state.wechat.isNotEmpty()) { onCopy(state.wechat) }.padding(15.dp)
                )
                Text(stringResource(R.string.faq), Modifier.padding(15.dp, 10.dp), fontWeight = FontWeight.Medium)
            }
            // Without keys, items() identifies the rows by their position.
            items(state.fqaList) { bean ->
                // A null question shows as empty text; the detail page gets empty strings for nulls.
                Row(
                    Modifier.fillMaxWidth().clickable { onNavigateToDetail(bean.question ?: "", bean.answer ?: "") }
                        .padding(15.dp, 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(bean.question ?: "", Modifier.weight(1f))
                    // The arrow has no content description, so accessibility services read only
                    // the question.
                    Image(painterResource(R.drawable.icon_arrows_down), null, Modifier.size(16.dp))
                }
                // Every row, the last one included, is followed by a divider.
                HorizontalDivider()
            }
        }
    }
}
