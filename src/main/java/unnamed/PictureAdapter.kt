/*
 * Keeps the chosen pictures in a public list and shows them as type 0 cells, followed by a single
 * type 1 add cell whenever the list is below maxCount. Pictures are added through the picker
 * callback and removed through each cell's delete mark. Both paths refresh the whole list, so the
 * add cell appears or disappears as the count changes.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.selrobex.vanguard.R
import com.selrobex.vanguard.databinding.AdapterAddPictureBinding
import com.selrobex.vanguard.databinding.AdapterPictureBinding

/**
 * A form's pictures, at most [maxCount], followed by an add cell while there is room. A picture
 * cell shows the picture and drops it on its delete mark; the add cell opens the picture picker, whose
 * picks join the list.
 */
class PictureAdapter(private val maxCount: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val pictures = ArrayList<MediaItem>()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * With maxCount 3: no pictures give 1 cell, two pictures give 3 cells, and three pictures give
     * 3 cells with no add cell.
     */
    override fun getItemCount(): Int = pictures.size + if (pictures.size < maxCount) 1 else 0

    /**
     * Any position past the pictures is the add cell, which by the count above can only be the
     * last one.
     */
    override fun getItemViewType(position: Int): Int = if (position < pictures.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (viewType == 0) AdapterPictureBinding.inflate(inflater, parent, false).root
            else AdapterAddPictureBinding.inflate(inflater, parent, false).root
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both layouts are searched for the same id, so each one has to contain an ImageView with
        // it.
        val image = holder.itemView.findViewById<ImageView>(R.id.iv)
        if (position >= pictures.size) {
            // The picked pictures join the form's, up to maxCount.
            image.setOnClickListener {
                // take keeps only the room that is left: with maxCount 3, one picture already in
                // the list and four picked, 2 are added and the rest are dropped.
                PictureSelectorSupporterActivity.open(it.context) { picked ->
                    pictures.addAll(picked.take(maxCount - pictures.size))
                    notifyDataSetChanged()
                }
            }
            return
        }
        image.load(pictures[position].path)
        holder.itemView.findViewById<View>(R.id.del).setOnClickListener {
            // The position is read when the tap happens instead of at bind time, because deleting
            // a row shifts the ones after it. The range check ignores taps on a holder that no
            // longer maps to a picture, where the position is -1.
            val index = holder.bindingAdapterPosition
            if (index in pictures.indices) {
                pictures.removeAt(index)
                notifyDataSetChanged()
            }
        }
    }
}
