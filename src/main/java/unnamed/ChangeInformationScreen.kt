/*
 * A Compose layout for editing the profile. The only local state is the nickname being typed; both
 * edits go to ChangeInformationCallback, which works through the view model. The avatar shown is
 * whatever user.avatar holds, so a new picture appears only when the caller passes an updated
 * UserBean. The JvmName annotations give Java callers the class ChangeInformationScreen and the
 * static method render.
 */
@file:JvmName("ChangeInformationScreen")

package unnamed

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.UserBean
import com.selrobex.vanguard.model.ChangeInformationViewModel

/**
 * The change-information page: the avatar (a tap opens the picture picker) and the nickname, which is
 * saved with the button ([ChangeInformationCallback] refuses an empty one).
 */
@JvmName("render")
@Composable
fun ChangeInformationScreen(user: UserBean, viewModel: ChangeInformationViewModel) {
    val context = LocalContext.current
    // Keyed on user.nickname: a new nickname from the caller resets the field, while
    // rememberSaveable keeps the typed text across configuration changes.
    var nickname by rememberSaveable(user.nickname) { mutableStateOf(user.nickname ?: "") }
    Column(Modifier.fillMaxSize()) {
        // Back finishes the hosting activity; when the context is not an Activity, the tap does
        // nothing.
        ScreenTitleBar(stringResource(R.string.change_information)) { (context as? Activity)?.finish() }
        Row(
            // The picked picture is uploaded ([ChangeInformationCallback] type 0), then saved as the avatar.
            Modifier.fillMaxWidth().clickable {
                // A new callback of type 0 is created on every tap, and the picker reports the
                // chosen picture to it.
                PictureSelectorSupporterActivity.open(context, ChangeInformationCallback(viewModel, 0))
            }.padding(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(R.string.avatar), Modifier.weight(1f))
            FilePicture(user.avatar, Modifier.size(48.dp).clip(CircleShape))
        }
        Text(stringResource(R.string.nickname), Modifier.padding(15.dp, 10.dp, 15.dp, 0.dp))
        OutlinedTextField(
            nickname, { nickname = it }, Modifier.fillMaxWidth().padding(15.dp, 5.dp), singleLine = true,
            placeholder = { Text(stringResource(R.string.please_enter_a_new_nickname)) }
        )
        // The text is trimmed before it is saved; e.g. "  Bob " is sent as "Bob", and a blank
        // entry becomes empty.
        Button(
            onClick = { ChangeInformationCallback(viewModel, 1).invoke(nickname.trim()) },
            modifier = Modifier.fillMaxWidth().padding(15.dp)
        ) { Text(stringResource(R.string.confirm)) }
    }
}
