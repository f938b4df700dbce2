/*
 * A stateless Compose layout. It draws only the data it is given and reports taps through onClose
 * and onContinue, leaving the requests and navigation to its caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.BattleDetailsBean

/**
 * The battle settlement screen: one row per player of the campaign (own row highlighted, won or
 * lost, kills, deaths, score), a close button and, when [canContinue] is true, a button to
 * continue with another game.
 */
@Composable
fun BattleSettlementContent(
    data: List<BattleDetailsBean>?,
    canContinue: Any?,
    onClose: () -> Unit,
    onContinue: () -> Unit,
) {
    // A fixed dark palette that does not follow the app theme; each text sets its own light colour
    // to stay readable on it.
    Column(Modifier.fillMaxSize().background(Color(0xFF1B1F2A)).padding(16.dp)) {
        Text(stringResource(R.string.battle_record), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // weight(1f) lets the list take the space left over, so the button row stays at the bottom
        // however many players there are.
        LazyColumn(Modifier.weight(1f).fillMaxWidth().padding(vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // A null data list draws an empty list and the close button is still shown.
            items(data.orEmpty()) { item ->
                Row(
                    Modifier.fillMaxWidth()
                        .background(if (item.own) Color(0xFF3A4560) else Color(0xFF262B38))
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The nickname takes the remaining row width and pushes car, result, kills and
                    // deaths, and score to the right.
                    Text(item.nickname.orEmpty(), color = Color.White, modifier = Modifier.weight(1f))
                    Text(item.carTypeName.orEmpty(), color = Color(0xFFB0B8C8))
                    // isWin picks both the label and its colour: yellow for a win, red for a
                    // defeat.
                    Text(
                        stringResource(if (item.isWin) R.string.battle_record_success else R.string.battle_record_defeat),
                        color = if (item.isWin) Color(0xFFFFCC00) else Color(0xFFFF6B5E),
                    )
                    // Missing counts show as 0; e.g. 5 kills and no death count read "5 / 0".
                    Text("${item.killCount ?: 0} / ${item.deathCount ?: 0}", color = Color.White)
                    Text(item.score.orEmpty(), color = Color.White, fontWeight = FontWeight.Bold)
                }
            }
        }
        // spacedBy with Alignment.End packs the buttons against the right edge with 12 dp between
        // them.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End)) {
            OutlinedButton(onClick = onClose) { Text(stringResource(R.string.i_see)) }
            // canContinue is untyped. Only the Boolean true shows the button, so null, false or
            // any other value hides it.
            if (canContinue == true) {
                Button(onClick = onContinue) { Text(stringResource(R.string.continue_game)) }
            }
        }
    }
}
