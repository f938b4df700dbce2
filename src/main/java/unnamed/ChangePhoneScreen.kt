/*
 * Renders the change-phone form from a user and the view model. The two typed fields live in
 * saveable Compose state, and the title bar's back action closes the hosting activity. The code
 * button needs only a number and calls sendVerificationCode. Submit needs both fields and calls
 * changeMobile, so nothing reaches the view model while a required field is empty.
 */
@file:JvmName("ChangePhoneScreen")

package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.UserBean
import com.selrobex.vanguard.model.ChangePhoneViewModel

/**
 * The change-phone page: the current number, the new number with a button that sends it an SMS code,
 * the code, and submit. Empty fields are refused with a toast.
 */
@JvmName("render")
@Composable
fun ChangePhoneScreen(user: UserBean, viewModel: ChangePhoneViewModel) {
    val context = LocalContext.current
    // rememberSaveable keeps the typed number across configuration changes. Each edit is trimmed,
    // so a field holding only spaces stays empty and is refused below.
    var phone by rememberSaveable { mutableStateOf("") }
    var code by rememberSaveable { mutableStateOf("") }
    Column(Modifier.fillMaxSize()) {
        // When the context is not an Activity, the back press does nothing.
        ScreenTitleBar(stringResource(R.string.change_phone_number)) { (context as? Activity)?.finish() }
        // A null mobile shows as an empty number inside the formatted string.
        Text(stringResource(R.string.current_phone_number, user.mobile ?: ""), Modifier.padding(15.dp))
        OutlinedTextField(
            phone, { phone = it.trim() }, Modifier.fillMaxWidth().padding(15.dp, 5.dp), singleLine = true,
            placeholder = { Text(stringResource(R.string.please_enter_your_mobile_phone_number)) }
        )
        Row(Modifier.fillMaxWidth().padding(15.dp, 5.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                code, { code = it.trim() }, Modifier.weight(1f), singleLine = true,
                placeholder = { Text(stringResource(R.string.please_enter_the_verification_code)) }
            )
            // Only the number is checked here, so a code can be requested while the code field is
            // still empty.
            TextButton(onClick = {
                if (phone.isEmpty()) ToastUtil.show(R.string.please_enter_your_mobile_phone_number)
                else viewModel.sendVerificationCode(phone)
            }) { Text(stringResource(R.string.get_verification_code)) }
        }
        Button(
            onClick = {
                when {
                    // The checks run in order, so with both fields empty only the number toast
                    // appears.
                    phone.isEmpty() -> ToastUtil.show(R.string.please_enter_your_mobile_phone_number)
                    code.isEmpty() -> ToastUtil.show(R.string.please_enter_the_verification_code)
                    else -> viewModel.changeMobile(phone, code)
                }
            },
            modifier = Modifier.fillMaxWidth().padding(15.dp)
        ) { Text(stringResource(R.string.submit)) }
    }
}
