/*
 * A Compose layout for cancelling the account: a fixed title bar, a scrolling middle with the
 * warnings, and a bottom bar whose buttons always stay visible. Deleting goes through a
 * ConfirmDialog whose confirm action calls the view model's deleteAccount; the reply reaches the
 * screen through the view model's events, not through this function. The JvmName annotations give
 * Java callers the class CancelAccountScreen and the static method render.
 */
@file:JvmName("CancelAccountScreen")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.UserBean
import com.selrobex.vanguard.model.CancelAccountViewModel

/**
 * The cancel-account page: the bound number, what cancelling means (four notes), a confirm button that
 * asks once more before the account is deleted, and "not yet", which goes back like the title row.
 */
@JvmName("render")
@Composable
fun CancelAccountScreen(user: UserBean, viewModel: CancelAccountViewModel, onBack: () -> Unit) {
    // Read during composition because the click handler below needs a Context for the dialog, and
    // a CompositionLocal cannot be read inside a click handler.
    val context = LocalContext.current
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        ScreenTitleBar(stringResource(R.string.log_out_of_account), onBack)
        // weight(1f) together with verticalScroll lets the notes scroll within the space between
        // the title bar and the bottom bar, so the confirm button stays on screen.
        Column(
            Modifier.padding(horizontal = 15.dp).weight(1f).verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(40.dp))
            Image(painterResource(R.drawable.icon_notice), null, Modifier.size(40.dp))
            Spacer(Modifier.height(20.dp))
            // Without a bound number the account line is left out.
            user.mobile?.let {
                // The bound number is filled into the string resource's placeholder.
                Text(stringResource(R.string.log_out_of_the_bound_account, it), Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            }
            Spacer(Modifier.height(10.dp))
            Text(stringResource(R.string.logout_1), Modifier.fillMaxWidth(), color = Color.Gray, textAlign = TextAlign.Center)
            Spacer(Modifier.height(40.dp))
            CancelAccountNote(stringResource(R.string.unable_to_log_in), stringResource(R.string.logout_2))
            CancelAccountNote(stringResource(R.string.account_information_deletion), stringResource(R.string.logout_3))
            CancelAccountNote(stringResource(R.string.delete_related_rights_and_interests), stringResource(R.string.logout_4))
            CancelAccountNote(stringResource(R.string.account_cannot_be_retrieved), stringResource(R.string.logout_5))
            Spacer(Modifier.height(20.dp))
        }
        // The padding values are start, top, end and bottom, so the bottom gets the most space.
        Column(Modifier.fillMaxWidth().padding(15.dp, 20.dp, 15.dp, 30.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // A new dialog is built on every tap, and deleteAccount runs only from its confirm
            // action, so a tap on this button alone never deletes anything.
            Button(onClick = {
                ConfirmDialog(context, R.string.prompt, R.string.confirm_logout) { viewModel.deleteAccount() }.show()
            }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.confirm_logout)) }
            Spacer(Modifier.height(15.dp))
            Text(stringResource(R.string.do_not_log_out_yet), Modifier.clickable(onClick = onBack), color = Color.Gray)
        }
    }
}

/** One note of the cancel-account page: a [title] over its [content]. */
@Composable
private fun CancelAccountNote(title: String, content: String) {
    // The bottom padding puts 25 dp between one note and the next.
    Column(Modifier.fillMaxWidth().padding(bottom = 25.dp)) {
        Text(title, Modifier.padding(bottom = 10.dp), fontWeight = FontWeight.Medium)
        Text(content, color = Color.Gray)
    }
}
