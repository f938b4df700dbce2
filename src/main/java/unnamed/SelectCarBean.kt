/*
 * Holds the select-car entry type and helpers for reading MQTT payloads. It has a null-safe string
 * match and a generic parser that builds the Gson type for a result wrapping a list.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrobex.mylibrary.net.response.BaseResult

/**
 * One car-selection entry of the select-car screen's MQTT messages: the car (id, name, type,
 * picture), the user it is for, whether it is selected (isSelect 1) and whether it is being driven
 * (driverStatus 1). In the order-created message, id is the order's id.
 */
data class SelectCarBean(
    val id: String? = null,
    val userId: String? = null,
    val name: String? = null,
    val carTypeName: String? = null,
    val photoUrl: String? = null,
    val isSelect: Int? = null,
    val driverStatus: Int? = null,
)

/** True when this string equals [other] and is not null. */
fun String?.isStr(other: String?): Boolean = this != null && this == other

/**
 * Reads the message's JSON payload, {"code":..,"msg":..,"data":[..]}, as a result whose data is a
 * list of the type of [template]'s elements.
 */
fun <T : Any> MqttMessage.parse(template: MutableList<T>): BaseResult<MutableList<T>> {
    // template must hold at least one element, because first() throws on an empty list. That
    // element's runtime class sets the parsed type, so a subclass instance parses as the subclass.
    val elementType = template.first().javaClass
    // Builds BaseResult<List<elementType>> explicitly, because generics are erased and Gson needs
    // the full type.
    val type = TypeToken.getParameterized(BaseResult::class.java, TypeToken.getParameterized(MutableList::class.java, elementType).type).type
    return Gson().fromJson(payload, type)
}
