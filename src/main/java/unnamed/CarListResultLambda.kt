/*
 * Flattens places into header-plus-cars rows. CarHeaderClickListener later needs each header's
 * list to match the rows that follow it.
 */
package unnamed

import com.selrobex.vanguard.bean.CarBean
import com.selrobex.vanguard.bean.PlaceBean
import com.selrobex.vanguard.model.PlaceCarListViewModel

/**
 * Turns the places of a car list answer into the grouped list: per place with cars a header row
 * (open, holding the place's cars) followed by the cars; the view model's car list state gets it.
 */
class CarListResultLambda(private val viewModel: PlaceCarListViewModel) : suspend (List<PlaceBean>?) -> Unit {
    override suspend fun invoke(places: List<PlaceBean>?) {
        val rows = ArrayList<CarBean>()
        places?.forEach { place ->
            val cars = place.carList ?: return@forEach
            if (cars.isEmpty()) return@forEach
            // The header keeps its own list of the cars, and expanding inserts exactly that list
            // again.
            rows.add(CarBean(placeId = place.id, placeName = place.name, isHeader = true, isExpand = true, list = cars.toMutableList()))
            rows.addAll(cars)
        }
        // The update is sent even when rows is empty, so the list is cleared when no place has
        // cars.
        viewModel.placeCarListUpdate(rows)
    }
}
